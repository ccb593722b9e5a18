package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import f.m.c.i_2;

@SuppressWarnings("Convert2Lambda")
public final class ProductDetailsRetryListener implements DialogInterface.OnClickListener {
    public final ProductDetailsActivity activity;

    public ProductDetailsRetryListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        ProductDetailsActivity activity = ProductDetailsRetryListener.this.activity;
        i_2.f(activity, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        activity.callApi();
    }
}

/*
 * Radio group listener for the product page. It ignores which button was checked and calls
 * onOptionsChanged on the activity on every change, including when the group is cleared and
 * checkedId is -1.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class ProductDetailsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ProductDetailsActivity activity;

    public ProductDetailsRadioListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, int checkedId) {
        ProductDetailsActivity activity = ProductDetailsRadioListener.this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onOptionsChanged();
    }
}

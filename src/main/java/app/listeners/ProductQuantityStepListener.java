/*
 * Increments the quantity of one related product row on the product details screen. The clicked
 * view's tag locates the row inside the related-entity layout, and that row's qty_et text view
 * goes up by one.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductQuantityStepListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    public ProductQuantityStepListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int quantity;
        ProductDetailsActivity productDetailsActivity = this.activity;
        Object tag = view.getTag();
        LinearLayoutCompat linearLayoutCompat = productDetailsActivity.getMContentViewBinding().linearLayoutRelatedEntity;
        // The clicked view's tag must equal the tag of a LinearLayoutCompat row in that layout
        // that contains qty_et. findViewWithTag returns the first view whose tag is equal.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ((LinearLayoutCompat) linearLayoutCompat.findViewWithTag(tag)).findViewById(R.id.qty_et);
        try {
            quantity = Integer.parseInt(appCompatTextView.getText().toString());
        } catch (NumberFormatException e) {
            quantity = Integer.parseInt(appCompatTextView.getText().toString());
        }
        appCompatTextView.setText(String.valueOf(quantity + 1));
    }
}

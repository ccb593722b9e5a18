/*
 * Minus button for a quantity field among the related entity rows on the product screen. The
 * clicked view's tag selects the row, whose qty_et text is read, lowered by one and written back
 * with a floor of 1.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductQtyDecrementClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    // Lowers the quantity of the row tagged like the clicked view, never below 1.
    private static final void decrementQuantity(ProductDetailsActivity productDetailsActivity, View view) {
        // This relies on the row and the button sharing one tag. findViewWithTag returns the first
        // match in the container, so each row needs a distinct tag.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) productDetailsActivity.getMContentViewBinding().linearLayoutRelatedEntity.findViewWithTag(view.getTag());
        AppCompatTextView appCompatTextView = (AppCompatTextView) linearLayoutCompat.findViewById(R.id.qty_et);
        int quantity = 0;
        try {
            // The text must hold an integer for the parse to succeed.
            quantity = Integer.parseInt(appCompatTextView.getText().toString());
        } catch (NumberFormatException e) {
            quantity = Integer.parseInt(appCompatTextView.getText().toString());
        }
        int newQuantity = quantity - 1;
        // For example, 5 becomes 4, while 1 or 0 both end as 1.
        if (newQuantity < 1) {
            appCompatTextView.setText("1");
        } else {
            appCompatTextView.setText(String.valueOf(newQuantity));
        }
    }

    public ProductQtyDecrementClickListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        decrementQuantity(this.activity, view);
    }
}

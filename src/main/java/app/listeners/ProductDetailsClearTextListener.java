/*
 * Click handler that empties a single text field on a product details screen and then calls
 * onOptionsChanged on the activity; unlike the two-field variant it makes no setError call.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductDetailsClearTextListener implements View.OnClickListener {
    public final AppCompatTextView textView;
    public final ProductDetailsActivity activity;

    public ProductDetailsClearTextListener(AppCompatTextView appCompatTextView, ProductDetailsActivity productDetailsActivity) {
        this.textView = appCompatTextView;
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.textView;
        ProductDetailsActivity productDetailsActivity = this.activity;
        textView.setText("");
        // Runs after the text is cleared, so any read of the field inside onOptionsChanged sees
        // the empty value.
        productDetailsActivity.onOptionsChanged();
    }
}

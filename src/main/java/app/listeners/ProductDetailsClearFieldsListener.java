/*
 * Click handler that resets a pair of text fields on a product details screen: it empties both,
 * clears any error shown on each, and then calls onOptionsChanged on the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductDetailsClearFieldsListener implements View.OnClickListener {
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final ProductDetailsActivity activity;

    public ProductDetailsClearFieldsListener(AppCompatTextView firstTextView, AppCompatTextView secondTextView, ProductDetailsActivity productDetailsActivity) {
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        TextView firstTextView = this.firstTextView;
        TextView secondTextView = this.secondTextView;
        ProductDetailsActivity productDetailsActivity = this.activity;
        firstTextView.setText("");
        // Clearing the error as well as the text removes a validation marker that would otherwise
        // stay on the empty field.
        firstTextView.setError(null);
        secondTextView.setText("");
        secondTextView.setError(null);
        // Called last so that any read of either field inside onOptionsChanged sees both already
        // emptied.
        productDetailsActivity.onOptionsChanged();
    }
}

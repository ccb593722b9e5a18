/*
 * On click, empties the given text view and then calls onOptionsChanged on the product details
 * screen, so clearing a field counts as a change of options.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Clear Logic on Click
 */
public final class ClearTextClickListener implements View.OnClickListener {

    @NotNull
    public final AppCompatTextView textView;

    @NotNull
    public final ProductDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        TextView textView2 = textView;
        ProductDetailsActivity productDetailsActivity = activity;
        // An empty string is written rather than null, so the view holds blank text afterwards.
        textView2.setText("");
        // This runs after the text is cleared, so the view is already empty when the screen is
        // told its options changed.
        productDetailsActivity.onOptionsChanged();
    }

    public ClearTextClickListener(@NotNull AppCompatTextView appCompatTextView, @NotNull ProductDetailsActivity productDetailsActivity) {
        this.textView = appCompatTextView;
        this.activity = productDetailsActivity;
    }
}

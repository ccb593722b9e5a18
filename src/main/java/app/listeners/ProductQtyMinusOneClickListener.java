/*
 * Minus button for a single quantity text view. It parses the shown number, subtracts one and
 * writes it back, never going below 1.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class ProductQtyMinusOneClickListener implements View.OnClickListener {
    public final AppCompatTextView quantityView;

    private static final void decrementQuantity(AppCompatTextView appCompatTextView, View view) {
        int parseInt = Integer.parseInt(appCompatTextView.getText().toString()) - 1;
        // 3 gives 2, and 1 stays 1. The text must parse as an int, or parseInt throws.
        if (parseInt < 1) {
            appCompatTextView.setText("1");
        } else {
            appCompatTextView.setText(String.valueOf(parseInt));
        }
    }

    public ProductQtyMinusOneClickListener(AppCompatTextView appCompatTextView) {
        this.quantityView = appCompatTextView;
    }

    @Override
    public final void onClick(View view) {
        decrementQuantity(this.quantityView, view);
    }
}

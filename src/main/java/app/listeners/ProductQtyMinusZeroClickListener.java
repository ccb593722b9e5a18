/*
 * Minus button for a single quantity text view. It lowers the shown number by one but lets it
 * reach zero, never going below 0.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class ProductQtyMinusZeroClickListener implements View.OnClickListener {
    public final AppCompatTextView quantityView;

    private static final void decrementQuantity(AppCompatTextView appCompatTextView, View view) {
        int parseInt = Integer.parseInt(appCompatTextView.getText().toString()) - 1;
        // 2 gives 1, 1 gives 0, and 0 stays 0. Non-numeric text makes parseInt throw.
        if (parseInt < 0) {
            appCompatTextView.setText("0");
        } else {
            appCompatTextView.setText(String.valueOf(parseInt));
        }
    }

    public ProductQtyMinusZeroClickListener(AppCompatTextView appCompatTextView) {
        this.quantityView = appCompatTextView;
    }

    @Override
    public final void onClick(View view) {
        decrementQuantity(this.quantityView, view);
    }
}

/*
 * Adds one to the integer shown in a quantity text view on each click, so "3" becomes "4".
 * Non-numeric text makes Integer.parseInt throw NumberFormatException.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class ProductQuantityIncrementListener implements View.OnClickListener {
    public final AppCompatTextView quantityView;

    public ProductQuantityIncrementListener(AppCompatTextView appCompatTextView) {
        this.quantityView = appCompatTextView;
    }

    @Override
    public final void onClick(View view) {
        AppCompatTextView appCompatTextView = this.quantityView;
        appCompatTextView.setText(String.valueOf(Integer.parseInt(appCompatTextView.getText().toString()) + 1));
    }
}

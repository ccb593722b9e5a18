/*
 * Abstract binding base for a currency row: it keeps the container view given to the constructor
 * and holds the currency and presenter variables that a subclass's setters fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.Currency;

import app.checkout.CurrencyActions;

public abstract class CurrencyBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public CurrencyActions presenter;
    public Currency currency;

    public CurrencyBinding(Object obj, View root, int i, LinearLayoutCompat container) {
        // The int goes straight to ViewDataBinding as its count of observable local fields.
        super(obj, root, i);
        this.container = container;
    }

    public abstract void setCurrency(Currency currency);
    public abstract void setPresenter(CurrencyActions presenter);

}

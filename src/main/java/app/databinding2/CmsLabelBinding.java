/*
 * Abstract data-binding base for the label layout; it declares the presenter variable that
 * CmsLabelBindingImpl stores in setPresenter and checks for null when the label is clicked.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.MarketplaceLandingPresenter;

public abstract class CmsLabelBinding extends ViewDataBinding {

    public MarketplaceLandingPresenter presenter;

    public CmsLabelBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
    }

    public abstract void setPresenter(MarketplaceLandingPresenter marketplaceLandingPresenter);
}

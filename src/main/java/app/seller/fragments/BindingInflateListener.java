/*
 * Shared, stateless stub-inflate handler. It binds the inflated view as a label layout and
 * attaches a presenter, so each inflation gets its own new presenter instance.
 */
package app.seller.fragments;

import android.view.View;
import android.view.ViewStub;

import app.databinding2.CmsLabelBinding;
import app.seller.handlers.MarketplaceLandingPresenter;

public final class BindingInflateListener implements android.view.ViewStub.OnInflateListener {
    public static final BindingInflateListener INSTANCE = new BindingInflateListener();

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        final int i = SellerMenuFragment.defaultCode;
        // A view without a binding is left untouched.
        CmsLabelBinding binding = (CmsLabelBinding) androidx.databinding.DataBindingUtil.bind(view);
        if (binding != null) {
            binding.setPresenter(new MarketplaceLandingPresenter());
        }
    }
}

/*
 * Runs when a view stub in the seller menu inflates. It binds the inflated view as the account
 * section and gives that section's list an adapter built from the fragment and the account entries
 * captured at construction. It also switches off nested scrolling on the list.
 */
package app.seller.fragments;

import android.view.View;
import android.view.ViewStub;

import app.adapters.AccountNavAdapter;
import app.databinding2.SellerAccountBaseBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRecyclerInflateListener implements android.view.ViewStub.OnInflateListener {
    public final SellerMenuFragment owner;

    public final ArrayList accountRvData;

    public AccountRecyclerInflateListener(SellerMenuFragment fragment, ArrayList arrayList) {
        this.owner = fragment;
        this.accountRvData = arrayList;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        SellerMenuFragment fragment = this.owner;
        ArrayList arrayList = this.accountRvData;
        final int i = SellerMenuFragment.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$accountRvData");
        // bind returns null when the view has no data binding. Each later step checks for that and
        // then does nothing.
        SellerAccountBaseBinding binding = (SellerAccountBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        androidx.recyclerview.widget.RecyclerView recyclerView = null;
        androidx.recyclerview.widget.RecyclerView recyclerView2 = binding != null ? binding.accountRv : null;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(new AccountNavAdapter(fragment, arrayList));
        }
        if (binding != null) {
            recyclerView = binding.accountRv;
        }
        if (recyclerView != null) {
            // With nested scrolling off, the list moves with its surrounding scroll container
            // instead of scrolling on its own.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}

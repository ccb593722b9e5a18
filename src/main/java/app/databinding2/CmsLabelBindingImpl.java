/*
 * Concrete binding for the label layout: it attaches one click listener to the inner layout, and a
 * click starts MarketplaceLandingActivity from the view's context when a presenter is set.
 * dirtyFlags records pending work: setPresenter sets bit 1 and invalidateAll sets bit 2.
 * executeBindings acts only on bit 2, by attaching the listener. No presenter method is called; a
 * non-null presenter only allows the click to act.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.BindingClickListener;
import app.seller.handlers.MarketplaceLandingPresenter;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class CmsLabelBindingImpl extends CmsLabelBinding implements BindingClickListener.ClickHandler2 {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-work bits, read and cleared under the instance lock in executeBindings: 1 means the
     * presenter changed, 2 means a full invalidation.
     */
    public long dirtyFlags;
    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat clickLayout;
    public final View.OnClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The cms_label view is found by its view id and placed in slot 2 of the bindings array;
        // slots 0 and 1 hold the root and click layouts read by the private constructor.
        sparseIntArray.put(R.id.cms_label, 2);
    }

    public CmsLabelBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots are requested because the private constructor reads indices 0 to 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    private CmsLabelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[2]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2, so the first executeBindings attaches the click listener.
        this.dirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[1];
        this.clickLayout = linearLayoutCompat2;
        linearLayoutCompat2.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // The id 1 comes back to onClick as its first argument; onClick ignores it because only
        // one view is clickable.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenter(MarketplaceLandingPresenter marketplaceLandingPresenter) {
        this.presenter = marketplaceLandingPresenter;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, so a new presenter updates no view; it
            // matters only when onClick reads the field. 36 is the same variable id that
            // setVariable matches.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation, not when the presenter changes.
        if ((flags & 2) != 0) {
            this.clickLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        MarketplaceLandingPresenter marketplaceLandingPresenter = this.presenter;
        boolean hasPresenter = false;
        if (marketplaceLandingPresenter != null) {
            hasPresenter = true;
        }
        if (hasPresenter) {
            Objects.requireNonNull(marketplaceLandingPresenter);
            Intrinsics.checkNotNullParameter(view, "view");
            // Starts the landing activity with the clicked view's context; with a null presenter
            // the click does nothing.
            view.getContext().startActivity(new Intent(view.getContext(), MarketplaceLandingActivity.class));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 36 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (36 == variableId) {
            setPresenter((MarketplaceLandingPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds a fixed layout of fifteen views used to enter a shipment's tracking details. The
 * constructor locates the views, hands most of them to the parent binding, and schedules a first
 * rebind. executeBindings then attaches the action button's click listener and the two text
 * watchers, and clears every bound text. No variables are accepted, so a rebind happens only
 * through invalidateAll. mDirtyFlags is the one piece of state shared between callers and
 * executeBindings, and it is guarded by synchronizing on the binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.click.BindingClickListener;

public class AddTrackShipmentBinding extends ActionLabelsBinding  implements BindingClickListener.ClickHandler2 {
    /**
     * Maps layout ids to slots in the array built by mapBindings, so slots 7 to 14 are found by
     * id. The remaining slots, 0 to 6, are the seven views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mInternalClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4 before
     * any rebind runs. Bit 0x4 means a full rebind is due.
     */
    public long mDirtyFlags = -1;
    public final MaterialCardView cardView;
    public final TextInputEditText trackNumberEt;
    public final TextInputEditText nullTitle;

    static {
        sViewsWithIds.put(com.indiahandmade.R.id.fixed_track_shipment_layout, 7);
        sViewsWithIds.put(com.indiahandmade.R.id.carrier_label_tv, 8);
        sViewsWithIds.put(com.indiahandmade.R.id.title_label_tv, 9);
        sViewsWithIds.put(com.indiahandmade.R.id.number_label_tv, 10);
        sViewsWithIds.put(com.indiahandmade.R.id.add_track_shipment_layout, 11);
        sViewsWithIds.put(com.indiahandmade.R.id.tracking_carrier_sp_til, 12);
        sViewsWithIds.put(com.indiahandmade.R.id.carrier_sp, 13);
        sViewsWithIds.put(com.indiahandmade.R.id.track_title_til, 14);
    }

    public AddTrackShipmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array, placing each view at the index
        // given by its tag or by sViewsWithIds. The private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private AddTrackShipmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        );
        // The tags that mapBindings used to find these views are no longer needed, so each is
        // reset to null; the views stay reachable through the fields.
        this.actionButton.setTag(null);
        this.firstLabel.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.trackNumberEt = (TextInputEditText) bindings[4];
        this.trackNumberEt.setTag(null);
        this.nullTitle = (TextInputEditText) bindings[5];
        this.nullTitle.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        // Storing the binding on the root under the dataBinding key lets it be looked up from that
        // view later.
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // listeners
        mInternalClickListener = new BindingClickListener(this, 1);
        // Runs last, after every field is assigned, because it schedules executeBindings, which
        // uses the views and listeners set up above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4, rather than OR-ing it in, drops any other pending bit. 4 passes both
            // checks in executeBindings (4 & 0x4 and 4 & 0x6 are non-zero), so a full rebind runs
            // both branches.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock invalidateAll uses. A request made
        // while this pass runs therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the click listener and text watchers, so they are installed
        // once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(this.mInternalClickListener);
            TextViewBindingAdapter.setTextWatcher(this.trackNumberEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, trackNumberChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.nullTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, carrierChangedListener);
        }
        // Every bound text is set to null here. Each full rebind therefore empties both edit
        // fields and the three labels, including anything the user typed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, null);
            TextViewBindingAdapter.setText(this.trackNumberEt, null);
            TextViewBindingAdapter.setText(this.nullTitle, null);
            TextViewBindingAdapter.setText(this.secondLabel, null);
            TextViewBindingAdapter.setText(this.thirdLabel, null);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Do Nothing
    }

    // the entered text is read, but no bound variable receives it
    public InverseBindingListener trackNumberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(trackNumberEt);
        }
    };
    // the entered text is read, but no bound variable receives it
    public InverseBindingListener carrierChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(nullTitle);
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding declares no variable ids, so every id is reported as not handled.
        return false;
    }
}

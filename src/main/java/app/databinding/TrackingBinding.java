/*
 * Shows a tracking entry's title and number in two text views. setTracking, called directly or
 * through setVariable with id 16, marks bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the bits and rewrites both texts when that bit or the full-refresh bit 0x2 is set.
 * Null tracking data clears both texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.TrackingData;

public class TrackingBinding extends TrackingBindingBase {

    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView numberText;

    public TrackingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.numberText = (AppCompatTextView) bindings[2];
        this.numberText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The tracking object is not observed, so changes inside it appear only after setTracking
        // is called again.
        return false;
    }

    @Override
    public void setTracking(TrackingData Tracking) {
        this.mTracking = Tracking;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String trackingTitle = null;
        String trackingNumber = null;
        // Reading and zeroing the flags under the lock keeps a concurrent setter's bit from being
        // lost: it lands after the reset and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrackingData tracking = mTracking;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the getters run even
        // though no tracking bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tracking != null){
                        trackingTitle = tracking.getTitle();
                        trackingNumber = tracking.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, trackingTitle);
            TextViewBindingAdapter.setText(this.numberText, trackingNumber);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value that is not TrackingData fails the cast with
        // ClassCastException.
        if (16 == variableId) {
            setTracking((TrackingData) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Shows a label and a value from an AdditionalInformationData in two text views of a table row.
 * setInfo, called directly or through setVariable, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and rewrites both texts when the
 * data bit or the full-refresh bit is set. A null data object clears both texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.product.AdditionalInformationData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class AdditionalInfoBinding extends AdditionalInfoBindingBase {

    /**
     * Bit 0x1 marks a new info value and 0x2 a full refresh; every bit starts set until
     * invalidateAll in the constructor replaces them.
     */
    public long dirtyFlags = -1L;
    public final TableRow row;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;

    public AdditionalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AdditionalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.row = (TableRow) bindings[0];
        this.row.setTag(null);
        this.labelText = (AppCompatTextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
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
        return false;
    }

    @Override
    public void setInfo(AdditionalInformationData Info) {
        this.info = Info;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String infoValue = null;
        String infoLabel = null;
        // Zeroing the flags under the lock means a setter that runs during the rest of this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdditionalInformationData info = this.info;
        // Example: after only setInfo the flags are 0x1, and 0x1 & 0x3 is nonzero, so both getters
        // run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null){
                        infoLabel = info.getLabel();
                        infoValue = info.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, infoLabel);
            TextViewBindingAdapter.setText(this.valueText, infoValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setInfo((AdditionalInformationData) variable);
        } else {
            return false;
        }
        return true;
    }
}

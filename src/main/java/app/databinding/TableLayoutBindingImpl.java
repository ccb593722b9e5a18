/*
 * Binds a two-column table row whose two text views come from the superclass. It declares no
 * variables, so binding only ever clears both texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;

public class TableLayoutBindingImpl extends TwoTextBinding {

    // views
    public final TableLayout mboundView0;

    public TableLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the table at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        this.mboundView0 = (TableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);


        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the bind right after construction sets both texts
            // to null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every case reports the change as not handled.
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No setter here sets flags, so after the first pass they stay zero and the texts are
        // cleared again only after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


            TextViewBindingAdapter.setText(this.firstText, null);
            TextViewBindingAdapter.setText(this.secondText, null);
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected with false.
        return false;
    }
}

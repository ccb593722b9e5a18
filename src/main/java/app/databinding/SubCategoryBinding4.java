/*
 * Binding over a single FrameLayout that tracks dirty bits but binds nothing to views:
 * executeBindings only clears mDirtyFlags, and setVariable accepts no variable id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel;

public class SubCategoryBinding4 extends FrameBinding {
/**
 * Starts with every bit set, so hasPendingBindings is true from construction; the constructor's
 * invalidateAll then narrows the value to 0x4.
 */
public long mDirtyFlags = -1L;

public SubCategoryBinding4(DataBindingComponent bindingComponent, View root) {
// One observable local field and one mapped slot; slot 0 is the frame layout, which is passed
// straight to the superclass.
super(bindingComponent, root, 1, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
this.frame.setTag(null);
root.setTag(R.id.dataBinding, this);
invalidateAll();
}

@Override
public void executeBindings() {
synchronized(this) {
mDirtyFlags = 0;
}
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
return false;
}
}

@Override
public void invalidateAll() {
synchronized(this) {
        mDirtyFlags = 0x4L;
}
requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
boolean changed = false;
if (localFieldId != 0) {
return false;
}
SubCategoryResponseModel data = (SubCategoryResponseModel) object;
if (fieldId == 0) {
synchronized(this) {
        // A change on the model in slot 0 sets only 0x1, and the next executeBindings clears it
        // without touching any view.
        mDirtyFlags |= 0x1L;
        changed = true;
}
}
return changed;
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

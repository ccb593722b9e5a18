/*
 * Abstract data-binding base for a layout whose only variable is a nullable text label, which a
 * concrete subclass stores and binds through setLabel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class LabelBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    public String label;

    public LabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLabel(@Nullable String label);
}

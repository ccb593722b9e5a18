/*
 * Binding base that exposes a single RadioGroup from its layout, fixed at construction, with no
 * bound variables to set.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;

    public RadioGroupBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
    }
}

/*
 * Gives typed access to two text views of a layout built around a RadioGroup; it declares no model
 * and no setters, so it only exposes those views.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class RadioTextBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    public final androidx.appcompat.widget.AppCompatTextView secondText;

    public RadioTextBinding(Object bindingComponent, View root, int bindingId, RadioGroup group,
                            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView labelText) {
        super(bindingComponent, root, bindingId);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

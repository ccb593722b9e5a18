/*
 * Abstract binding base that keeps a single text view, the label, passed in by a subclass; it
 * declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PriceLabelBinding extends ViewDataBinding {

    public final AppCompatTextView label;

    public PriceLabelBinding(Object obj, View root, int i, AppCompatTextView label) {
        super(obj, root, i);
        this.label = label;
    }
}

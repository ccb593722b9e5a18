/*
 * Binding base holding a text view and two linear containers, all final and passed in at
 * construction, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public final LinearLayout firstContainer;

    public final TextView text;

    public final LinearLayout secondContainer;

    /**
     * The text view comes first among the view arguments but is the second field assigned.
     */
    public SimpleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView text, LinearLayout firstContainer, LinearLayout secondContainer) {
        super(bindingComponent, root, localFieldCount);
        this.firstContainer = firstContainer;
        this.text = text;
        this.secondContainer = secondContainer;
    }
}

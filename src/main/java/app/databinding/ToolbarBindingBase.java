/*
 * Abstract data-binding base for toolbar layouts. It keeps the surrounding RelativeLayout and the
 * Toolbar in final fields assigned once from the constructor arguments; it declares no binding
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final RelativeLayout container;
    public final Toolbar toolbar;

    public ToolbarBindingBase(Object obj, View view, int localFieldCount, RelativeLayout relativeLayout, Toolbar toolbar) {
        super(obj, view, localFieldCount);
        this.container = relativeLayout;
        this.toolbar = toolbar;
    }
}

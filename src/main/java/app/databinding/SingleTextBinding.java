/*
 * Declares a binding that exposes a single TextView and has no variables. Its constructor forwards
 * the component, root and field count to ViewDataBinding and stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    
    public final TextView textView;
    
    public SingleTextBinding(Object dataBindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        
                this.textView=textView;
    }
    
}

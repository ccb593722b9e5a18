/*
 * Binding over a single TextView that declares a setText setter, which a concrete subclass
 * implements; the text field is public.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class TextBinding extends ViewDataBinding {
    public final  TextView textView;
    public String text;

    public TextBinding(Object bindingComponent, View root, int bindingId, TextView textView) {
        super(bindingComponent, root, bindingId);
        this.textView = textView;
    }

    abstract public void setText(String text);

}

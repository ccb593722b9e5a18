/*
 * Base for bindings that show one description string: subclasses implement setDescription and keep
 * its value in the public description field, as DescriptionWebBinding does.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBinding extends ViewDataBinding{

    public DescriptionBinding(Object _bindingComponent, View _root,
                              int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDescription(@Nullable String description);

    public String description;

}

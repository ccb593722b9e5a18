/*
 * Base for a selection row binding: it declares setLabel and setAddress, which take a nullable
 * String and AddressItem, with public label and address fields of matching types beside them.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.AddressItem;

public abstract class SelectionBinding extends ViewDataBinding {

    public SelectionBinding(Object _bindingComponent, View _root,
                            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLabel(@Nullable String attribute);

    public abstract void setAddress(@Nullable AddressItem item);

    public String label;

    public AddressItem address;

}

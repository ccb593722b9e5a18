package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_compare_products_attribute_value: a product's value of an attribute on the compare screen. */
public abstract class CompareAttributeBinding extends ViewDataBinding {
    public String value;

    public CompareAttributeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(String text);
}

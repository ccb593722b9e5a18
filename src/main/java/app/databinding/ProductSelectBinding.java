/*
 * Base binding for a product selection layout. Its only variable is a ProductSelectHandler, set
 * through the abstract setter, and it keeps no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.ProductSelectHandler;

abstract public class ProductSelectBinding extends ViewDataBinding {

    public ProductSelectHandler handler;

    public ProductSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHandler(ProductSelectHandler ViewModel);
}

/*
 * Data-binding base with no view fields. It carries only a SuggestionProductData and a
 * ContextHolder2 handler, both null until assigned, with abstract setters that a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.SuggestionProductData;

import app.checkout.ContextHolder2;

public abstract class SuggestionBinding extends ViewDataBinding {
    public SuggestionProductData product;
    public ContextHolder2 handler;

    public SuggestionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProduct(SuggestionProductData suggestionProductData);
    public abstract void setHandler(ContextHolder2 suggestionProductHandler);
}

/*
 * Binding with no view fields that declares setters for a title string and a SearchViewRef
 * handler, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.SearchViewRef;

abstract public class StringDetailBinding extends ViewDataBinding {

    public SearchViewRef handler;
    public String title;

    public StringDetailBinding(Object bindingComponent, View root, int bindingId) {
        super(bindingComponent, root, bindingId);
    }

    abstract public void setTitle(String title);

    abstract public void setHandler(SearchViewRef handler);

}

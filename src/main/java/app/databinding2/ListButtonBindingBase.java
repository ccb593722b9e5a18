/*
 * Abstract ViewDataBinding that keeps two views handed in by a subclass, a RecyclerView and an
 * AppCompatButton, as non-null final fields; it declares no bindable variables, and the
 * constructor forwards the rest to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListButtonBindingBase extends ViewDataBinding {
    
    @NonNull
    public final RecyclerView itemsList;
    
    @NonNull
    public final AppCompatButton actionButton;

    public ListButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemsList
        , androidx.appcompat.widget.AppCompatButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.actionButton = actionButton;
    }
}

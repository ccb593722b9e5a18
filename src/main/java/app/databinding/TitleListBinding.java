/*
 * Abstract data-binding base for a titled list: it has no bindable variables and only keeps a
 * title text view and a list view passed in by the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class TitleListBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView listRv;

    /**
     * With no variables to bind, a subclass only needs to supply these two views.
     */
    public TitleListBinding(Object bindingComponent, View root, int localFieldCount,
                               AppCompatTextView titleText, RecyclerView listRv) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.listRv = listRv;
    }
}

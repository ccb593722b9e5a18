/*
 * Base for a search form binding: it keeps the query input and search button as final fields and
 * declares setQuery and setLoading. The public query and loading fields are filled and read by
 * SearchQueryBinding during its bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchFormBinding extends ViewDataBinding {

    public SearchFormBinding(Object _bindingComponent, View _root,
                             int _localFieldCount,
                             TextInputEditText queryInput,
                             TextInputLayout queryInputLayout,
                             AppCompatButton searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.queryInput = queryInput;
        this.searchButton = searchButton;
    }

    public abstract void setQuery(@Nullable String query);

    /**
     * loading is a boxed Boolean and may be null; SearchQueryBinding unboxes null as false.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    public final TextInputEditText queryInput;

    public final AppCompatButton searchButton;

    public String query;

    public Boolean loading;

}

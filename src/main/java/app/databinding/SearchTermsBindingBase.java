/*
 * Abstract data-binding base for a search-terms list. It keeps the RecyclerView in a final field
 * and declares public loading and search-terms model fields, which subclasses fill through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.extra.SearchTermsResponseModel;

public abstract class SearchTermsBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public Boolean mLoading;
    public SearchTermsResponseModel mSearchTerms;

    public SearchTermsBindingBase(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setSearchTerms(SearchTermsResponseModel searchTerms);

    public abstract void setLoading(Boolean loading);
}

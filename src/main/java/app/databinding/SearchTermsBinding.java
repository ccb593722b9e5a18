/*
 * Shows a list of search terms with a progress bar that appears while loading. The list comes from
 * the id table and goes to the base class; the root layout and progress bar are tagged views. Only
 * the loading flag drives a view: setLoading marks a bit and requests a rebind, and
 * executeBindings turns it into VISIBLE or GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.extra.SearchTermsResponseModel;

public class SearchTermsBinding extends SearchTermsBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 a change reported by the search-terms model, 0x2 loading, 0x4 full refresh.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout layout;
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(R.id.search_terms_rv, 2);
    }

    public SearchTermsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the search-terms model to be observed as field
        // 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTerms((SearchTermsResponseModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchTerms(SearchTermsResponseModel SearchTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSearchTerms(SearchTermsResponseModel SearchTerms) {
        // Only stores the reference: no bit is set, no registration is made and no rebind is
        // requested.
        this.mSearchTerms = SearchTerms;
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean Loading = mLoading;
        int progressbarVisibility = 0;

        // Mask 0x6 covers loading and full refresh, so a search-terms change (0x1) alone leaves
        // the bar untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading value hides the bar.
            final boolean loadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(Loading);
            // Example: setLoading(true) sets 0x2, the mask matches, and the bar becomes VISIBLE;
            // setLoading(false) makes it GONE, which also frees its layout space.
            progressbarVisibility = ((loadingJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressbarVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

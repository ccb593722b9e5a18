/*
 * Binds a search form with two-way text. The query input shows the query field, and queryListener
 * writes typed text back through setQuery; the loading flag shows or hides a progress bar. Setters
 * mark bit 0x1 for loading and 0x2 for query, invalidateAll marks 0x4, and executeBindings picks
 * each step by mask. Variable ids 54 and 16 map to setLoading and setQuery.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;

import app.util.BindingAdapters;

public class SearchQueryBinding extends SearchFormBinding {

    /**
     * Maps the query id to slot 4, which the private constructor passes on as the TextInputLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.query, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;

    public long mDirtyFlags = -1L;

    public SearchQueryBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchQueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the input, 2 the progress bar, 3 the button and 4 the layout found by id; the
        // base stores the input and button before their tags are cleared here.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (TextInputLayout) bindings[4], (AppCompatButton) bindings[3]);
        this.queryInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.searchButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setQuery(@Nullable String Query) {
        this.query = Query;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        // Both variables are read once after the flags are cleared, so one pass works on a single
        // snapshot.
        java.lang.Boolean Loading = loading;
        java.lang.String Query = query;

        // Mask 0x5 runs on a loading change or a full redraw; safeUnbox turns null into false, so
        // loading null or false gives GONE and true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(loading)
                boolean loadingValue = ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x5L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(loading) ? View.VISIBLE : View.GONE
                progressBarVisibility = loadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x6 pushes the query text on a query change or a full redraw; typing calls
        // setQuery, so this step also runs after each edit.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.queryInput, Query);
        }
        // The text watcher and button style are set only when bit 0x4 is set, so they are attached
        // once per invalidateAll, not on every setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.queryInput, null, null, null, queryListener);
            BindingAdapters.Companion.setButtonStyle(this.searchButton, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // writes the text typed into the query input back to the query variable
    public InverseBindingListener queryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and stores it through setQuery, which marks bit
            // 0x2 and queues a rebind.
            String queryValue = TextViewBindingAdapter.getTextString(queryInput);
            SearchQueryBinding binding = SearchQueryBinding.this;
            String currentQuery = binding.query;
            if (binding != null) {
                binding.setQuery(queryValue);
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (54 == variableId) {
            setLoading((Boolean) variable);
        } else if (16 == variableId) {
            setQuery((String) variable);
        } else {
            return false;
        }
        return true;
    }
}

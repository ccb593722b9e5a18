/*
 * Shows a search suggestion as HTML text in a row. A tap on the row or on the search icon hands
 * the title to the handler's search view through setQuery; the two differ only in the boolean
 * passed. Setters mark bits in mDirtyFlags (1 handler, 2 title, 4 full rebind). executeBindings
 * updates the text on a title change or a full rebind and attaches both listeners only on a full
 * rebind. Taps read handler and title when they happen.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.BindingClickListener;
import app.checkout.SearchViewRef;
import app.util.BindingAdapters;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.BaseActivity;

public class SearchBarBinding extends StringDetailBinding implements BindingClickListener.ClickHandler2 {
    
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView queryView;
    public final AppCompatImageView searchIcon;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    
    public SearchBarBinding(DataBindingComponent dataBindingComponent, View root) {
        // Three views are mapped: index 0 the row, 1 the text, 2 the icon; none of them is passed
        // to the superclass.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }
    
    private SearchBarBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        queryView = (AppCompatTextView) bindings[1];
        queryView.setTag(null);
        searchIcon = (AppCompatImageView) bindings[2];
        searchIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // The two listeners are built with 1 and 2, the values onClick switches on to tell a row
        // tap from an icon tap.
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    
    @Override
    public void setHandler(SearchViewRef Handler) {
        this.handler = Handler;
        synchronized (this) {
            // executeBindings has no block for bit 1 alone, so a handler change affects no view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String Title = this.title;
        
        if ((dirtyFlags & 6L) != 0) {
                // A null title is passed on to the adapter rather than skipped.
                BindingAdapters.setHtmlText(queryView, Title);
        }
        if ((dirtyFlags & 4L) != 0) {
                rootLayout.setOnClickListener(mCallback1);
                searchIcon.setOnClickListener(mCallback2);
        }
    }
    // Listeners
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // field Handler
                SearchViewRef handler = this.handler;
                // field Title
                String Title = this.title;

                // Without a handler a row tap does nothing.
                if(handler != null) {
                    // the last argument is the default-argument mask
                    handler.getSearchView().setQuery(Title, false);
                }
                break;
            }
            case 2: {
                // field Handler
                SearchViewRef handler = this.handler;
                // field Title
                String Title = this.title;

                if(handler != null) {
                    // Differs from the row tap only in passing true; it likewise does nothing
                    // without a handler.
                    handler.getSearchView().setQuery(Title, true);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setTitle((String) variable);
        } else if (36 == variableId) {
            setHandler((SearchViewRef) variable);
        } else {
            return false;
        }
        return true;
    }
}

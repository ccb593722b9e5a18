/*
 * Binds one search-term row. setTermList and setTermItem store a term model and a listener, set
 * dirty bits and request a rebind. executeBindings then writes the term's text and size into the
 * title view. A tap on the row goes through a BindingClickListener into onClick, which starts the
 * catalog screen for that term; the listener is only checked for presence and is never called.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.models.extra.TermList;

import app.checkout.SearchListener;
import app.ui.click.BindingClickListener;

public class SearchTermBindingImpl extends TermListBinding implements BindingClickListener.ClickHandler2 {

    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback10;

    public SearchTermBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: the root layout at 0 and the title text at 1, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private SearchTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so no model changes are tracked and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );

        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);


        root.setTag(R.id.dataBinding, this);
        // onClick has a single action and ignores this source id.
        this.mCallback10 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setTermList(TermList _termList) {
        this.term = _termList;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so a new term rewrites the title's text and size.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public void setTermItem(SearchListener _termItem) {
        this.termItem = _termItem;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings; the listener matters only at click
            // time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, so a full refresh sets both the click listener and the
            // title.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // termItem
        SearchListener termItem = this.termItem;
        // term
        TermList term = this.term;
        // termItem != null
        boolean termItemJavaLangObjectNull = false;
        // term != null
        boolean termJavaLangObjectNull = false;



        termItemJavaLangObjectNull = (termItem) != (null);
        // Both the listener and the term must be set; otherwise the tap does nothing.
        if (termItemJavaLangObjectNull) {


            termJavaLangObjectNull = (term) != (null);
            if (termJavaLangObjectNull) {
                java.lang.String termGetTerm = term.getTerm();

                // open the catalog with the search results for this term
                Intent intent = new Intent(callbackArg_0.getContext(), CatalogActivity.class);
                // The term string is used as both the catalog title and the catalog id, and the
                // type is fixed to "search".
                intent.putExtra("catalogType", "search");
                intent.putExtra("catalogTitle", termGetTerm);
                intent.putExtra("catalogId", termGetTerm);
                callbackArg_0.getContext().startActivity(intent);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvilia.mobikul.models.extra.TermList term = this.term;
        java.lang.String termGetTerm = null;
        float termGetTextSize = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null term leaves the text null and the size 0, and the step below applies both to
            // the title as they are.
            if (term != null) {
                // read term.getTerm()
                termGetTerm = term.getTerm();
                // read term.getTextSize()
                termGetTextSize = term.getTextSize();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener depends only on the full-refresh bit, so it is attached once per
            // invalidateAll.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, termGetTerm);
            // size is given in pixels
            this.title.setTextSize(0, termGetTextSize);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16 and 36 match those the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (16 == variableId) {
            setTermList((TermList) variable);
        } else if (36 == variableId) {
            setTermItem((SearchListener) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds a CmsData item's title into a text view and opens a CMS page activity when the item's
 * container is tapped. Setters mark bits in mDirtyFlags (1 handler, 2 data, 4 full rebind) and
 * request a rebind. executeBindings clears the flags, sets the title on a data change or a full
 * rebind, and attaches the click listener only on a full rebind. The click code reads handler and
 * data at tap time.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.click.BindingClickListener;
import app.checkout.CmsItemHandler;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.CmsPageActivity;
import com.lorvilia.mobikul.models.homepage.CmsData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CmsItemBinding extends CmsBinding implements BindingClickListener.ClickHandler2 {
    
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;
    public final LinearLayout container;
    public final View.OnClickListener mCallback1;
    
    public CmsItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Three views are mapped: index 0 the root layout, 1 the clickable container, 2 the text
        // view handed to the superclass.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }
    
    private CmsItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (AppCompatTextView) bindings[2]);
        contentText.setTag(null);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        container = (LinearLayout) bindings[1];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone covers both the title (mask 6) and the listener (mask 4).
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
    public void setCmsData(CmsData CmsData) {
        this.cmsData = CmsData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    
    @Override
    public void setHandler(CmsItemHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // No mask in executeBindings tests bit 1 alone, so setting the handler changes no
            // view; it only matters when a tap arrives.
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
            // Snapshotting and clearing under the lock lets a setter that runs during this pass
            // schedule another pass rather than be lost.
            mDirtyFlags = 0L;
        }
        String cmsDataTitle = null;
        
        CmsData cmsData = this.cmsData;
        
        if ((dirtyFlags & 6L) != 0) {
            
                    if (cmsData != null) {
                        // read cmsData.title
                        cmsDataTitle = cmsData.getTitle();
                    }
        }
        if ((dirtyFlags & 6L) != 0) {
                // A null cmsData leaves the title null, and that null is still passed to the
                // adapter rather than skipped.
                TextViewBindingAdapter.setText(contentText, cmsDataTitle);
        }
        if ((dirtyFlags & 4L) != 0) {
                container.setOnClickListener(mCallback1);
        }
    }
    // Listeners
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        
        CmsItemHandler handler = this.handler;
        
        CmsData cmsData = this.cmsData;

        
        boolean handlerNotNull = false;
        boolean cmsDataNotNull = false;
        String cmsDataId = null;
        String cmsDataTitle = null;
        
        // handler != null
        handlerNotNull = (handler) != (null);
        // cmsData != null
        cmsDataNotNull = (cmsData) != (null);
        // A tap does nothing unless both handler and cmsData are set. The activity is started from
        // the tapped view's context, with id and title under the keys cmsPageId and cmsPageTitle;
        // either value may be null.
        if((handlerNotNull) && (cmsDataNotNull)) {
                // read cmsData.id
                cmsDataId = cmsData.getId();
                // read cmsData.title
                cmsDataTitle = cmsData.getTitle();
                // opens the CMS page with the item's id and title
                Intent intent = new Intent(callbackArg_0.getContext(), CmsPageActivity.class);
                intent.putExtra("cmsPageId", cmsDataId);
                intent.putExtra("cmsPageTitle", cmsDataTitle);
                callbackArg_0.getContext().startActivity(intent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids so the caller can tell the variable was not taken.
        if (16 == variableId) {
            setCmsData((CmsData) variable);
        } else if (36 == variableId) {
            setHandler((CmsItemHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}

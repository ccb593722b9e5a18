/*
 * Binds a map screen: a root layout, a map view, an estimate-time text, a colon, a container and a
 * footer text. Views with ids are found through the id table and the container and footer by
 * binding tag; all but the root go to the base class. A full refresh makes the container visible,
 * and the footer shows the inherited title field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;

import com.google.android.gms.maps.MapView;
import com.indiahandmade.R;

public class MapBinding extends MapLocationBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // Slots 3 to 5 are found by id; slots 1 and 2 are absent here and the constructor clears
        // their tags, so they come from tagged views.
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.estimate_time_text, 4);
        sViewsWithIds.put(R.id.colon, 5);
    }

    public MapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                    ,(AppCompatTextView) bindings[5]
                    ,(LinearLayout) bindings[1]
                    ,(AppCompatTextView) bindings[4]
                    ,(MapView) bindings[3]
                    ,(AppCompatTextView) bindings[2]
                    );
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // title is read once per pass; since nothing here sets bit 0x1, the footer text is
        // rewritten only on a full refresh.
        String Title = title;

        if ((dirtyFlags & 0x2L) != 0) {
            // Passes 0, which is View.VISIBLE, so the container is shown on each full refresh.
            BindingAdapters.ViewUtils.setViewVisibility(this.container, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, Title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a tracking details screen: a root RelativeLayout, a tracking TextView in slot 1 and the
 * tracking RecyclerView in slot 2, which is passed to ItemListBinding. setItems stores a
 * TrackingViewModel and requests a rebind, but executeBindings acts only on a full rebind. A full
 * rebind attaches the click listener and applies a text style. Clicking the text dismisses the
 * view model's dialog if a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.TrackingViewModel;

import com.indiahandmade.R;

public class TrackingDetailsBinding extends ItemListBinding implements app.ui.click.BindingClickListener.ClickHandler2 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tracking_details_rv, 2);
  }

  public final RelativeLayout rootLayout;
  public final TextView trackingText;
  public final android.view.View.OnClickListener clickListener;

  public TrackingDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TrackingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.trackingText = (android.widget.TextView) bindings[1];
    this.trackingText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is passed back to onClick. It is the only source, so onClick does not check it.
    this.clickListener = new app.ui.click.BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public void setItems(TrackingViewModel Items) {
    this.items = Items;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 36 is the property id announced for items.
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only bit 0x2 is tested, so calling setItems alone (bit 0x1) changes no views; the click
    // handler reads items when the click happens instead.
    if ((dirtyFlags & 0x2L) != 0) {
        this.trackingText.setOnClickListener(clickListener);
        app.util.BindingAdapters.Companion.applyStyle(this.trackingText, 10);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // The field is read at click time, so a view model set after binding is still used; with no
    // view model, the click does nothing.
    TrackingViewModel items = this.items;
    // items != null
    boolean itemsJavaLangObjectNull = false;

    itemsJavaLangObjectNull = (items) != (null);
    if (itemsJavaLangObjectNull) {
      items.dialog.dismiss();
    }
  }
  // 0x1L: items, 0x2L: full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No id is accepted here, so items can only be set through setItems.
    return false;
  }
}

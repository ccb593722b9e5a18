/*
 * Binds a row of six buttons. The first button shows a label, and the other five route taps to an
 * AddressItem that shows stats images or handles stats clicks on the seller dashboard. setAddress
 * and setLabel each store a value, set bit 0x1 or 0x2 in mDirtyFlags under the lock, and request a
 * rebind; invalidateAll sets bit 0x4. executeBindings writes the label text and, on a full rebind,
 * attaches the five listeners. The AddressItem is never read during binding. onClick reads it at
 * tap time, so a new address applies from the next tap without any view update.
 */
package app.databinding2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity;

import app.util.AlertDialogHelper;
import app.ui.click.BindingClickListener;
import app.seller.handlers.AddressItem;

public class DashboardButtonsBinding extends SelectionBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Set to -1 so every bit is on until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1;
    
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;
    public final Button titleButton;
    public final Button editButton;
    public final Button shareButton;
    public final Button deleteButton;
    public final Button viewButton;
    public final Button imagesButton;

    public DashboardButtonsBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // No id map is passed, so all seven slots (the root plus six buttons) come from the
        // layout's binding tags. A slot left null makes the setTag calls below throw
        // NullPointerException.
        this(bindingComponent, root, 
                ViewDataBinding
                    .mapBindings(bindingComponent, root, 7, null, null));
        
    }

    private DashboardButtonsBinding(
            DataBindingComponent bindingComponent,
            View root,
            
            Object[] bindings) {
        // The local field count is 0, so no observable field is watched and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0);
        
        this.mRootLayout = ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);
        this.mRootLayout.setTag(null);
        this.titleButton = ((android.widget.Button) bindings[1]);
        this.titleButton.setTag(null);
        this.editButton = ((android.widget.Button) bindings[2]);
        this.editButton.setTag(null);
        this.shareButton = ((android.widget.Button) bindings[3]);
        this.shareButton.setTag(null);
        this.deleteButton = ((android.widget.Button) bindings[4]);
        this.deleteButton.setTag(null);
        this.viewButton = ((android.widget.Button) bindings[5]);
        this.viewButton.setTag(null);
        this.imagesButton = ((android.widget.Button) bindings[6]);
        this.imagesButton.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be retrieved from
        // the root view.
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // Each listener carries a fixed source id: view 4, image 5, share 2, edit 3, delete 1.
        // That id, not the listener's field name, selects the onClick branch a tap runs.
        this.viewListener = new BindingClickListener(this, 4);
        this.imageListener = new BindingClickListener(this, 5);
        this.shareListener = new BindingClickListener(this, 2);
        this.editListener = new BindingClickListener(this, 3);
        this.deleteListener = new BindingClickListener(this, 1);
        
        // Runs last, so the first pass sees all the fields and listeners assigned above.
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

    /**
     * Sets exactly 4 and drops any pending 0x1 or 0x2 bit. The label is still rewritten, because
     * the label mask 0x6 includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        
        requestRebind();
        
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Bit 0x1 matches no mask tested in executeBindings, so a new address changes no view. It is
     * read only when onClick runs.
     */
    @Override
    public void setAddress(@Nullable AddressItem item) {
        
        this.address = item;
        
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0x6, so the next pass rewrites titleButton's text. 79 is the
     * property id notified for the label.
     */
    @Override
    public void setLabel(@Nullable java.lang.String item) {
        this.label = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        
        super.requestRebind();
    }
    
    /**
     * Every branch does nothing while address is null. Ids 2 and 4 both delegate to onStatsClick
     * with the tapped view. The image branches dismiss address.dialog whether the image or the
     * toast was shown.
     */
    @Override
    public final void onClick(int sourceId,android.view.View view) {
        // slots 1, 3 and 5 show the stats image at index 0, 1 and 3, or a toast when it is missing
        switch(sourceId) {
            case 1:
                {
                    AddressItem address = this.address;
                    if ((address) != null) {
                        // An entry of length zero counts as missing. mListOfImages needs at least
                        // one entry here, two for id 3 and four for id 5, or get throws
                        // IndexOutOfBoundsException; a null entry throws on length().
                        if (address.mListOfImages.get(0).length() != 0) {
                            SellerDashboardActivity dashboardActivity = address.activity;
                            // The second argument matches the index the image path was read from.
                            dashboardActivity.showStatsImage(address.mListOfImages.get(0), 0);
                        } else {
                            Context context = view.getContext();
                            String string = view.getContext().getString(com.indiahandmade.R.string.stats_not_found);
                            // An empty stats_not_found string skips the toast, but the dialog
                            // below is still dismissed.
                            if (string.length() > 0) {
                                // The cast requires the view's context to be a BaseActivity; any
                                // other context throws ClassCastException here.
                                BaseActivity activity = (BaseActivity) context;
                                Toast mToast = activity.getMToast();
                                // Cancels the activity's current toast first, so the new message
                                // is not shown behind an older one.
                                if (mToast != null) {
                                    mToast.cancel();
                                }
                                AlertDialogHelper.showToast(context, string, 0, activity);
                            }
                        }
                        // Runs after either outcome, so the dialog closes even when no image was
                        // available.
                        address.dialog.dismiss();
                    }
                }
                break;
            case 2:
                {
                    AddressItem address = this.address;
                    if ((address) != null) {
                        address.onStatsClick(view);
                    }
                }
                break;
            case 3:
                {
                    AddressItem address = this.address;
                    if ((address) != null) {
                        // Same flow as id 1, but for entry 1.
                        if (address.mListOfImages.get(1).length() != 0) {
                            SellerDashboardActivity dashboardActivity = address.activity;
                            dashboardActivity.showStatsImage(address.mListOfImages.get(1), 1);
                        } else {
                            Context context = view.getContext();
                            String string = view.getContext().getString(com.indiahandmade.R.string.stats_not_found);
                            if (string.length() > 0) {
                                BaseActivity activity = (BaseActivity) context;
                                Toast mToast = activity.getMToast();
                                if (mToast != null) {
                                    mToast.cancel();
                                }
                                AlertDialogHelper.showToast(context, string, 0, activity);
                            }
                        }
                        address.dialog.dismiss();
                    }
                }
                break;
            case 4:
                {
                    AddressItem address = this.address;
                    if ((address) != null) {
                        address.onStatsClick(view);
                    }
                }
                break;
            case 5:
                {
                    AddressItem address = this.address;
                    if ((address) != null) {
                        // Same flow as id 1, but for entry 3, which is the fourth element of the
                        // list.
                        if (address.mListOfImages.get(3).length() != 0) {
                            SellerDashboardActivity dashboardActivity = address.activity;
                            dashboardActivity.showStatsImage(address.mListOfImages.get(3), 3);
                        } else {
                            Context context = view.getContext();
                            String string = view.getContext().getString(com.indiahandmade.R.string.stats_not_found);
                            if (string.length() > 0) {
                                BaseActivity activity = (BaseActivity) context;
                                Toast mToast = activity.getMToast();
                                if (mToast != null) {
                                    mToast.cancel();
                                }
                                AlertDialogHelper.showToast(context, string, 0, activity);
                            }
                        }
                        address.dialog.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Snapshots and clears the bits under the lock, then writes views without holding it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read every pass; a null label gives the button null text when the mask below matches.
        java.lang.String label = this.label;

        // Example: setLabel alone leaves 0x2. Then 0x2 & 0x6 = 0x2 writes the text, and 0x2 & 0x4
        // = 0 skips the listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleButton, label);
        }
        // Listeners are attached only on a full rebind. Each button receives the listener whose
        // source id picks its onClick branch, so a pairing changed here must stay in step with the
        // ids set in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editButton.setOnClickListener(deleteListener);
            this.shareButton.setOnClickListener(shareListener);
            this.deleteButton.setOnClickListener(editListener);
            this.viewButton.setOnClickListener(viewListener);
            this.imagesButton.setOnClickListener(imageListener);
        }
    }
    /**
     * Final and created once, so repeated invalidateAll calls attach the same instances.
     */
    public final android.view.View.OnClickListener viewListener;
    public final android.view.View.OnClickListener deleteListener;
    public final android.view.View.OnClickListener imageListener;
    public final android.view.View.OnClickListener shareListener;
    public final android.view.View.OnClickListener editListener;
}

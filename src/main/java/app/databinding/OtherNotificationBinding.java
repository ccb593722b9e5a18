/*
 * Shows an OtherNotificationResponseModel: its title goes into titleView and its content into the
 * WebView, while a null model hides contentLayout and shows progressBar. The model is watched
 * through observed-field slot 0. Both setNotification and a whole-object change notification from
 * the model mark bit 0x1 and lead to a rebind that re-reads the title and content.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;

import com.lorvilia.mobikul.models.extra.OtherNotificationResponseModel;

public class OtherNotificationBinding extends NotificationWebBinding {


    // dirty bits: 0x1 notification, 0x2 full rebind
    public long mDirtyFlags = -1L;
    public final RelativeLayout notificationLayout;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final ProgressBar progressBar;

    public OtherNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) uses for the
        // model. The null id map means all five slots are found by binding tags; slot 3 is the
        // WebView.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) mapBindings(bindingComponent, root, 5, null, null)[3]
            );
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        this.notificationLayout = (android.widget.RelativeLayout) bindings[0];
        this.notificationLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // webView was assigned by the superclass constructor from slot 3, so its tag is cleared
        // here along with the others.
        this.webView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 16 is the only variable handled; any other id returns false so the caller knows
            // it was not set here.
            if (16 == variableId) {
                setNotification((OtherNotificationResponseModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNotification(OtherNotificationResponseModel Notification) {
        // Registering first lets change events from the new model reach onFieldChange as local
        // field 0; passing null drops the previous watch.
        updateRegistration(0, Notification);
        this.notification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        switch (variableId) {
            case 0 :
                return onChangeNotification((OtherNotificationResponseModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(OtherNotificationResponseModel Notification, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property (a non-zero fieldId) is ignored, so the views refresh only
        // on a whole-object change or a new setNotification.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationTitle = null;
        int ViewGONENotificationNullViewVISIBLE = 0;
        java.lang.String notificationContent = null;
        int ViewVISIBLENotificationNullViewGONE = 0;
        com.lorvilia.mobikul.models.extra.OtherNotificationResponseModel notification1 = notification;
        boolean notificationNull = false;

        // Both setNotification (0x1) and the full rebind (0x2) pass this mask. Example: a null
        // model leaves the title and content null, contentLayout GONE and progressBar VISIBLE; a
        // non-null model swaps those two to VISIBLE and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (notification1 != null) {
                    // read notification.title
                    notificationTitle = notification1.getTitle();
                    // read notification.content
                    notificationContent = notification1.getContent();
                }
            // read notification == null
            notificationNull = (notification1) == (null);
            // These branch bits go only into the local copy, not into mDirtyFlags, so they
            // schedule nothing.
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read notification == null ? View.GONE : View.VISIBLE
                ViewGONENotificationNullViewVISIBLE = ((notificationNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read notification == null ? View.VISIBLE : View.GONE
                ViewVISIBLENotificationNullViewGONE = ((notificationNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All four views are written together whenever either bit is set, so any refresh
                // also reloads the web content.
                BindingAdapters.loadWebContent(this.webView, notificationContent);
                this.contentLayout.setVisibility(ViewGONENotificationNullViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, notificationTitle);
            this.progressBar.setVisibility(ViewVISIBLENotificationNullViewGONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

/*
 * Declares the abstract binding of the notification sheet: the empty-state frame, the list and the
 * sheet container are fixed at construction as final fields, while the enabled flag and view model
 * are left for subclasses to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.NotificationsViewModel;

/** The notification sheet (fragment_notification_bottom_sheet). */
public abstract class NotificationsBindingBase extends ViewDataBinding {
    public final FrameLayout emptyLayout;
    public final RecyclerView notificationListRv;
    public final LinearLayoutCompat notificationsBottomSheet;
    /**
     * A primitive, so it reads false until setEnabledFlag stores a value.
     */
    public boolean mEnabledFlag;
    public NotificationsViewModel mViewModel;

    public NotificationsBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout emptyLayout,
                                    RecyclerView notificationListRv, LinearLayoutCompat notificationsBottomSheet) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.notificationListRv = notificationListRv;
        this.notificationsBottomSheet = notificationsBottomSheet;
    }

    public abstract void setEnabledFlag(boolean enabledFlag);

    public abstract void setViewModel(NotificationsViewModel viewModel);
}

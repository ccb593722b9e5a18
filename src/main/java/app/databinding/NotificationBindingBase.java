/*
 * Abstract data-binding base for a notification row. It keeps the title and message text views in
 * final fields. It also holds public fields for the notification model and its
 * NotificationClickHandler, which subclasses fill through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.NotificationList;

import app.checkout.NotificationClickHandler;

public abstract class NotificationBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public NotificationClickHandler handler;
    public NotificationList notification;

    public NotificationBindingBase(Object obj, View view, int localFieldCount, TextView titleText, TextView messageText) {
        super(obj, view, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setNotification(NotificationList notification);

    public abstract void setHandler(NotificationClickHandler handler);
}

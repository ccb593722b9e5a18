/*
 * Abstract data binding that wraps a WebView for a notification layout; the view is fixed at
 * construction and the notification model is handed over through the abstract setNotification.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.OtherNotificationResponseModel;

public abstract class NotificationWebBinding
  extends ViewDataBinding
{

  public final WebView webView;


  public NotificationWebBinding(Object bindingComponent, View root, int localFieldCount, WebView webView)
  {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }

  public abstract void setNotification(OtherNotificationResponseModel notification);

  public OtherNotificationResponseModel notification;

}

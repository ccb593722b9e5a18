/*
 * Holds the text view for a downloadable item's name, plus a DownloadsList and a
 * DownloadActivityRef variable whose abstract setters concrete subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.checkout.DownloadActivityRef;

import com.lorvilia.mobikul.models.user.DownloadsList;

public abstract class DownloadsBinding extends ViewDataBinding {
  public DownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView downloadableName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadableName = downloadableName;
  }

  public final AppCompatTextView downloadableName;

  public DownloadsList mDownloads;

  public DownloadActivityRef mDownloadItem;

  public abstract void setDownloads(DownloadsList Downloads);

  public abstract void setDownloadItem(DownloadActivityRef DownloadItem);
}

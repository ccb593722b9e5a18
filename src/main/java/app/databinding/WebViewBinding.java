/*
 * Binding base exposing a single WebView and no data variables; subclasses supply the view at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView baseWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseWebView = baseWebView;
  }

  public final WebView baseWebView;
}

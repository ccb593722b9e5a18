/*
 * Holds a single web view for its layout binding; the constructor stores it and passes the rest to
 * the superclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {

    // Views
    public final WebView webView;

    public WebViewBinding3(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

}

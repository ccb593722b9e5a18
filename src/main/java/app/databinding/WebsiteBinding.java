package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.WebsiteData;

import app.checkout.WebsiteListener;

abstract public class WebsiteBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat websiteLayout;
    // variables
    public WebsiteData mWebsiteData;
    public WebsiteListener mHandler;

    public WebsiteBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat websiteLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.websiteLayout = websiteLayout;
    }
    public abstract void setWebsiteData(WebsiteData websiteData);
    public abstract void setHandler(WebsiteListener handler);
}

/*
 * Holds the website layout container with website data and a listener, and leaves both setters to
 * a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.WebsiteData;

import app.checkout.WebsiteListener;

abstract public class WebsiteBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    // variables
    public WebsiteData websiteData;
    public WebsiteListener handler;

    public WebsiteBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat websiteLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // The websiteLayout parameter is stored under the name container.
        this.container = websiteLayout;
    }
    public abstract void setWebsiteData(WebsiteData websiteData);
    public abstract void setHandler(WebsiteListener handler);
}

/*
 * Abstract data-binding base for a store policies screen inside a NestedScrollView. It carries the
 * privacy, return and shipping policy texts and a PolicyHandler as variables, each assigned by a
 * setter that a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.PolicyHandler;

public abstract class StorePoliciesBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;

    public String privacyPolicy;
    public String returnPolicy;
    public String shippingPolicy;
    public PolicyHandler policyHandler;

    public StorePoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount,  NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

    public abstract void setPrivacyPolicy(String privacyPolicy);
    public abstract void setReturnPolicy(String returnPolicy);
    public abstract void setShippingPolicy(String shippingPolicy);
    public abstract void setPolicyHandler(PolicyHandler policyHandler);
}

package app.databinding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.PolicyHandler;

public abstract class StorePoliciesBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;

    public String mPrivacyPolicy;
    public String mReturnPolicy;
    public String mShippingPolicy;
    public PolicyHandler mPolicyHandler;

    public StorePoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount,  NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

    public abstract void setPrivacyPolicy(String privacyPolicy);
    public abstract void setReturnPolicy(String returnPolicy);
    public abstract void setShippingPolicy(String shippingPolicy);
    public abstract void setPolicyHandler(PolicyHandler policyHandler);
}

/*
 * Holds the email field of a forgotten-password form, with its listener, form data and loading
 * flag. The abstract setters leave storing these values and updating the views to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.SignInForgetPasswordData;

import app.checkout.ForgetPasswordListener;

abstract public class ForgetPasswordBinding extends ViewDataBinding {
    // views
    public final android.widget.EditText emailField;
    // variables
    public ForgetPasswordListener mHandler;
    public SignInForgetPasswordData mForgetPasswordData;
    /**
     * A boxed Boolean, so null is possible as well as true and false.
     */
    public Boolean mLoading;

    public ForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText emailField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emailField = emailField;
    }
    public abstract void setHandler(ForgetPasswordListener handler);
    public abstract void setForgetPasswordData(SignInForgetPasswordData forgetPasswordData);
    public abstract void setLoading(Boolean loading);
}

/*
 * Declares a login-form binding holding one TextInputLayout and three variables, a LoginFormModel,
 * a DeleteAccountDialogFragment handler and a remember-me flag, each set through an abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.DeleteAccountDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.LoginFormModel;

public abstract class LoginFormBinding2 extends ViewDataBinding {
    
    public final TextInputLayout passwordTil;
    // variables
    public LoginFormModel loginForm;
    public DeleteAccountDialogFragment handler;
    public Boolean rememberMe;
    
    public LoginFormBinding2(Object dataBindingComponent, View root, int localFieldCount
            , TextInputLayout emailLayout
    ) {
        super(dataBindingComponent, root, localFieldCount);
        
                // The single view argument, named emailLayout, is stored in passwordTil.
                this.passwordTil=emailLayout;
    }
    public abstract void setLoginForm(LoginFormModel LoginForm);
    
    public abstract void setHandler(DeleteAccountDialogFragment Handler);
    
    public abstract void setRememberMe(Boolean RememberMe);
    
}

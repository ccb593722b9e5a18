package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.handlers.CustomerListViewModel;

public abstract class SellerProfileBinding3 extends ViewDataBinding {
    public final Button submitButton;
    public final TextView messageView;

    public final TextInputEditText emailInput;

    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final LinearLayout formLayout;

    public final AppCompatSpinner countrySpinner;
    public final AppCompatButton cancelButton;

    public String mTitle;
    public String mSubtitle;
    public String mEmail;
    public String mName;
    public CustomerListViewModel mHandler;

    public SellerProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,  Button submitButton,  TextView messageView,  TextInputEditText emailInput,  TextInputLayout emailInputLayout,  TextInputEditText nameInput,  TextInputLayout nameInputLayout,  TextInputEditText phoneInput,  TextInputLayout phoneInputLayout,  TextInputEditText addressInput,  TextInputLayout addressInputLayout,  LinearLayout addressLayout,  LinearLayout buttonLayout,  AppCompatSpinner countrySpinner,  NestedScrollView scrollView,  AppCompatButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.messageView = messageView;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.formLayout = buttonLayout;
        this.countrySpinner = countrySpinner;
        this.cancelButton = cancelButton;
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setMaxCount(Integer maxCount);
    public abstract void setHandler(CustomerListViewModel handler);
    public abstract void setEmail(String email);
    public abstract void setName(String name);
}

/*
 * Abstract data-binding base for a customer entry form with four text inputs, a spinner and two
 * buttons. It carries string variables for title, subtitle, email and name and a
 * CustomerListViewModel handler. The constructor only stores views. All setters are left to a
 * subclass, including setMaxCount, which has no field here.
 */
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
    public final Button addButton;
    public final TextView clearLabelButton;

    public final TextInputEditText customerAddressEdt;

    public final TextInputEditText customerContactEdt;
    public final TextInputEditText customerEmailEdt;
    public final TextInputEditText customerNameEdt;
    public final LinearLayout mainLayout;

    /**
     * Receives the view passed as countrySpinner.
     */
    public final AppCompatSpinner quoteStatusSpinner;
    public final AppCompatButton submit;

    public String title;
    public String subtitle;
    public String email;
    public String name;
    public CustomerListViewModel handler;

    /**
     * Fields are filled by parameter position and the names cross over. customerAddressEdt holds
     * emailInput, customerContactEdt holds nameInput, customerEmailEdt holds phoneInput and
     * customerNameEdt holds addressInput. addButton holds submitButton and submit holds
     * cancelButton. Code that reaches an input by field name gets whatever view was passed in that
     * slot.
     */
    public SellerProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,  Button submitButton,  TextView messageView,  TextInputEditText emailInput,  TextInputLayout emailInputLayout,  TextInputEditText nameInput,  TextInputLayout nameInputLayout,  TextInputEditText phoneInput,  TextInputLayout phoneInputLayout,  TextInputEditText addressInput,  TextInputLayout addressInputLayout,  LinearLayout addressLayout,  LinearLayout buttonLayout,  AppCompatSpinner countrySpinner,  NestedScrollView scrollView,  AppCompatButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = submitButton;
        this.clearLabelButton = messageView;
        this.customerAddressEdt = emailInput;
        this.customerContactEdt = nameInput;
        this.customerEmailEdt = phoneInput;
        this.customerNameEdt = addressInput;
        this.mainLayout = buttonLayout;
        this.quoteStatusSpinner = countrySpinner;
        this.submit = cancelButton;
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setMaxCount(Integer maxCount);
    public abstract void setHandler(CustomerListViewModel handler);
    public abstract void setEmail(String email);
    public abstract void setName(String name);
}

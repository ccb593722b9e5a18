/*
 * Abstract binding base for a contact form with first name, last name, email and phone inputs,
 * each paired with its TextInputLayout. It holds the view references passed in by a concrete
 * subclass and declares setters for the form state, the view model and an editable flag, which the
 * subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.models.ContactFormModel;
import app.seller.handlers.ContactFormViewModel;

public abstract class ContactFormBinding2 extends ViewDataBinding {
    public final TextInputEditText firstNameInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public ContactFormModel formState;
    public Boolean isEditable;
    public ContactFormViewModel viewModel;

    /**
     * The subclass must pass the views in this exact order; each one is stored once, and the final
     * fields never change after construction.
     */
    public ContactFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText firstNameInput, TextInputLayout firstNameLayout, TextInputEditText lastNameInput, TextInputLayout lastNameLayout, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
    }

    public abstract void setFormState(ContactFormModel formState);

    public abstract void setViewModel(ContactFormViewModel viewModel);

    /**
     * Only declared here; applying the flag to the inputs is up to the implementing subclass.
     */
    public abstract void setEditable(Boolean editable);

}

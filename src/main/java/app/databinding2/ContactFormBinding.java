package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.main.seller.handlers.ContactFormPresenter;
import app.main.seller.viewmodels.ContactFormData;

public abstract class ContactFormBinding extends ViewDataBinding {

    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;


    public final Button submitButton;
    public ContactFormData formData;
    public ContactFormPresenter presenter;
    public Boolean isLoading;

    public ContactFormBinding(final Object o, final View view, final int n, final TextInputEditText nameInput, final TextInputLayout nameLayout, final Button submitButton) {
        super(o, view, n);

        this.nameInput = nameInput;
        this.nameLayout = nameLayout;

        this.submitButton = submitButton;
    }

    public abstract void setFormData(final ContactFormData p0);

    public abstract void setPresenter(final ContactFormPresenter p0);

    public abstract void setIsLoading(final Boolean p0);
}

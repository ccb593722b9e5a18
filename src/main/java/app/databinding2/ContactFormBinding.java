/*
 * Declares the binding for a form with a name field and a submit button. It carries a
 * BecomeSellerViewModel, a BecomeSellerSubmitter handler and a loading flag as mutable variables.
 * The view references are final and set once in the constructor, while the three variable setters
 * are abstract and left to a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.handlers.BecomeSellerSubmitter;
import app.market.seller.viewmodels.BecomeSellerViewModel;

public abstract class ContactFormBinding extends ViewDataBinding {

    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;


    public final Button submitButton;
    public BecomeSellerViewModel viewModel;
    public BecomeSellerSubmitter handler;
    public Boolean isLoading;

    public ContactFormBinding(final Object o, final View view, final int n, final TextInputEditText nameInput, final TextInputLayout nameLayout, final Button submitButton) {
        super(o, view, n);

        this.nameInput = nameInput;
        this.nameLayout = nameLayout;

        this.submitButton = submitButton;
    }

    public abstract void setViewModel(final BecomeSellerViewModel p0);

    public abstract void setHandler(final BecomeSellerSubmitter p0);

    public abstract void setIsLoading(final Boolean p0);
}

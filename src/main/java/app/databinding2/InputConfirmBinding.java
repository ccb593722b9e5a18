/*
 * Abstract binding for a layout with one TextInputLayout and a confirm button. It carries an
 * AttributeOptionItem and an AddressPresenter as binding variables, which subclasses set through
 * the two abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.seller.handlers.AddressPresenter;
import app.seller.models.AttributeOptionItem;

public abstract class InputConfirmBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Public and nullable. Assigning these fields directly, without the setters below, does not by
     * itself request a rebind.
     */
    @Nullable
    public AttributeOptionItem formModel;

    @Nullable
    public AddressPresenter actionHandler;

    public InputConfirmBinding(Object bindingComponent, View root, int dummyLayoutFieldCount,
                                  TextInputLayout inputLayout,
                                  Button confirmButton
                                 ) {
        super(bindingComponent, root, dummyLayoutFieldCount);

        this.inputLayout = inputLayout;
        this.confirmButton = confirmButton;
    }

    public abstract void setFormModel(@Nullable AttributeOptionItem formModel);
    public abstract void setActionHandler(@Nullable AddressPresenter actionHandler);
}

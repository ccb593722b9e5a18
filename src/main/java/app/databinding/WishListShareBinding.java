/*
 * Abstract binding base for a wish-list share form. It keeps the email input layout and three
 * variables: the host fragment as handler, a loading flag and the form model. Subclasses implement
 * the three setters that assign them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.DialogHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.WishListShareFormModel;

public abstract class WishListShareBinding extends ViewDataBinding {

    public final TextInputLayout emailInputLayout;
    public DialogHostFragment form;
    public Boolean flag;
    public WishListShareFormModel model;

    public WishListShareBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout emailInputLayout, TextInputLayout nameInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emailInputLayout = emailInputLayout;
    }

    public abstract void setHandler(DialogHostFragment form);

    public abstract void setLoading(Boolean flag);

    public abstract void setModel(WishListShareFormModel model);
}

/*
 * Holds the views of a contact form (four text fields, each paired with its TextInputLayout) and
 * two variables, a ContactActivityRef form handler and a loading flag. Their setters are abstract
 * and left to a concrete subclass. The constructor only forwards the component, root and field
 * count to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.ContactActivityRef;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressFormBinding3 extends ViewDataBinding {
    
    public final TextInputEditText nameEdit;
    public final TextInputLayout nameLayout;
    public final TextInputEditText emailEdit;
    public final TextInputLayout emailLayout;
    public final TextInputEditText phoneEdit;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText msgEdit;
    public final TextInputLayout msgLayout;
    // variables
    public ContactActivityRef formHandler;
    public Boolean loading;
    
    public AddressFormBinding3(Object dataBindingComponent, View root, int localFieldCount
            , TextInputEditText nameEdit
, TextInputLayout nameLayout
, TextInputEditText emailEdit
, TextInputLayout emailLayout
, TextInputEditText phoneEdit
, TextInputLayout phoneLayout
, TextInputEditText passwordEdit
, TextInputLayout passwordLayout
    ) {
        super(dataBindingComponent, root, localFieldCount);
        
                this.nameEdit=nameEdit;
        this.nameLayout=nameLayout;
        this.emailEdit=emailEdit;
        this.emailLayout=emailLayout;
        this.phoneEdit=phoneEdit;
        this.phoneLayout=phoneLayout;
        // The seventh and eighth arguments, named passwordEdit and passwordLayout, are stored as
        // msgEdit and msgLayout, so callers must pass the message field's views in that position.
        this.msgEdit=passwordEdit;
        this.msgLayout=passwordLayout;
    }
    public abstract void setFormHandler(ContactActivityRef FormHandler);
    
    public abstract void setLoading(Boolean Loading);
    
}

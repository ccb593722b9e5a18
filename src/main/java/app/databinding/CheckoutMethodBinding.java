/*
 * Holds the views and the Method variable for a layout made of a LinearLayoutCompat container and
 * a radio button. Concrete subclasses must supply setMethod.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.checkout.Method;

public abstract class CheckoutMethodBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public final AppCompatRadioButton radioButton;

    /**
     * getMethod returns this field as it stands, so it is null until something stores a Method
     * here.
     */
    public Method mMethod;

    public CheckoutMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.radioButton = radioButton;
    }

    public abstract void setMethod(Method method);

    public Method getMethod() {
        return mMethod;
    }
}

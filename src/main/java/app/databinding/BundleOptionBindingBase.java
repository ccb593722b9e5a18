/*
 * Holds the views of a bundle option's row for either of its two layouts. Each constructor fills
 * the views its layout has and sets the rest to null, so qtyEt is the only view present in both.
 * Code that uses the binding has to know which layout it came from before touching a view.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of a bundle option's row: its items as a drop-down (bundle_option_drop_down_layout, with its name and
 * quantity labels) or as radio buttons (bundle_option_radio_layout), and the chosen item's quantity.
 */
public abstract class BundleOptionBindingBase extends ViewDataBinding {
    public final AppCompatTextView optionNameText;
    public final AppCompatSpinner dropdownBundleOptionSpinner;
    public final AppCompatTextView qtyTv;
    public final AppCompatTextView qtyEt;
    public final RadioGroup bundleOptionRg;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * Drop-down form: the radio group and both texts stay null.
     */
    public BundleOptionBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView optionNameText,
                                   AppCompatSpinner dropdownBundleOptionSpinner, AppCompatTextView qtyTv, AppCompatTextView qtyEt) {
        super(bindingComponent, root, localFieldCount);
        this.optionNameText = optionNameText;
        this.dropdownBundleOptionSpinner = dropdownBundleOptionSpinner;
        this.qtyTv = qtyTv;
        this.qtyEt = qtyEt;
        this.bundleOptionRg = null;
        this.firstText = null;
        this.secondText = null;
    }

    /**
     * Radio form: the option name, the spinner and qtyTv stay null. Here qtyEt is the last
     * argument, but in the other constructor it is the fourth.
     */
    public BundleOptionBindingBase(Object bindingComponent, View root, int localFieldCount, RadioGroup bundleOptionRg,
                                   AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView qtyEt) {
        super(bindingComponent, root, localFieldCount);
        this.bundleOptionRg = bundleOptionRg;
        this.firstText = firstText;
        this.secondText = secondText;
        this.qtyEt = qtyEt;
        this.optionNameText = null;
        this.dropdownBundleOptionSpinner = null;
        this.qtyTv = null;
    }
}

/*
 * Abstract data-binding base for a layout with an action button, several text labels, an
 * auto-complete input, a RelativeLayout and two TextInputLayouts. Subclasses pass the located
 * views through the constructor. The constructor forwards the binding component, root and field
 * count to ViewDataBinding, then keeps the button and three labels as public final fields for
 * callers to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActionLabelsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    @NonNull
    public final AppCompatTextView thirdLabel;

    public ActionLabelsBinding(Object bindingComponent, View root, int dummyLayoutFieldCount,
                                  AppCompatButton actionButton,
                                  LinearLayoutCompat labelContainer,
                                  AppCompatTextView hintLabel,
                                  AppCompatAutoCompleteTextView inputText,
                                  AppCompatTextView firstLabel,
                                  RelativeLayout contentLayout,
                                  AppCompatTextView fourthLabel,
                                  AppCompatTextView secondLabel,
                                  AppCompatTextView sixthLabel,
                                  AppCompatTextView thirdLabel,
                                  TextInputLayout inputLayout,
                                  TextInputLayout bottomLayout) {
        // Must run first in the constructor. The int is the number of observable local fields the
        // concrete binding registers.
        super(bindingComponent, root, dummyLayoutFieldCount);

        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}

package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for input form bindings. The constructor passes only the binding arguments to
 * ViewDataBinding and keeps no view references.
 */
public abstract class InputFormBindingBase extends ViewDataBinding {
    public InputFormBindingBase(Object obj, View view, int localFieldCount, AppCompatTextView appCompatTextView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AppCompatTextView secondTextView) {
        super(obj, view, localFieldCount);
    }
}

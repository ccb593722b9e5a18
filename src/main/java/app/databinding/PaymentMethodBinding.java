/*
 * Binds a checkout method row. setMethod stores a Method and sets bit 0x1, and executeBindings
 * writes the label, price and temporary price into the radio button. It then strikes through the
 * price where that price can be found in the shown text. Bit 0x2 is the full invalidate, and the
 * mask 0x3 covers both bits.
 */
package app.databinding;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import kotlin.text.StringsKt;
import app.util.BindingAdapters;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.checkout.Method;

import java.util.Arrays;

public class PaymentMethodBinding extends CheckoutMethodBinding {

    public long mDirtyFlags;

    public PaymentMethodBinding(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        super(bindingComponent,
                root,
                0
                ,
                (LinearLayoutCompat) bindings[0]
                , (AppCompatRadioButton) bindings[1]
        );
        // invalidateAll below replaces the all-ones value with exactly 0x2, so the first pass
        // builds the label.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setMethod(Method Method) {
        this.mMethod = Method;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Method Method = this.mMethod;
        String MethodLabelValue = null;
        String MethodTempPriceValue1 = null;
        String MethodPriceValue = null;
        String LabelText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Method != null) {
                MethodLabelValue = Method.getLabel();
                MethodTempPriceValue1 = Method.getTempPrice();
                MethodPriceValue = Method.getPrice();
            }

            // Concatenation turns any null part into "null", for example when no method is set;
            // two spaces come before the temporary price.
            LabelText = MethodLabelValue + " - " + MethodPriceValue + "  " + MethodTempPriceValue1;

        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.radioButton, LabelText);
            // Strikes through the formatted price where it appears in the label
            RadioButton button = this.radioButton;
            String ButtonText = button.getText().toString();
            // Commas are dropped only from the copy that is searched; the span is still placed on
            // the original text.
            String ButtonTextWithoutCommas = StringsKt.replace(ButtonText, ",", "", false);
            // A null price becomes an empty string, and the one escaped character is removed
            // before the digits are picked out.
            String PriceWithoutSymbol = StringsKt.replace(MethodPriceValue != null ? MethodPriceValue : "", "\u20b9", "", false);
            Object[] FormatArgs = new Object[1];
            StringBuilder builder = new StringBuilder();
            int length = PriceWithoutSymbol.length();
            // Keeps only digits and dots, which reduces the price to a plain decimal string.
            for (int i = 0; i < length; i++) {
                char charAt = PriceWithoutSymbol.charAt(i);
                if (Character.isDigit(charAt) || charAt == '.') {
                    builder.append(charAt);
                }
            }
            String PriceDigits = builder.toString();
            try {
                // An empty or malformed digit string, such as one from a null price or one with
                // two dots, ends executeBindings here and leaves the label unstruck.
                FormatArgs[0] = Double.parseDouble(PriceDigits);
            } catch (NumberFormatException e) {
                return;
            }
            // Example: label "Express", price "120.00" and temp "99.00" give the text "Express -
            // 120.00  99.00". The price formats to "120.00", which is found at index 10, so
            // characters 10 up to 16 are struck through.
            String FormattedPrice = String.format("%.2f", Arrays.copyOf(FormatArgs, 1));
            int start = StringsKt.indexOf(ButtonTextWithoutCommas, FormattedPrice, 0, false);
            // A match at index 0 is treated like no match, and the button gets its plain text
            // back.
            if (start > 0) {
                int end = FormattedPrice.length() + start;
                SpannableString spannable = new SpannableString(ButtonText);
                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would also be
                // struck through.
                spannable.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                button.setText(spannable);
            } else {
                button.setText(ButtonText);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setMethod((Method) variable);
        } else {
            return false;
        }
        return true;
    }
}

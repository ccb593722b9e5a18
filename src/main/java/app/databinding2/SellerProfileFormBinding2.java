package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.handlers.DateSelectionListener;

public abstract class SellerProfileFormBinding2 extends ViewDataBinding {

    @NonNull
    public final NestedScrollView formScroll;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final AppCompatTextView countryLabel;

    @NonNull
    public final AppCompatSpinner countrySpinner;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final AppCompatTextView addressLabel;

    @NonNull
    public final LinearLayoutCompat phoneRow;

    @NonNull
    public final LinearLayoutCompat nameRow;

    @NonNull
    public final AppCompatTextView phoneLabel;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final LinearLayoutCompat emailRow;

    @NonNull
    public final LinearLayoutCompat buttonRow;

    @NonNull
    public final AppCompatTextView titleLabel;

    public final Button submitButton;
    public final AppCompatButton saveButton;

    @Nullable
    public String nameValue;
    @Nullable
    public String emailValue;
    @Nullable
    public String phoneValue;
    public DateSelectionListener profileHandler;

    public SellerProfileFormBinding2(Object bindingComponent, View root, int dummyLayoutFieldCount,
                                      Button submitButton,
                                      AppCompatTextView titleLabel,
                                      TextInputEditText nameInput,
                                      TextInputLayout nameRow,
                                      LinearLayoutCompat emailRow,
                                      LinearLayoutCompat buttonRow,
                                      TextInputEditText emailInput,
                                      AppCompatSpinner countrySpinner,
                                      TextInputLayout phoneRow,
                                      AppCompatTextView countryLabel,
                                      LinearLayoutCompat nameRow_layout,
                                      AppCompatTextView addressLabel,
                                      LinearLayoutCompat phoneRow_layout,
                                      NestedScrollView formScroll,
                                      AppCompatTextView phoneLabel,
                                      LinearLayoutCompat scrollContainer,
                                      AppCompatButton saveButton,
                                      TextInputEditText addressInput,
                                      TextInputLayout emailRow_layout)
    {
        super(bindingComponent, root, dummyLayoutFieldCount);

        this.submitButton = submitButton;
        this.titleLabel = titleLabel;
        this.nameInput = nameInput;
        this.nameRow = nameRow_layout;
        this.emailInput = emailInput;
        this.countrySpinner = countrySpinner;
        this.countryLabel = countryLabel;
        this.emailRow = buttonRow;
        this.phoneLabel = addressLabel;
        this.phoneRow = phoneRow_layout;
        this.formScroll = formScroll;
        this.addressLabel = phoneLabel;
        this.buttonRow = scrollContainer;
        this.saveButton = saveButton;
        this.addressInput = addressInput;
    }

    public abstract void setSellerEmail(String sellerEmail);
    public abstract void setSellerName(String sellerName);
    public abstract void setProfileHandler(DateSelectionListener profileHandler);
    public abstract void setIncrementId(String incrementId);

}

/*
 * Abstract binding for a form with two date inputs, an order input, a spinner, titled containers,
 * a clear text, and search and apply buttons inside a NestedScrollView. Three nullable Strings and
 * a DateSelectionListener are public variable fields with abstract setters for a subclass to
 * implement. The constructor receives nineteen views under generic parameter names and assigns
 * fifteen of them to differently named final fields. Argument position, not parameter name,
 * decides which view each field holds.
 */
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
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputEditText toDateEt;

    @NonNull
    public final AppCompatTextView FDTitle;

    @NonNull
    public final AppCompatSpinner orderStatusSpinner;

    @NonNull
    public final TextInputEditText orderEt;

    @NonNull
    public final AppCompatTextView OSTitle;

    @NonNull
    public final LinearLayoutCompat PSContainer;

    @NonNull
    public final LinearLayoutCompat FDContainer;

    @NonNull
    public final AppCompatTextView PSTitle;

    @NonNull
    public final TextInputEditText fromDateEt;

    @NonNull
    public final LinearLayoutCompat mainContainer;

    /**
     * Typed as LinearLayoutCompat and filled from the scrollContainer argument.
     */
    @NonNull
    public final LinearLayoutCompat productStatusSpinner;

    @NonNull
    public final AppCompatTextView clearBtn;

    /**
     * These two carry no NonNull annotation, unlike the views above.
     */
    public final Button searchBtn;
    public final AppCompatButton applyFilterBtn;

    /**
     * Nullable variable fields. Writing them directly does not request a rebind; the abstract
     * setters below are the declared entry points.
     */
    @Nullable
    public String sellerName;
    @Nullable
    public String sellerEmail;
    @Nullable
    public String incrementId;
    /**
     * The field is named handler, while its declared setter is setProfileHandler.
     */
    public DateSelectionListener handler;

    /**
     * Positional mapping: submitButton→searchBtn, titleLabel→clearBtn, nameInput→fromDateEt,
     * addressInput→toDateEt, emailInput→orderEt, countrySpinner→orderStatusSpinner. countryLabel,
     * addressLabel and phoneLabel go to FDTitle, PSTitle and OSTitle. nameRow_layout and
     * phoneRow_layout go to FDContainer and PSContainer. buttonRow→mainContainer,
     * formScroll→scrollView, scrollContainer→productStatusSpinner, saveButton→applyFilterBtn.
     */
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

        this.searchBtn = submitButton;
        this.clearBtn = titleLabel;
        this.fromDateEt = nameInput;
        this.FDContainer = nameRow_layout;
        this.orderEt = emailInput;
        this.orderStatusSpinner = countrySpinner;
        this.FDTitle = countryLabel;
        this.mainContainer = buttonRow;
        this.PSTitle = addressLabel;
        this.PSContainer = phoneRow_layout;
        this.scrollView = formScroll;
        this.OSTitle = phoneLabel;
        this.productStatusSpinner = scrollContainer;
        this.applyFilterBtn = saveButton;
        this.toDateEt = addressInput;
    }

    public abstract void setSellerEmail(String sellerEmail);
    public abstract void setSellerName(String sellerName);
    public abstract void setProfileHandler(DateSelectionListener profileHandler);
    public abstract void setIncrementId(String incrementId);

}

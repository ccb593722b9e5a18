/*
 * Abstract binding for a scrolling form made of two text inputs with their TextInputLayouts, a
 * RecyclerView, a Switch, several LinearLayoutCompat sections, count and status texts, and a save
 * button. A processing flag, the CreateAttributeRequest being edited and a
 * CreateAttributePresenter are exposed as public variable fields with abstract setters. The
 * constructor receives views under generic parameter names and stores each under a different field
 * name. Position in the argument list, not the parameter name, therefore decides which field a
 * view ends up in.
 */
package app.databinding2;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.handlers.CreateAttributePresenter;
import app.seller.models.CreateAttributeRequest;

public abstract class SellerFormBinding2 extends ViewDataBinding {

    /**
     * Binding variables with no initial value, so each stays null until its setter or a direct
     * assignment fills it.
     */
    public Boolean processing;
    public CreateAttributeRequest createAttributeRequestData;
    public CreateAttributePresenter activityHandler;

    /**
     * Marked nullable, unlike the other views, so callers need a null check before touching these
     * two.
     */
    @Nullable
    public final LinearLayoutCompat addAnotherValue;
    @Nullable
    public final AppCompatTextView titleText;

    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout attributeCodeTil;

    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout attributeLabelTil;

    @NonNull
    public final RecyclerView attributeOptionRv;
    @NonNull
    public final LinearLayoutCompat attributeValues;
    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final LinearLayoutCompat basicInformation;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final Switch requiredSwitch;

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatButton saveButton;

    /**
     * Positional mapping: container fills addAnotherValue, nameLayout fills attributeCodeTil, and
     * emailLayout fills attributeLabelTil. recyclerList fills attributeOptionRv, headerLayout
     * fills attributeValues, footerLayout fills basicInformation, and toggleSwitch fills
     * requiredSwitch. A subclass must pass its views in exactly this order.
     */
    public SellerFormBinding2(Object bindingComponent, View root, int dummyLayoutFieldCount,
             LinearLayoutCompat container,
             AppCompatTextView titleText,
             TextInputEditText nameInput,
             TextInputLayout nameLayout,
             TextInputEditText emailInput,
             TextInputLayout emailLayout,
             RecyclerView recyclerList,
             LinearLayoutCompat headerLayout,
             AppCompatTextView countText,
             LinearLayoutCompat footerLayout,
             AppCompatTextView statusText,
             Switch toggleSwitch,
             NestedScrollView scrollView,
             AppCompatButton saveButton
            ) {
        super(bindingComponent, root, dummyLayoutFieldCount);

        this.addAnotherValue = container;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.attributeCodeTil = nameLayout;
        this.emailInput = emailInput;
        this.attributeLabelTil = emailLayout;
        this.attributeOptionRv = recyclerList;
        this.attributeValues = headerLayout;
        this.countText = countText;
        this.basicInformation = footerLayout;
        this.statusText = statusText;
        this.requiredSwitch = toggleSwitch;
        this.scrollView = scrollView;
        this.saveButton = saveButton;
    }

    public abstract void setCreateAttributeRequestData(CreateAttributeRequest contactForm);
    public abstract void setProcessing(Boolean showProgress);
    public abstract void setActivityHandler(CreateAttributePresenter clickHandler);
}

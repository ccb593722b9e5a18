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
import app.shop.seller.models.forms.CreateAttributeRequest;

public abstract class SellerFormBinding2 extends ViewDataBinding {

    public Boolean showProgress;
    public CreateAttributeRequest contactForm;
    public CreateAttributePresenter clickHandler;

    @Nullable
    public final LinearLayoutCompat container;
    @Nullable
    public final AppCompatTextView titleText;

    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final Switch toggleSwitch;

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatButton saveButton;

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

        this.container = container;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.recyclerList = recyclerList;
        this.headerLayout = headerLayout;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
        this.toggleSwitch = toggleSwitch;
        this.scrollView = scrollView;
        this.saveButton = saveButton;
    }

    public abstract void setContactForm(CreateAttributeRequest contactForm);
    public abstract void setShowProgress(Boolean showProgress);
    public abstract void setClickHandler(CreateAttributePresenter clickHandler);
}

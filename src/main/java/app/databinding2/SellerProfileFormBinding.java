package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.seller.SellerProfileFormResponseData;

import app.seller.handlers.ProfileImageUploader;

public abstract class SellerProfileFormBinding extends ViewDataBinding {
    public final Button saveButton;
    public final Button cancelButton;
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView emailLabel;
    public final AppCompatImageView flagImage;
    public final LinearLayoutCompat countryContainer;
    public final AppCompatTextView countryLabel;
    public final Button pickButton;
    public final TextInputEditText nameInput;
    public final AppCompatSpinner countrySpinner;
    public final TextInputEditText phoneInput;
    public final AppCompatTextView phoneLabel;
    public final LinearLayoutCompat phoneContainer;
    public final TextInputEditText addressInput;
    public final AppCompatImageView avatarImage;
    public final RelativeLayout avatarLayout;
    public final TextInputEditText cityInput;
    public final TextInputEditText zipInput;
    public final TextInputEditText stateInput;
    public final AppCompatTextView stateLabel;
    public final LinearLayoutCompat stateContainer;
    public final TextInputEditText companyInput;
    public final AppCompatTextView companyLabel;
    public final LinearLayoutCompat companyContainer;
    public final TextInputEditText websiteInput;
    public final TextInputEditText taxInput;
    public final LoginController paymentView;
    public final AppCompatButton submitButton;
    public final NestedScrollView scrollView;
    public final AppCompatTextView bioLabel;
    public final LinearLayoutCompat bioContainer;
    public final TextInputEditText bioInput;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText reviewInput;
    public final AppCompatTextView emailLabelAlt;
    public final LinearLayoutCompat emailContainer;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmInput;
    public final TextInputEditText pinInput;
    public final TextInputEditText mobileInput;
    public SellerProfileFormResponseData profile;
    public Boolean editable;
    public ProfileImageUploader viewModel;
    public String flagImageUrl;

    public SellerProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, Button cancelButton, AppCompatTextView nameLabel, AppCompatTextView emailLabel, AppCompatImageView flagImage, LinearLayoutCompat countryContainer, AppCompatTextView countryLabel, Button pickButton, TextInputEditText nameInput, TextInputLayout nameLayout, AppCompatSpinner countrySpinner, AppCompatTextView countryHint, TextInputEditText phoneInput, AppCompatTextView phoneHint, TextInputLayout phoneLayout, AppCompatTextView phoneLabel, LinearLayoutCompat phoneContainer, TextInputEditText addressInput, AppCompatTextView addressHint, TextInputLayout addressLayout, AppCompatTextView cityHint, AppCompatImageView avatarImage, RelativeLayout avatarLayout, TextInputEditText cityInput, TextInputLayout cityLayout, TextInputEditText zipInput, TextInputLayout zipLayout, TextInputEditText stateInput, AppCompatTextView stateHint, LinearLayoutCompat stateContainer, TextInputLayout stateLayout, TextInputEditText companyInput, AppCompatTextView companyHint, TextInputLayout companyLayout, AppCompatTextView companyLabel, LinearLayoutCompat companyContainer, TextInputEditText websiteInput, TextInputLayout websiteLayout, TextInputEditText taxInput, TextInputLayout taxLayout, LoginController paymentView, AppCompatButton submitButton, LinearLayoutCompat submitContainer, NestedScrollView scrollView, AppCompatTextView bioLabel, LinearLayoutCompat bioContainer, TextInputEditText bioInput, TextInputLayout bioLayout, TextInputEditText descriptionInput, TextInputLayout descriptionLayout, TextInputEditText reviewInput, TextInputLayout reviewLayout, AppCompatTextView emailLabelAlt, LinearLayoutCompat emailContainer, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextInputEditText confirmInput, AppCompatTextView confirmHint, TextInputLayout confirmLayout, TextInputEditText pinInput, AppCompatTextView pinHint, TextInputLayout pinLayout, AppCompatTextView mobileHint, TextInputLayout mobileLayout, TextInputEditText mobileInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.flagImage = flagImage;
        this.countryContainer = countryContainer;
        this.countryLabel = countryLabel;
        this.pickButton = pickButton;
        this.nameInput = nameInput;
        this.countrySpinner = countrySpinner;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.phoneContainer = phoneContainer;
        this.addressInput = addressInput;
        this.avatarImage = avatarImage;
        this.avatarLayout = avatarLayout;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.stateInput = stateInput;
        this.stateLabel = stateHint;
        this.stateContainer = stateContainer;
        this.companyInput = companyInput;
        this.companyLabel = companyLabel;
        this.companyContainer = companyContainer;
        this.websiteInput = websiteInput;
        this.taxInput = taxInput;
        this.paymentView = paymentView;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.bioLabel = bioLabel;
        this.bioContainer = bioContainer;
        this.bioInput = bioInput;
        this.descriptionInput = descriptionInput;
        this.reviewInput = reviewInput;
        this.emailLabelAlt = emailLabelAlt;
        this.emailContainer = emailContainer;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.pinInput = pinInput;
        this.mobileInput = mobileInput;
    }

    public abstract void setProfile(SellerProfileFormResponseData profile);

    public abstract void setEditable(Boolean editable);

    public abstract void setViewModel(ProfileImageUploader viewModel);

    public abstract void setFlagImageUrl(String flagImageUrl);

}

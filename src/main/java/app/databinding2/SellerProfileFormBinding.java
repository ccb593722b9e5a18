/*
 * Abstract binding base for the seller profile edit form. It holds references to the form's
 * buttons, image views, headings, section layouts and text inputs, plus a nested RichEditorBinding
 * for the short description. It also declares setters for the profile data, a loading flag, the
 * image upload view model and a flag image URL. A concrete subclass inflates the layout, passes
 * every view into the constructor and implements those setters; this class does no binding work
 * itself.
 */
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
    public final Button addBannerButton;
    public final Button addLogoButton;
    public final AppCompatTextView backgroundColorLabel;
    public final AppCompatTextView backgroundColorView;
    public final AppCompatImageView bannerImageView;
    public final LinearLayoutCompat shopInformationLayout;
    public final AppCompatTextView shopInformationHeading;
    public final Button chooseColorButton;
    public final TextInputEditText contactNumberInput;
    public final AppCompatSpinner countrySpinner;
    public final TextInputEditText facebookIdInput;
    public final AppCompatTextView imageAndThemeHeading;
    public final LinearLayoutCompat imageAndThemeInformation;
    public final TextInputEditText instagramIdInput;
    public final AppCompatImageView logoImageView;
    public final RelativeLayout rootLayout;
    public final TextInputEditText metaDescriptionInput;
    public final TextInputEditText metaKeywordInput;
    public final TextInputEditText paymentDetailsInput;
    public final AppCompatTextView paymentInfoHeading;
    public final LinearLayoutCompat paymentInfoInformation;
    public final TextInputEditText pinterestIdInput;
    public final AppCompatTextView policiesHeading;
    public final LinearLayoutCompat policiesInformation;
    public final TextInputEditText privacyPolicyInput;
    public final TextInputEditText returnPolicyInput;
    /**
     * Holds another binding object rather than a view, so the editor's own views are reached
     * through that object's fields.
     */
    public final RichEditorBinding shortDescriptionEditor;
    public final AppCompatButton saveProfileButton;
    public final NestedScrollView scrollView;
    public final AppCompatTextView seoHeading;
    public final LinearLayoutCompat seoInformation;
    public final TextInputEditText shippingPolicyInput;
    public final TextInputEditText companyLocalityInput;
    public final TextInputEditText shopTitleInput;
    public final AppCompatTextView socialProfilesHeading;
    public final LinearLayoutCompat socialProfilesInformation;
    public final TextInputEditText taxvatInput;
    public final TextInputEditText twitterIdInput;
    public final TextInputEditText vimeoIdInput;
    public final TextInputEditText youtubeIdInput;
    /**
     * These public variables are set through the abstract setters below; nothing in this class
     * assigns them.
     */
    public SellerProfileFormResponseData profile;
    /**
     * A boxed Boolean that may be null; how null is treated is left to the subclass.
     */
    public Boolean loading;
    public ProfileImageUploader viewModel;
    public String flagImageUrl;

    /**
     * Arguments are matched to fields by position, not by parameter name. The first argument,
     * saveButton, becomes addBannerButton; nameInput becomes contactNumberInput; and avatarLayout
     * becomes rootLayout. A subclass must pass views in exactly this order, because swapping two
     * arguments of the same type still compiles and binds the wrong view. Only arguments assigned
     * below are kept.
     */
    public SellerProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, Button cancelButton, AppCompatTextView nameLabel, AppCompatTextView emailLabel, AppCompatImageView flagImage, LinearLayoutCompat countryContainer, AppCompatTextView countryLabel, Button pickButton, TextInputEditText nameInput, TextInputLayout nameLayout, AppCompatSpinner countrySpinner, AppCompatTextView countryHint, TextInputEditText phoneInput, AppCompatTextView phoneHint, TextInputLayout phoneLayout, AppCompatTextView phoneLabel, LinearLayoutCompat phoneContainer, TextInputEditText addressInput, AppCompatTextView addressHint, TextInputLayout addressLayout, AppCompatTextView cityHint, AppCompatImageView avatarImage, RelativeLayout avatarLayout, TextInputEditText cityInput, TextInputLayout cityLayout, TextInputEditText zipInput, TextInputLayout zipLayout, TextInputEditText stateInput, AppCompatTextView stateHint, LinearLayoutCompat stateContainer, TextInputLayout stateLayout, TextInputEditText companyInput, AppCompatTextView companyHint, TextInputLayout companyLayout, AppCompatTextView companyLabel, LinearLayoutCompat companyContainer, TextInputEditText websiteInput, TextInputLayout websiteLayout, TextInputEditText taxInput, TextInputLayout taxLayout, RichEditorBinding paymentView, AppCompatButton submitButton, LinearLayoutCompat submitContainer, NestedScrollView scrollView, AppCompatTextView bioLabel, LinearLayoutCompat bioContainer, TextInputEditText bioInput, TextInputLayout bioLayout, TextInputEditText descriptionInput, TextInputLayout descriptionLayout, TextInputEditText reviewInput, TextInputLayout reviewLayout, AppCompatTextView emailLabelAlt, LinearLayoutCompat emailContainer, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextInputEditText confirmInput, AppCompatTextView confirmHint, TextInputLayout confirmLayout, TextInputEditText pinInput, AppCompatTextView pinHint, TextInputLayout pinLayout, AppCompatTextView mobileHint, TextInputLayout mobileLayout, TextInputEditText mobileInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBannerButton = saveButton;
        this.addLogoButton = cancelButton;
        this.backgroundColorLabel = nameLabel;
        this.backgroundColorView = emailLabel;
        this.bannerImageView = flagImage;
        this.shopInformationLayout = countryContainer;
        this.shopInformationHeading = countryLabel;
        this.chooseColorButton = pickButton;
        this.contactNumberInput = nameInput;
        // countrySpinner and scrollView are the only arguments whose names match the fields they
        // fill.
        this.countrySpinner = countrySpinner;
        this.facebookIdInput = phoneInput;
        this.imageAndThemeHeading = phoneLabel;
        this.imageAndThemeInformation = phoneContainer;
        this.instagramIdInput = addressInput;
        this.logoImageView = avatarImage;
        this.rootLayout = avatarLayout;
        this.metaDescriptionInput = cityInput;
        this.metaKeywordInput = zipInput;
        this.paymentDetailsInput = stateInput;
        this.paymentInfoHeading = stateHint;
        this.paymentInfoInformation = stateContainer;
        this.pinterestIdInput = companyInput;
        this.policiesHeading = companyLabel;
        this.policiesInformation = companyContainer;
        this.privacyPolicyInput = websiteInput;
        this.returnPolicyInput = taxInput;
        // The paymentView argument, a RichEditorBinding, is what becomes shortDescriptionEditor.
        this.shortDescriptionEditor = paymentView;
        this.saveProfileButton = submitButton;
        this.scrollView = scrollView;
        this.seoHeading = bioLabel;
        this.seoInformation = bioContainer;
        this.shippingPolicyInput = bioInput;
        this.companyLocalityInput = descriptionInput;
        this.shopTitleInput = reviewInput;
        this.socialProfilesHeading = emailLabelAlt;
        this.socialProfilesInformation = emailContainer;
        this.taxvatInput = passwordInput;
        this.twitterIdInput = confirmInput;
        this.vimeoIdInput = pinInput;
        this.youtubeIdInput = mobileInput;
    }

    /**
     * Only declared here; the subclass supplies how the profile data reaches the views.
     */
    public abstract void setProfile(SellerProfileFormResponseData profile);

    public abstract void setLoading(Boolean loading);

    public abstract void setViewModel(ProfileImageUploader viewModel);

    /**
     * Only declared here; the subclass decides how the URL stored in flagImageUrl is applied.
     */
    public abstract void setFlagImageUrl(String flagImageUrl);

}

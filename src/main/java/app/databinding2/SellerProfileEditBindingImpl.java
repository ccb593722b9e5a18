/*
 * Binds a seller's shop-profile edit form to a SellerProfileFormResponseData profile, a
 * ProfileImageUploader view model, a loading flag and a flag image URL. Each setter records a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * writes only the affected values into the views. Text watchers and switch listeners carry user
 * edits back into the profile, and numbered click listeners send every tap to onClick, which calls
 * the view model or opens and collapses form sections. The profile and the included
 * short-description editor are observed, so their change notices set more dirty bits through
 * onFieldChange.
 */
package app.databinding2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity;
import com.lorvilia.mobikulmp.models.seller.SellerProfileFormResponseData;

import app.ui.click.BindingClickListener;
import app.seller.handlers.BackgroundColorSelectedListener;
import app.seller.handlers.SectionToggleAction6;
import app.seller.handlers.ScrollItemOffsetRunnable3;
import app.seller.handlers.ScrollItemOffsetRunnable;
import app.seller.handlers.ProfileImageUploader;
import app.seller.handlers.ScrollByZoneRunnable;
import app.seller.handlers.ScrollItemOffsetRunnable2;
import app.seller.handlers.ScrollByRecyclerRunnable;
import app.util.BindingAdapters;
import app.util.UiUtils;

/**
 * Implements ClickHandler2 so that each BindingClickListener the constructor builds from this
 * object and a small integer id calls back into onClick with that id. The id, not the view,
 * decides what a tap does.
 */
public class SellerProfileEditBindingImpl extends SellerProfileFormBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Include table handed to mapBindings. It records that the view in slot 3 hosts an included
     * rich_edit_text_layout whose own binding goes into slot 50. The constructor casts that slot
     * to RichEditorBinding and stores it as shortDescriptionEditor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to fixed slots 51 to 81 of the bindings array so mapBindings can place
     * views it finds by ID. The constructor reads the same slot numbers back, so an ID and its
     * slot must change together. For example, R.id.contact_no_til is slot 52 both here and in the
     * superclass call.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-update bits, always changed while synchronized on this. Bit 0x1 is the editor, 0x2
     * the profile object, 0x4 the view model, 0x8 loading and 0x10 the flag URL. Bits 0x20, 0x40
     * and 0x80 are background color, banner and profile image. 0x100 to 0x2000 are the facebook,
     * twitter, instagram, youtube, vimeo and pinterest active flags, and 0x4000 asks for a full
     * rebind. The -1 start value is overwritten by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Views this class drives directly, each cast once from a fixed slot of the bindings array in
     * the private constructor. executeBindings sets their visibility, text or checked state. Each
     * switch and its status text share one dirty bit, so they are always written together.
     */
    public final LinearLayoutCompat colorPickerLayout;
    public final AppCompatImageView deleteBannerButton;
    public final AppCompatImageView deleteLogoButton;
    public final SwitchCompat facebookSwitch;
    public final AppCompatTextView facebookStatusText;
    public final SwitchCompat twitterSwitch;
    public final AppCompatTextView twitterStatusText;
    public final SwitchCompat instagramSwitch;
    public final AppCompatTextView instagramStatusText;
    public final SwitchCompat youtubeSwitch;
    public final AppCompatTextView youtubeStatusText;
    public final SwitchCompat vimeoSwitch;
    public final AppCompatTextView vimeoStatusText;
    public final SwitchCompat pinterestSwitch;
    public final AppCompatTextView pinterestStatusText;
    public final ProgressBar progressBar;
    public final ImageView flagImageView;

    /**
     * Click listeners built once in the constructor, each wrapping this object with its own id.
     * executeBindings attaches them to their views only when the full-rebind bit is set, and
     * onClick decides what each id does.
     */
    public final View.OnClickListener bannerUploadListener;
    public final View.OnClickListener bannerSelectListener;
    public final View.OnClickListener bannerClearListener;

    public final View.OnClickListener logoSelectListener;
    public final View.OnClickListener logoClearListener;

    public final View.OnClickListener socialSectionListener;
    public final View.OnClickListener seoSectionListener;
    public final View.OnClickListener paymentSectionListener;
    public final View.OnClickListener policiesSectionListener;
    public final View.OnClickListener imageAndThemeSectionListener;
    public final View.OnClickListener headerSectionListener;

    public final View.OnClickListener logoUploadListener;

    public final View.OnClickListener saveProfileListener;

    public final View.OnClickListener colorPickerListener;

    // Two-way bindings: copy the edited view state back into the profile
    public InverseBindingListener contactNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called on every text change of contactNumberInput, including the changes
            // executeBindings makes when it writes profile values. In that case it writes back the
            // value it has just read. The text goes into whichever profile is bound at that
            // moment, and with no profile bound the edit is dropped. The other text listeners
            // below follow this same pattern, each with its own input and setter.
            String text = TextViewBindingAdapter.getTextString(contactNumberInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setContactNumber(text);
            }
        }
    };
    public InverseBindingListener facebookIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(facebookIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setFacebookId(text);
            }
        }
    };
    public InverseBindingListener instagramIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(instagramIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setInstagramId(text);
            }
        }
    };
    public InverseBindingListener facebookActiveAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Switch listeners follow the same pattern but read isChecked. Writing the flag here
            // does not refresh the status text. That text is rewritten only by executeBindings,
            // when the network's own bit or 0x2 or 0x4000 is set. For facebook, the profile
            // reporting property id 27 sets bit 0x100.
            boolean checked = facebookSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setFacebookActive(checked);
            }
        }
    };
    public InverseBindingListener twitterActiveAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = twitterSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setTwitterActive(checked);
            }
        }
    };
    public InverseBindingListener instagramActiveAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = instagramSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setInstagramActive(checked);
            }
        }
    };
    public InverseBindingListener youtubeActiveAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = youtubeSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setYoutubeActive(checked);
            }
        }
    };
    public InverseBindingListener vimeoActiveAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = vimeoSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setVimeoActive(checked);
            }
        }
    };
    public InverseBindingListener pinterestActiveAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = pinterestSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setPinterestActive(checked);
            }
        }
    };
    public InverseBindingListener metaDescriptionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // An emptied input writes an empty string rather than null, because getTextString
            // converts the view's current text into a String.
            String text = TextViewBindingAdapter.getTextString(metaDescriptionInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setMetaDescription(text);
            }
        }
    };
    public InverseBindingListener metaKeywordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(metaKeywordInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setMetaKeyword(text);
            }
        }
    };
    public InverseBindingListener paymentDetailsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(paymentDetailsInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setPaymentDetails(text);
            }
        }
    };
    public InverseBindingListener pinterestIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(pinterestIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setPinterestId(text);
            }
        }
    };
    public InverseBindingListener privacyPolicyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(privacyPolicyInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setPrivacyPolicy(text);
            }
        }
    };
    public InverseBindingListener returnPolicyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(returnPolicyInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setReturnPolicy(text);
            }
        }
    };
    public InverseBindingListener shippingPolicyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingPolicyInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setShippingPolicy(text);
            }
        }
    };
    public InverseBindingListener companyLocalityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(companyLocalityInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setCompanyLocality(text);
            }
        }
    };
    public InverseBindingListener shopTitleAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(shopTitleInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setShopTitle(text);
            }
        }
    };
    public InverseBindingListener taxvatAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(taxvatInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setTaxvat(text);
            }
        }
    };
    public InverseBindingListener twitterIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(twitterIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setTwitterId(text);
            }
        }
    };
    public InverseBindingListener vimeoIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(vimeoIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setVimeoId(text);
            }
        }
    };
    public InverseBindingListener youtubeIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(youtubeIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBindingImpl.this.profile;
            if (profile != null) {
                profile.setYoutubeId(text);
            }
        }
    };

    static {
        // The slot count 82 must equal the count passed to mapBindings in the public constructor.
        // Slots 0 to 49 hold the tagged form views, 50 holds the included editor, and 51 to 81
        // hold the views listed by ID below, so the three ranges must not overlap.
        sIncludes = new ViewDataBinding.IncludedLayouts(82);
        sIncludes.setIncludes(3, new String[]{"rich_edit_text_layout"}, new int[]{50}, new int[]{R.layout.rich_edit_text_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_title_til, 51);
        sViewsWithIds.put(R.id.contact_no_til, 52);
        sViewsWithIds.put(R.id.tax_vat_number_til, 53);
        sViewsWithIds.put(R.id.shop_locality_til, 54);
        sViewsWithIds.put(R.id.country_sp, 55);
        sViewsWithIds.put(R.id.image_and_theme_information, 56);
        sViewsWithIds.put(R.id.cover_banner_heading, 57);
        sViewsWithIds.put(R.id.logo_heading, 58);
        sViewsWithIds.put(R.id.social_profiles_information, 59);
        sViewsWithIds.put(R.id.facebook_heading, 60);
        sViewsWithIds.put(R.id.facebook_til, 61);
        sViewsWithIds.put(R.id.twitter_heading, 62);
        sViewsWithIds.put(R.id.twitter_til, 63);
        sViewsWithIds.put(R.id.instagram_heading, 64);
        sViewsWithIds.put(R.id.instagram_til, 65);
        sViewsWithIds.put(R.id.youtube_heading, 66);
        sViewsWithIds.put(R.id.youtube_til, 67);
        sViewsWithIds.put(R.id.vimeo_heading, 68);
        sViewsWithIds.put(R.id.vimeo_til, 69);
        sViewsWithIds.put(R.id.pinterest_heading, 70);
        sViewsWithIds.put(R.id.pinterest_til, 71);
        sViewsWithIds.put(R.id.seo_information, 72);
        sViewsWithIds.put(R.id.meta_keyword_til, 73);
        sViewsWithIds.put(R.id.meta_description_til, 74);
        sViewsWithIds.put(R.id.payment_info_information, 75);
        sViewsWithIds.put(R.id.payment_info_til, 76);
        sViewsWithIds.put(R.id.policies_information, 77);
        sViewsWithIds.put(R.id.return_policy_til, 78);
        sViewsWithIds.put(R.id.shipping_policy_til, 79);
        sViewsWithIds.put(R.id.privacy_policy_til, 80);
        sViewsWithIds.put(R.id.save_profile_layout, 81);
    }

    /**
     * Inflation entry point. mapBindings walks the root view tree once, using the two static
     * tables, and returns the 82-slot array that the private constructor unpacks.
     */
    public SellerProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }

    private SellerProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 for the included editor and field
        // 1 for the profile, matching the cases in onFieldChange. The view arguments must stay in
        // the order the superclass constructor declares them. Each cast must match the type of the
        // view found at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 2
                , (Button) bindings[14]
                , (Button) bindings[17]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[15]
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (Button) bindings[13]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[52]
                , (AppCompatSpinner) bindings[55]
                , (AppCompatTextView) bindings[57]
                , (TextInputEditText) bindings[23]
                , (AppCompatTextView) bindings[60]
                , (TextInputLayout) bindings[61]
                , (AppCompatTextView) bindings[9]
                , (LinearLayoutCompat) bindings[56]
                , (TextInputEditText) bindings[29]
                , (AppCompatTextView) bindings[64]
                , (TextInputLayout) bindings[65]
                , (AppCompatTextView) bindings[58]
                , (AppCompatImageView) bindings[18]
                , (RelativeLayout) bindings[0]
                , (TextInputEditText) bindings[41]
                , (TextInputLayout) bindings[74]
                , (TextInputEditText) bindings[40]
                , (TextInputLayout) bindings[73]
                , (TextInputEditText) bindings[43]
                , (AppCompatTextView) bindings[42]
                , (LinearLayoutCompat) bindings[75]
                , (TextInputLayout) bindings[76]
                , (TextInputEditText) bindings[38]
                , (AppCompatTextView) bindings[70]
                , (TextInputLayout) bindings[71]
                , (AppCompatTextView) bindings[44]
                , (LinearLayoutCompat) bindings[77]
                , (TextInputEditText) bindings[47]
                , (TextInputLayout) bindings[80]
                , (TextInputEditText) bindings[45]
                , (TextInputLayout) bindings[78]
                , (RichEditorBinding) bindings[50]
                , (AppCompatButton) bindings[48]
                , (LinearLayoutCompat) bindings[81]
                , (NestedScrollView) bindings[1]
                , (AppCompatTextView) bindings[39]
                , (LinearLayoutCompat) bindings[72]
                , (TextInputEditText) bindings[46]
                , (TextInputLayout) bindings[79]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[54]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[51]
                , (AppCompatTextView) bindings[20]
                , (LinearLayoutCompat) bindings[59]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[53]
                , (TextInputEditText) bindings[26]
                , (AppCompatTextView) bindings[62]
                , (TextInputLayout) bindings[63]
                , (TextInputEditText) bindings[35]
                , (AppCompatTextView) bindings[68]
                , (TextInputLayout) bindings[69]
                , (AppCompatTextView) bindings[66]
                , (TextInputLayout) bindings[67]
                , (TextInputEditText) bindings[32]
        );
        // Setting the tags to null removes the markers the data binding library placed on tagged
        // views for mapping, so those views start without a tag of their own.
        this.addBannerButton.setTag(null);
        this.addLogoButton.setTag(null);
        this.backgroundColorLabel.setTag(null);
        this.backgroundColorView.setTag(null);
        this.bannerImageView.setTag(null);
        this.shopInformationLayout.setTag(null);
        this.shopInformationHeading.setTag(null);
        this.chooseColorButton.setTag(null);
        this.contactNumberInput.setTag(null);
        this.facebookIdInput.setTag(null);
        this.imageAndThemeHeading.setTag(null);
        this.instagramIdInput.setTag(null);
        this.logoImageView.setTag(null);
        this.rootLayout.setTag(null);
        // The views from colorPickerLayout to flagImageView are declared in this class rather than
        // passed to the superclass. They are read from slots 11, 16, 19, 21 to 37, 49 and 8.
        this.colorPickerLayout = (LinearLayoutCompat) bindings[11];
        this.colorPickerLayout.setTag(null);
        this.deleteBannerButton = (AppCompatImageView) bindings[16];
        this.deleteBannerButton.setTag(null);
        this.deleteLogoButton = (AppCompatImageView) bindings[19];
        this.deleteLogoButton.setTag(null);
        this.facebookSwitch = (SwitchCompat) bindings[21];
        this.facebookSwitch.setTag(null);
        this.facebookStatusText = (AppCompatTextView) bindings[22];
        this.facebookStatusText.setTag(null);
        this.twitterSwitch = (SwitchCompat) bindings[24];
        this.twitterSwitch.setTag(null);
        this.twitterStatusText = (AppCompatTextView) bindings[25];
        this.twitterStatusText.setTag(null);
        this.instagramSwitch = (SwitchCompat) bindings[27];
        this.instagramSwitch.setTag(null);
        this.instagramStatusText = (AppCompatTextView) bindings[28];
        this.instagramStatusText.setTag(null);
        this.youtubeSwitch = (SwitchCompat) bindings[30];
        this.youtubeSwitch.setTag(null);
        this.youtubeStatusText = (AppCompatTextView) bindings[31];
        this.youtubeStatusText.setTag(null);
        this.vimeoSwitch = (SwitchCompat) bindings[33];
        this.vimeoSwitch.setTag(null);
        this.vimeoStatusText = (AppCompatTextView) bindings[34];
        this.vimeoStatusText.setTag(null);
        this.pinterestSwitch = (SwitchCompat) bindings[36];
        this.pinterestSwitch.setTag(null);
        this.pinterestStatusText = (AppCompatTextView) bindings[37];
        this.pinterestStatusText.setTag(null);
        this.progressBar = (ProgressBar) bindings[49];
        this.progressBar.setTag(null);
        this.flagImageView = (ImageView) bindings[8];
        this.flagImageView.setTag(null);
        this.metaDescriptionInput.setTag(null);
        this.metaKeywordInput.setTag(null);
        this.paymentDetailsInput.setTag(null);
        this.paymentInfoHeading.setTag(null);
        this.pinterestIdInput.setTag(null);
        this.policiesHeading.setTag(null);
        this.privacyPolicyInput.setTag(null);
        this.returnPolicyInput.setTag(null);
        // Links the included editor binding as a child of this one. Its pending bindings are then
        // run by executeBindingsOn at the end of every executeBindings pass.
        setContainedBinding(this.shortDescriptionEditor);
        this.saveProfileButton.setTag(null);
        this.scrollView.setTag(null);
        this.seoHeading.setTag(null);
        this.shippingPolicyInput.setTag(null);
        this.companyLocalityInput.setTag(null);
        this.shopTitleInput.setTag(null);
        this.socialProfilesHeading.setTag(null);
        this.taxvatInput.setTag(null);
        this.twitterIdInput.setTag(null);
        this.vimeoIdInput.setTag(null);
        this.youtubeIdInput.setTag(null);
        // Storing this object under R.id.dataBinding on the root lets the data binding library
        // find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Id meanings, taken from the views executeBindings gives each listener: 1 is the shop
        // information heading, 2 the image-and-theme heading and 3 the color button. Ids 4, 5 and
        // 6 are the add-banner button, banner image and banner delete; ids 7, 8 and 9 are the
        // add-logo button, logo image and logo delete. Ids 10 to 13 are the social, SEO, payment
        // and policies headings, and 14 is save.
        this.bannerUploadListener = new BindingClickListener(this, 4);
        this.bannerSelectListener = new BindingClickListener(this, 5);
        this.bannerClearListener = new BindingClickListener(this, 6);
        this.logoUploadListener = new BindingClickListener(this, 7);
        this.socialSectionListener = new BindingClickListener(this, 10);
        this.seoSectionListener = new BindingClickListener(this, 11);
        this.logoSelectListener = new BindingClickListener(this, 8);
        this.logoClearListener = new BindingClickListener(this, 9);
        this.saveProfileListener = new BindingClickListener(this, 14);
        this.imageAndThemeSectionListener = new BindingClickListener(this, 2);
        this.colorPickerListener = new BindingClickListener(this, 3);
        this.paymentSectionListener = new BindingClickListener(this, 12);
        this.headerSectionListener = new BindingClickListener(this, 1);
        this.policiesSectionListener = new BindingClickListener(this, 13);
        // Replaces the -1 start value with only the full-rebind bit 0x4000 and schedules the first
        // executeBindings. That first pass attaches every listener and text watcher created above.
        invalidateAll();
    }

    /**
     * No test in executeBindings includes bit 0x4, so a new view model changes no view. onClick
     * reads this.viewModel at the moment of each tap, so the new model takes effect from the next
     * tap. The id 36 passed to notifyPropertyChanged is the same id setVariable accepts for this
     * variable.
     */
    @Override
    public void setViewModel(ProfileImageUploader viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * updateRegistration starts observing the new profile as local field 1, the id onFieldChange
     * switches on, and stops observing the previous one. Bit 0x2 is in every profile-related mask,
     * so all profile-driven views refresh. After setProfile(null) the scroll view is GONE, every
     * text input gets null text and all six switches are unchecked.
     */
    @Override
    public void setProfile(SellerProfileFormResponseData profile) {
        updateRegistration(1, profile);
        this.profile = profile;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Bit 0x10 is tested only together with 0x4000 for the flag image, so a new URL reloads
     * flagImageView and leaves the rest of the form untouched.
     */
    @Override
    public void setFlagImageUrl(String flagImageUrl) {
        this.flagImageUrl = flagImageUrl;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Worked example: setLoading(true) sets bit 0x8. The next executeBindings finds 0x8 inside
     * mask 0x4008, unboxes true and makes progressBar VISIBLE. setLoading(false) or
     * setLoading(null) leads to GONE.
     */
    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter running during this pass
        // sets fresh bits and requests another pass, instead of having its bits cleared when this
        // pass ends.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The bound variables are copied into locals once, so every view written in this pass sees
        // the same values even if a setter replaces a field meanwhile.
        Boolean loading = this.loading;
        SellerProfileFormResponseData profile = this.profile;
        String flagImageUrl = this.flagImageUrl;
        long loadingDirty = dirtyFlags & 0x4008L;
        int progressVisibility;
        if (loadingDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag counts as not
            // loading and the progress bar is hidden.
            boolean isLoading = safeUnbox(loading);
            if (loadingDirty != 0L) {
                dirtyFlags |= isLoading ? 1099511627776L : 549755813888L;
            }
            if (!isLoading) {
                progressVisibility = View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
        } else {
            // When loading is not dirty this 0 is never applied, because the progress bar is
            // written only under the same 0x4008 test.
            progressVisibility = 0;
        }
        String returnPolicy;
        String bannerImage;
        int addBannerVisibility;
        int bannerImageVisibility;
        String shopTitle;
        boolean twitterActive;
        boolean vimeoActive;
        boolean youtubeActive;
        boolean pinterestActive;
        boolean facebookActive;
        String pinterestId;
        String companyLocality;
        String privacyPolicy;
        String facebookStatus;
        String twitterId;
        String facebookId;
        int addLogoVisibility;
        String instagramStatus;
        String shippingPolicy;
        String profileImage;
        boolean instagramActive;
        int colorPickerVisibility;
        int contentVisibility;
        int logoImageVisibility;
        String vimeoStatus;
        String youtubeId;
        String pinterestStatus;
        String backgroundColor;
        String contactNumber;
        String vimeoId;
        String youtubeStatus;
        String twitterStatus;
        String taxvat;
        String paymentDetails;
        String metaKeyword;
        String metaDescription;
        String instagramId;
        // Mask 0x7fe2 covers the whole-profile bit 0x2, each single-property bit from 0x20 to
        // 0x2000 and the full-rebind bit. When none is set, the else branch fills placeholder
        // values that no later write in this pass uses, because each later profile write needs one
        // of these bits.
        if ((dirtyFlags & 0x7fe2L) != 0L) {
            // Text values, showColorPicker and content visibility are read only when the whole
            // profile changed or on a full rebind. A single-property notice skips this block. For
            // example, a banner change sets only 0x40, so the text inputs are not rewritten and
            // keep whatever is showing.
            long profileDirty = dirtyFlags & 0x4002L;
            if (profileDirty != 0L) {
                boolean showColorPicker;
                if (profile != null) {
                    pinterestId = profile.getPinterestId();
                    metaDescription = profile.getMetaDescription();
                    youtubeId = profile.getYoutubeId();
                    paymentDetails = profile.getPaymentDetails();
                    twitterId = profile.getTwitterId();
                    shippingPolicy = profile.getShippingPolicy();
                    taxvat = profile.getTaxvat();
                    companyLocality = profile.getCompanyLocality();
                    vimeoId = profile.getVimeoId();
                    instagramId = profile.getInstagramId();
                    contactNumber = profile.getContactNumber();
                    privacyPolicy = profile.getPrivacyPolicy();
                    metaKeyword = profile.getMetaKeyword();
                    shopTitle = profile.getShopTitle();
                    facebookId = profile.getFacebookId();
                    showColorPicker = profile.getShowColorPicker();
                    returnPolicy = profile.getReturnPolicy();
                } else {
                    pinterestId = null;
                    metaDescription = null;
                    youtubeId = null;
                    paymentDetails = null;
                    twitterId = null;
                    shippingPolicy = null;
                    taxvat = null;
                    companyLocality = null;
                    vimeoId = null;
                    instagramId = null;
                    contactNumber = null;
                    privacyPolicy = null;
                    metaKeyword = null;
                    shopTitle = null;
                    facebookId = null;
                    // A missing profile counts as showColorPicker false, which hides both the
                    // background color label and the picker layout.
                    showColorPicker = false;
                    returnPolicy = null;
                }
                if (profileDirty != 0L) {
                    dirtyFlags |= showColorPicker ? 262144L : 131072L;
                }
                boolean profileNull = profile == null;
                if ((dirtyFlags & 0x4002L) != 0L) {
                    dirtyFlags |= profileNull ? 1048576L : 524288L;
                }
                // Worked example: a profile with showColorPicker true makes backgroundColorLabel
                // and colorPickerLayout VISIBLE; false makes both GONE.
                colorPickerVisibility = showColorPicker ? View.VISIBLE : View.GONE;
                // With no profile bound the whole scroll view is GONE, so the form appears only
                // once setProfile receives a non-null profile.
                contentVisibility = profileNull ? View.GONE : View.VISIBLE;
            } else {
                contentVisibility = 0;
                pinterestId = null;
                metaDescription = null;
                youtubeId = null;
                paymentDetails = null;
                twitterId = null;
                shippingPolicy = null;
                taxvat = null;
                companyLocality = null;
                vimeoId = null;
                instagramId = null;
                contactNumber = null;
                privacyPolicy = null;
                metaKeyword = null;
                shopTitle = null;
                facebookId = null;
                colorPickerVisibility = 0;
                returnPolicy = null;
            }
            // Each network's switch and status text use that network's own bit plus 0x2 and
            // 0x4000. For youtube the bit is 0x800, so a youtube-active notice (property id 112)
            // refreshes only this pair. The label is the activated or deactivated string, resolved
            // through the status view's resources.
            long youtubeDirty = dirtyFlags & 0x4802L;
            if (youtubeDirty != 0L) {
                if (profile != null) {
                    youtubeActive = profile.isYoutubeActive();
                } else {
                    youtubeActive = false;
                }
                if (youtubeDirty != 0L) {
                    dirtyFlags |= youtubeActive ? 4294967296L : 2147483648L;
                }
                Resources youtubeResources = this.youtubeStatusText.getResources();
                youtubeStatus = youtubeActive ? youtubeResources.getString(R.string.activated)
                        : youtubeResources.getString(R.string.deactivated);
            } else {
                youtubeStatus = null;
                youtubeActive = false;
            }
            // Twitter follows the same rule with bit 0x200, which property id 103 sets.
            long twitterDirty = dirtyFlags & 0x4202L;
            if (twitterDirty != 0L) {
                if (profile != null) {
                    twitterActive = profile.isTwitterActive();
                } else {
                    twitterActive = false;
                }
                if (twitterDirty != 0L) {
                    dirtyFlags |= twitterActive ? 68719476736L : 34359738368L;
                }
                Resources twitterResources = this.twitterStatusText.getResources();
                twitterStatus = twitterActive ? twitterResources.getString(R.string.activated)
                        : twitterResources.getString(R.string.deactivated);
            } else {
                twitterStatus = null;
                twitterActive = false;
            }
            // Logo block. When profileImage is "" it counts as empty: the logo view and its delete
            // button are GONE and the add-logo button is VISIBLE. A non-empty value reverses all
            // three.
            long profileImageDirty = dirtyFlags & 0x4082L;
            if (profileImageDirty != 0L) {
                if (profile != null) {
                    profileImage = profile.getProfileImage();
                } else {
                    profileImage = null;
                }
                boolean profileImageEmpty;
                if (profileImage != null) {
                    profileImageEmpty = profileImage.isEmpty();
                } else {
                    // A null image is not treated as empty. The logo view and delete button stay
                    // VISIBLE, the add-logo button is hidden, and null is passed to loadImage.
                    profileImageEmpty = false;
                }
                if (profileImageDirty != 0L) {
                    long withImageFlag;
                    long withVisibilityFlag;
                    if (profileImageEmpty) {
                        withImageFlag = dirtyFlags | 0x1000000L;
                        withVisibilityFlag = 1073741824L;
                    } else {
                        withImageFlag = dirtyFlags | 0x800000L;
                        withVisibilityFlag = 536870912L;
                    }
                    dirtyFlags = withImageFlag | withVisibilityFlag;
                }
                logoImageVisibility = profileImageEmpty ? View.GONE : View.VISIBLE;
                if (!profileImageEmpty) {
                    addLogoVisibility = View.GONE;
                } else {
                    addLogoVisibility = View.VISIBLE;
                }
            } else {
                logoImageVisibility = 0;
                profileImage = null;
                addLogoVisibility = 0;
            }
            // Facebook uses bit 0x100, set by property id 27, with the same status-string rule as
            // the other networks.
            long facebookDirty = dirtyFlags & 0x4102L;
            if (facebookDirty != 0L) {
                if (profile != null) {
                    facebookActive = profile.isFacebookActive();
                } else {
                    facebookActive = false;
                }
                if (facebookDirty != 0L) {
                    dirtyFlags |= facebookActive ? 67108864L : 33554432L;
                }
                Resources facebookResources = this.facebookStatusText.getResources();
                facebookStatus = facebookActive ? facebookResources.getString(R.string.activated)
                        : facebookResources.getString(R.string.deactivated);
            } else {
                facebookStatus = null;
                facebookActive = false;
            }
            // Pinterest uses bit 0x2000, so its mask is 0x6002. The other networks' masks all fall
            // between 0x4102 and 0x5002.
            long pinterestDirty = dirtyFlags & 0x6002L;
            if (pinterestDirty != 0L) {
                if (profile != null) {
                    pinterestActive = profile.isPinterestActive();
                } else {
                    pinterestActive = false;
                }
                if (pinterestDirty != 0L) {
                    dirtyFlags |= pinterestActive ? 274877906944L : 137438953472L;
                }
                Resources pinterestResources = this.pinterestStatusText.getResources();
                pinterestStatus = pinterestActive ? pinterestResources.getString(R.string.activated)
                        : pinterestResources.getString(R.string.deactivated);
            } else {
                pinterestStatus = null;
                pinterestActive = false;
            }
            // The background color is read when bit 0x20, 0x2 or 0x4000 is set and a profile is
            // bound. Otherwise null is later passed to setBackgroundColor.
            backgroundColor = (dirtyFlags & 0x4022L) != 0L && profile != null ? profile.getBackgroundColor() : null;
            long vimeoDirty = dirtyFlags & 0x5002L;
            if (vimeoDirty != 0L) {
                if (profile != null) {
                    vimeoActive = profile.isVimeoActive();
                } else {
                    vimeoActive = false;
                }
                if (vimeoDirty != 0L) {
                    dirtyFlags |= vimeoActive ? 268435456L : 134217728L;
                }
                Resources vimeoResources = this.vimeoStatusText.getResources();
                vimeoStatus = vimeoActive ? vimeoResources.getString(R.string.activated)
                        : vimeoResources.getString(R.string.deactivated);
            } else {
                vimeoStatus = null;
                vimeoActive = false;
            }
            // Instagram uses bit 0x400, set by property id 43.
            long instagramDirty = dirtyFlags & 0x4402L;
            if (instagramDirty != 0L) {
                if (profile != null) {
                    instagramActive = profile.isInstagramActive();
                } else {
                    instagramActive = false;
                }
                if (instagramDirty != 0L) {
                    dirtyFlags |= instagramActive ? 65536L : 32768L;
                }
                instagramStatus = instagramActive ? this.instagramStatusText.getResources().getString(R.string.activated)
                        : this.instagramStatusText.getResources().getString(R.string.deactivated);
            } else {
                instagramStatus = null;
                instagramActive = false;
            }
            // The banner follows the logo rule. An empty string shows the add-banner button and
            // hides the banner view and its delete button. Any other value, null included, shows
            // the banner view and delete button and hides the add button.
            long bannerDirty = dirtyFlags & 0x4042L;
            if (bannerDirty != 0L) {
                if (profile != null) {
                    bannerImage = profile.getBannerImage();
                } else {
                    bannerImage = null;
                }
                boolean bannerImageEmpty;
                if (bannerImage != null) {
                    bannerImageEmpty = bannerImage.isEmpty();
                } else {
                    bannerImageEmpty = false;
                }
                if (bannerDirty != 0L) {
                    long withImageFlag;
                    long withVisibilityFlag;
                    if (bannerImageEmpty) {
                        withImageFlag = dirtyFlags | 0x400000L;
                        withVisibilityFlag = 17179869184L;
                    } else {
                        withImageFlag = dirtyFlags | 0x200000L;
                        withVisibilityFlag = 8589934592L;
                    }
                    dirtyFlags = withImageFlag | withVisibilityFlag;
                }
                addBannerVisibility = bannerImageEmpty ? View.VISIBLE : View.GONE;
                if (bannerImageEmpty) {
                    bannerImageVisibility = View.GONE;
                } else {
                    bannerImageVisibility = View.VISIBLE;
                }
            } else {
                bannerImageVisibility = 0;
                addBannerVisibility = 0;
                bannerImage = null;
            }
        } else {
            // Reached when no profile-related bit is set, for example in a pass caused only by
            // setLoading or setFlagImageUrl. None of these defaults is written to a view in that
            // pass.
            bannerImageVisibility = 0;
            instagramStatus = null;
            addBannerVisibility = 0;
            contentVisibility = 0;
            twitterStatus = null;
            youtubeStatus = null;
            facebookStatus = null;
            pinterestStatus = null;
            vimeoStatus = null;
            pinterestId = null;
            metaDescription = null;
            youtubeId = null;
            paymentDetails = null;
            twitterId = null;
            shippingPolicy = null;
            taxvat = null;
            companyLocality = null;
            vimeoId = null;
            instagramId = null;
            contactNumber = null;
            privacyPolicy = null;
            metaKeyword = null;
            shopTitle = null;
            facebookId = null;
            colorPickerVisibility = 0;
            returnPolicy = null;
            youtubeActive = false;
            bannerImage = null;
            profileImage = null;
            twitterActive = false;
            logoImageVisibility = 0;
            addLogoVisibility = 0;
            pinterestActive = false;
            facebookActive = false;
            backgroundColor = null;
            instagramActive = false;
            vimeoActive = false;
        }
        // The flag test is taken here and applied at the end. Mask 0x4010 means a new flag URL or
        // a full rebind.
        long flagImageDirty = dirtyFlags & 0x4010L;
        // Listeners and fixed sizes are only attached on a full rebind
        if ((dirtyFlags & 0x4000L) != 0L) {
            // Each click listener wraps this object with its own id, so onClick needs only the id
            // to know which view was tapped.
            this.addBannerButton.setOnClickListener(bannerUploadListener);
            this.addLogoButton.setOnClickListener(logoUploadListener);
            this.bannerImageView.setOnClickListener(bannerSelectListener);
            this.shopInformationHeading.setOnClickListener(headerSectionListener);
            this.chooseColorButton.setOnClickListener(colorPickerListener);
            // setTextWatcher replaces the watcher it installed earlier on the same view, so
            // repeated full rebinds do not stack watchers. The three nulls mean no before, on or
            // after callbacks run besides the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.contactNumberInput, null, null, null, contactNumberAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.facebookIdInput, null, null, null, facebookIdAttrChanged);
            this.imageAndThemeHeading.setOnClickListener(imageAndThemeSectionListener);
            TextViewBindingAdapter.setTextWatcher(this.instagramIdInput, null, null, null, instagramIdAttrChanged);
            this.logoImageView.setOnClickListener(logoSelectListener);
            AppCompatImageView logoView = this.logoImageView;
            // Worked example: with SCREEN_WIDTH at 1080 the logo becomes 360 by 360 and the flag
            // image 360 wide. Integer division drops the remainder, so a width of 1000 gives 333.
            // The width is read at rebind time, so a later change to SCREEN_WIDTH takes effect
            // only on another full rebind.
            int screenWidth = UiUtils.SCREEN_WIDTH;
            BindingAdapters.setWidth(logoView, screenWidth / 3);
            BindingAdapters.setHeight(this.logoImageView, screenWidth / 3);
            this.deleteBannerButton.setOnClickListener(bannerClearListener);
            this.deleteLogoButton.setOnClickListener(logoClearListener);
            // setListeners installs a checked-change listener that calls the matching inverse
            // listener, so each user toggle writes into the bound profile.
            CompoundButtonBindingAdapter.setListeners(this.facebookSwitch, null, facebookActiveAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.twitterSwitch, null, twitterActiveAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.instagramSwitch, null, instagramActiveAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.youtubeSwitch, null, youtubeActiveAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.vimeoSwitch, null, vimeoActiveAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.pinterestSwitch, null, pinterestActiveAttrChanged);
            BindingAdapters.setWidth(this.flagImageView, screenWidth / 3);
            TextViewBindingAdapter.setTextWatcher(this.metaDescriptionInput, null, null, null, metaDescriptionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.metaKeywordInput, null, null, null, metaKeywordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.paymentDetailsInput, null, null, null, paymentDetailsAttrChanged);
            this.paymentInfoHeading.setOnClickListener(paymentSectionListener);
            TextViewBindingAdapter.setTextWatcher(this.pinterestIdInput, null, null, null, pinterestIdAttrChanged);
            this.policiesHeading.setOnClickListener(policiesSectionListener);
            TextViewBindingAdapter.setTextWatcher(this.privacyPolicyInput, null, null, null, privacyPolicyAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.returnPolicyInput, null, null, null, returnPolicyAttrChanged);
            // The editor's content is set from the short_description resource only on a full
            // rebind. No profile value is ever written into the editor here.
            this.shortDescriptionEditor.setContent(getRoot().getResources().getString(R.string.short_description));
            BindingAdapters.ViewUtils.applyStyle(this.saveProfileButton, 0);
            this.saveProfileButton.setOnClickListener(saveProfileListener);
            this.seoHeading.setOnClickListener(seoSectionListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingPolicyInput, null, null, null, shippingPolicyAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyLocalityInput, null, null, null, companyLocalityAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shopTitleInput, null, null, null, shopTitleAttrChanged);
            this.socialProfilesHeading.setOnClickListener(socialSectionListener);
            TextViewBindingAdapter.setTextWatcher(this.taxvatInput, null, null, null, taxvatAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.twitterIdInput, null, null, null, twitterIdAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.vimeoIdInput, null, null, null, vimeoIdAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.youtubeIdInput, null, null, null, youtubeIdAttrChanged);
        }
        // Banner visibility, image and delete button are written together from the values computed
        // earlier under the same 0x4042 mask.
        if ((dirtyFlags & 0x4042L) != 0L) {
            this.addBannerButton.setVisibility(addBannerVisibility);
            this.bannerImageView.setVisibility(bannerImageVisibility);
            BindingAdapters.loadImage(this.bannerImageView, bannerImage, null);
            this.deleteBannerButton.setVisibility(bannerImageVisibility);
        }
        if ((dirtyFlags & 0x4082L) != 0L) {
            this.addLogoButton.setVisibility(addLogoVisibility);
            this.logoImageView.setVisibility(logoImageVisibility);
            BindingAdapters.loadImage(this.logoImageView, profileImage, null);
            this.deleteLogoButton.setVisibility(logoImageVisibility);
        }
        // Text inputs, the color picker and the scroll view are rewritten only for a whole-profile
        // change or a full rebind. A notice for a single profile property id does not overwrite
        // what the inputs show.
        if ((dirtyFlags & 0x4002L) != 0L) {
            this.backgroundColorLabel.setVisibility(colorPickerVisibility);
            TextViewBindingAdapter.setText(this.contactNumberInput, contactNumber);
            TextViewBindingAdapter.setText(this.facebookIdInput, facebookId);
            TextViewBindingAdapter.setText(this.instagramIdInput, instagramId);
            this.colorPickerLayout.setVisibility(colorPickerVisibility);
            TextViewBindingAdapter.setText(this.metaDescriptionInput, metaDescription);
            TextViewBindingAdapter.setText(this.metaKeywordInput, metaKeyword);
            TextViewBindingAdapter.setText(this.paymentDetailsInput, paymentDetails);
            TextViewBindingAdapter.setText(this.pinterestIdInput, pinterestId);
            TextViewBindingAdapter.setText(this.privacyPolicyInput, privacyPolicy);
            TextViewBindingAdapter.setText(this.returnPolicyInput, returnPolicy);
            this.scrollView.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.shippingPolicyInput, shippingPolicy);
            TextViewBindingAdapter.setText(this.companyLocalityInput, companyLocality);
            TextViewBindingAdapter.setText(this.shopTitleInput, shopTitle);
            TextViewBindingAdapter.setText(this.taxvatInput, taxvat);
            TextViewBindingAdapter.setText(this.twitterIdInput, twitterId);
            TextViewBindingAdapter.setText(this.vimeoIdInput, vimeoId);
            TextViewBindingAdapter.setText(this.youtubeIdInput, youtubeId);
        }
        if ((dirtyFlags & 0x4022L) != 0L) {
            BindingAdapters.setBackgroundColor(this.backgroundColorView, backgroundColor);
        }
        // Checked state and status label are written as one pair per network, so after a pass the
        // label matches its switch.
        if ((dirtyFlags & 0x4102L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.facebookSwitch, facebookActive);
            TextViewBindingAdapter.setText(this.facebookStatusText, facebookStatus);
        }
        if ((dirtyFlags & 0x4202L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.twitterSwitch, twitterActive);
            TextViewBindingAdapter.setText(this.twitterStatusText, twitterStatus);
        }
        if ((dirtyFlags & 0x4402L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.instagramSwitch, instagramActive);
            TextViewBindingAdapter.setText(this.instagramStatusText, instagramStatus);
        }
        if ((dirtyFlags & 0x4802L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.youtubeSwitch, youtubeActive);
            TextViewBindingAdapter.setText(this.youtubeStatusText, youtubeStatus);
        }
        if ((dirtyFlags & 0x5002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.vimeoSwitch, vimeoActive);
            TextViewBindingAdapter.setText(this.vimeoStatusText, vimeoStatus);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.pinterestSwitch, pinterestActive);
            TextViewBindingAdapter.setText(this.pinterestStatusText, pinterestStatus);
        }
        // The progress bar is the only view tied to loading. The 0x4000 part of the mask also
        // applies the current flag on a full rebind.
        if ((dirtyFlags & 0x4008L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // A full rebind also reloads the flag image with the current URL, which may be null.
        if (flagImageDirty != 0L) {
            BindingAdapters.loadImage(this.flagImageView, flagImageUrl, null);
        }
        // The included editor's own pending bindings run last, on every pass, whatever bits were
        // set.
        executeBindingsOn(this.shortDescriptionEditor);
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included editor has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (shortDescriptionEditor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs. The single bit 0x4000 is in every test in executeBindings, so the
     * next pass rewrites every view and reattaches every listener. The included editor is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        shortDescriptionEditor.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the included editor and local field 1 is the profile registered by
     * setProfile. Returning true tells the framework a rebind is needed; false means the notice is
     * ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShortDescriptionEditor((RichEditorBinding) object, fieldId);
            case 1:
                return onChangeProfile((SellerProfileFormResponseData) object, fieldId);
        }
        return false;
    }

    /**
     * Only the catch-all notice, field id 0, counts. Bit 0x1 feeds none of this class's own view
     * writes, so the rebind it causes reaches the editor through executeBindingsOn.
     */
    private boolean onChangeShortDescriptionEditor(RichEditorBinding editor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps profile property ids to dirty bits: 0 for any property gives 0x2, and the other listed
     * ids give one bit each from 0x20 to 0x2000. A property id not listed here, such as one for a
     * text value, returns false and changes nothing on screen until a whole-profile notice
     * arrives.
     */
    private boolean onChangeProfile(SellerProfileFormResponseData profile, int fieldId) {
        // A catch-all notice sets 0x2, which reruns every profile-driven write in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 3) {
            // background color
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 4) {
            // banner image
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 69) {
            // profile image
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 27) {
            // facebook active
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 103) {
            // twitter active
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 43) {
            // instagram active
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 112) {
            // youtube active
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 109) {
            // vimeo active
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 62) {
            // pinterest active
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Unlisted ids return false, so no rebind is requested for them.
        return false;
    }

    /**
     * Receives every tap routed through a BindingClickListener. Each case reads the view model at
     * tap time and does nothing when it is null; the color case also needs a bound profile.
     */
    @Override
    public final void onClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {

                // If the shop information layout is visible, it is hidden and its heading gets a
                // down arrow. Otherwise it is shown, the heading gets an up arrow, and a
                // ScrollItemOffsetRunnable2 built from the view model is posted. The views are
                // reached through the activity's binding, not through this object's fields.
                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    if (viewModel.activity.getBinding().shopInformationLayout.getVisibility() == View.VISIBLE) {
                        viewModel.activity.getBinding().shopInformationLayout.setVisibility(View.GONE);
                        AppCompatTextView heading = viewModel.activity.getBinding().shopInformationHeading;
                        SellerProfileEditActivity activity = viewModel.activity;
                        heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        // This break leaves the switch at once, so a collapse never reaches the
                        // expand steps below.
                        break;
                    }
                    viewModel.activity.getBinding().shopInformationLayout.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = viewModel.activity.getBinding().shopInformationHeading;
                    SellerProfileEditActivity activity = viewModel.activity;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    // Posted to the main looper with a 200 ms delay, so the runnable runs after
                    // this click handler has returned and the section has been made visible.
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollItemOffsetRunnable2(viewModel), 200L);
                }
                break;
            }
            case 7: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // The add-logo button (id 7) and the logo image (id 8) both start logo
                    // selection with the same "logo" argument.
                    viewModel.selectImage("logo");
                }
                break;
            }
            case 14: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // saveProfile receives no argument from this binding. Values typed into the
                    // inputs are already in the bound profile, because each input writes back on
                    // every change.
                    viewModel.saveProfile();
                }
                break;
            }
            case 4: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // The add-banner button (id 4) and the banner image (id 5) both start banner
                    // selection with the same "banner" argument.
                    viewModel.selectImage("banner");
                }
                break;
            }
            case 5: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectImage("banner");
                }
                break;
            }
            case 6: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Deleting goes through confirmDelete with the "banner" key; id 9 does the
                    // same with "logo".
                    viewModel.confirmDelete("banner");
                }
                break;
            }
            case 8: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectImage("logo");
                }
                break;
            }
            case 3: {

                ProfileImageUploader viewModel = this.viewModel;
                SellerProfileFormResponseData profile = this.profile;
                // The color picker opens only when both a view model and a profile are bound. Its
                // starting color comes from the profile's background color.
                boolean viewModelNotNull = viewModel != null;
                boolean profileNotNull = profile != null;
                boolean profileViewModelNotNull = viewModelNotNull && profileNotNull;
                if (profileViewModelNotNull) {
                    String backgroundColor = profile.getBackgroundColor();
                    // White is the starting color when the shop has none yet
                    String initialColor = backgroundColor == null ? "#FFFFFF" : backgroundColor;
                    // The keyboard is hidden, using the view model's activity, before the dialog
                    // is built.
                    UiUtils.UiHelper.hideKeyboard(viewModel.activity);
                    SellerProfileEditActivity activity = viewModel.activity;
                    ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(activity, R.style.AlertDialogTheme);
                    String title = viewModel.activity.getString(R.string.choose_color);
                    builder.setTitle(title);
                    int parsedColor;
                    try {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // read, such as "#12" or "teal2". In that case the picker starts from
                        // white and the tap does not crash.
                        parsedColor = Color.parseColor(initialColor);
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        parsedColor = Color.WHITE;
                    }
                    builder.initialColor(parsedColor);
                    builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                    builder.density(12);
                    String okText = viewModel.activity.getString(R.string.ok);
                    BackgroundColorSelectedListener colorListener = new BackgroundColorSelectedListener(viewModel);
                    builder.setPositiveButton(okText, colorListener);
                    // The chosen color reaches the view model only through
                    // BackgroundColorSelectedListener when OK is pressed. This handler does not
                    // change the profile itself.
                    builder.build().show();
                }
                break;
            }
            case 9: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.confirmDelete("logo");
                }
                break;
            }
            case 10: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Same collapse-or-expand rule as id 1, applied to the social profiles
                    // section, with ScrollByRecyclerRunnable as the delayed step.
                    if (viewModel.activity.getBinding().socialProfilesInformation.getVisibility() == View.VISIBLE) {
                        viewModel.activity.getBinding().socialProfilesInformation.setVisibility(View.GONE);
                        AppCompatTextView heading = viewModel.activity.getBinding().socialProfilesHeading;
                        SellerProfileEditActivity activity = viewModel.activity;
                        heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModel.activity.getBinding().socialProfilesInformation.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = viewModel.activity.getBinding().socialProfilesHeading;
                    SellerProfileEditActivity activity = viewModel.activity;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollByRecyclerRunnable(viewModel), 200L);
                }
                break;
            }
            case 11: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Same rule for the SEO section, with ScrollByZoneRunnable as the delayed
                    // step.
                    if (viewModel.activity.getBinding().seoInformation.getVisibility() == View.VISIBLE) {
                        viewModel.activity.getBinding().seoInformation.setVisibility(View.GONE);
                        AppCompatTextView heading = viewModel.activity.getBinding().seoHeading;
                        SellerProfileEditActivity activity = viewModel.activity;
                        heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModel.activity.getBinding().seoInformation.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = viewModel.activity.getBinding().seoHeading;
                    SellerProfileEditActivity activity = viewModel.activity;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollByZoneRunnable(viewModel), 200L);
                }
                break;
            }
            case 12: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Same rule for the payment section, with ScrollItemOffsetRunnable3 as the
                    // delayed step.
                    if (viewModel.activity.getBinding().paymentInfoInformation.getVisibility() == View.VISIBLE) {
                        viewModel.activity.getBinding().paymentInfoInformation.setVisibility(View.GONE);
                        AppCompatTextView heading = viewModel.activity.getBinding().paymentInfoHeading;
                        SellerProfileEditActivity activity = viewModel.activity;
                        heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModel.activity.getBinding().paymentInfoInformation.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = viewModel.activity.getBinding().paymentInfoHeading;
                    SellerProfileEditActivity activity = viewModel.activity;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollItemOffsetRunnable3(viewModel), 200L);
                }
                break;
            }
            case 13: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Same rule for the policies section, with ScrollItemOffsetRunnable as the
                    // delayed step.
                    if (viewModel.activity.getBinding().policiesInformation.getVisibility() == View.VISIBLE) {
                        viewModel.activity.getBinding().policiesInformation.setVisibility(View.GONE);
                        AppCompatTextView heading = viewModel.activity.getBinding().policiesHeading;
                        SellerProfileEditActivity activity = viewModel.activity;
                        heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModel.activity.getBinding().policiesInformation.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = viewModel.activity.getBinding().policiesHeading;
                    SellerProfileEditActivity activity = viewModel.activity;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollItemOffsetRunnable(viewModel), 200L);
                }
                break;
            }
            case 2: {

                ProfileImageUploader viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Same rule for the image-and-theme section, with SectionToggleAction6 as the
                    // delayed step.
                    if (viewModel.activity.getBinding().imageAndThemeInformation.getVisibility() == View.VISIBLE) {
                        viewModel.activity.getBinding().imageAndThemeInformation.setVisibility(View.GONE);
                        AppCompatTextView heading = viewModel.activity.getBinding().imageAndThemeHeading;
                        SellerProfileEditActivity activity = viewModel.activity;
                        heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModel.activity.getBinding().imageAndThemeInformation.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = viewModel.activity.getBinding().imageAndThemeHeading;
                    SellerProfileEditActivity activity = viewModel.activity;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new SectionToggleAction6(viewModel), 200L);
                }
                break;
            }
            // Ids outside 1 to 14 are ignored.
            default:
                break;
        }
    }

    /**
     * Accepts the four ids the setters also pass to notifyPropertyChanged: 36 for the view model,
     * 16 for the profile, 30 for the flag URL and 54 for loading. It returns false for any other
     * id, so a caller can tell the variable does not belong to this layout. A value of the wrong
     * type for a known id fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setViewModel((ProfileImageUploader) variable);
        } else if (16 == variableId) {
            setProfile((SellerProfileFormResponseData) variable);
        } else if (30 == variableId) {
            setFlagImageUrl((String) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

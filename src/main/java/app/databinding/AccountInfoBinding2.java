/*
 * Binds an account-details form to an AccountInfoResponseModel and an AccountInfoPresenter, in
 * both directions. The setters and model field changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes those bits, reads the model, works out which layouts,
 * headings and spinners to show, and pushes text, checked state, spinner position and visibility
 * only to the views whose inputs changed. Switches, the gender spinner and the text fields write
 * user edits back into the model through InverseBindingListener fields. The date-of-birth field,
 * save button and delete button send their clicks into onClick by source id, and the presenter is
 * read only there.
 */
package app.databinding;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.activities.AccountInfoActivity;
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.checkout.AccountInfoPresenter;
import app.checkout.DatePickerListener;
import app.checkout.DeleteAccountCancelListener;
import app.checkout.DeleteAccountConfirmListener;
import app.ui.click.BindingClickListener;
import app.util.DismissDialogClickListener;
import app.util.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import kotlin.text.StringsKt;

/**
 * Extends AccountInfoBinding, whose fields receive the switches, layouts, headings, spinners and
 * buttons passed to super. It implements the handler that BindingClickListener instances call with
 * a numeric source id.
 */
public class AccountInfoBinding2 extends AccountInfoBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Maps view ids to slots of the array that mapBindings fills. These five entries take slots 35
     * to 39, which the constructor casts and hands to super along with the other views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.indiahandmade.R.id.prefix_error, 35);
        sViewsWithIds.put(com.indiahandmade.R.id.first_name, 36);
        sViewsWithIds.put(com.indiahandmade.R.id.last_name, 37);
        sViewsWithIds.put(com.indiahandmade.R.id.suffix_error, 38);
        sViewsWithIds.put(com.indiahandmade.R.id.gender_error, 39);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextInputEditText suffixInput;
    @NonNull
    public final TextInputEditText dobInput;
    @NonNull
    public final TextInputEditText taxInput;
    @NonNull
    public final TextInputEditText mobileInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText currentPasswordInput;
    @NonNull
    public final TextInputEditText newPasswordInput;
    @NonNull
    public final TextInputEditText confirmNewPasswordInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextInputEditText prefixInput;
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputEditText middleNameInput;
    @NonNull
    public final TextInputEditText lastNameInput;

    // listeners
    public final View.OnClickListener deleteAccountClickListener;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener dobClickListener;

    /**
     * mapBindings walks root and fills an array of 40 view slots, using sViewsWithIds for views
     * found by id. The private constructor then takes each view from a fixed slot.
     */
    public AccountInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    /**
     * Every slot index here must match the one mapBindings used for the same view in this layout.
     * A wrong index gives a ClassCastException or wires the wrong view.
     */
    private AccountInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches. Only the model is
        // registered, as local field 0 in setModel, and onFieldChange handles only that id.
        super(bindingComponent, root, 1
            , (Switch) bindings[22]
            , (Switch) bindings[25]
            , (TextInputLayout) bindings[30]
            , (TextInputLayout) bindings[26]
            , (TextInputLayout) bindings[14]
            , (AppCompatButton) bindings[33]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[36]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[39]
            , (AppCompatSpinner) bindings[21]
            , (TextInputLayout) bindings[37]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[28]
            , (TextInputLayout) bindings[4]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[2]
            , (AppCompatSpinner) bindings[3]
            , (AppCompatButton) bindings[32]
            , (TextInputLayout) bindings[12]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[10]
            , (AppCompatSpinner) bindings[11]
            , (TextInputLayout) bindings[16]
            );
        // The tag of each mapped view is cleared once the view is in hand. Views passed to super
        // are reached through the inherited fields.
        this.changeEmailSwitch.setTag(null);
        this.changePasswordSwitch.setTag(null);
        this.confirmNewPasswordLayout.setTag(null);
        this.currentPasswordLayout.setTag(null);
        this.dobLayout.setTag(null);
        this.deleteAccountButton.setTag(null);
        this.emailLayout.setTag(null);
        this.genderHeading.setTag(null);
        this.genderSpinner.setTag(null);
        // Views the superclass does not hold get final fields of their own here, taken from slots
        // 0, 1, 5 to 9, 13, 15, 17, 19, 24, 27, 29, 31 and 34.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.suffixInput = (TextInputEditText) bindings[13];
        this.suffixInput.setTag(null);
        this.dobInput = (TextInputEditText) bindings[15];
        this.dobInput.setTag(null);
        this.taxInput = (TextInputEditText) bindings[17];
        this.taxInput.setTag(null);
        this.mobileInput = (TextInputEditText) bindings[19];
        this.mobileInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[24];
        this.emailInput.setTag(null);
        this.currentPasswordInput = (TextInputEditText) bindings[27];
        this.currentPasswordInput.setTag(null);
        this.newPasswordInput = (TextInputEditText) bindings[29];
        this.newPasswordInput.setTag(null);
        this.confirmNewPasswordInput = (TextInputEditText) bindings[31];
        this.confirmNewPasswordInput.setTag(null);
        this.progressBar = (ProgressBar) bindings[34];
        this.progressBar.setTag(null);
        this.prefixInput = (TextInputEditText) bindings[5];
        this.prefixInput.setTag(null);
        this.firstNameInput = (TextInputEditText) bindings[6];
        this.firstNameInput.setTag(null);
        this.middleNameInput = (TextInputEditText) bindings[8];
        this.middleNameInput.setTag(null);
        this.lastNameInput = (TextInputEditText) bindings[9];
        this.lastNameInput.setTag(null);
        this.middleNameLayout.setTag(null);
        this.mobileLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.prefixLayout.setTag(null);
        this.prefixHeading.setTag(null);
        this.prefixSpinner.setTag(null);
        this.saveButton.setTag(null);
        this.suffixLayout.setTag(null);
        this.suffixHeading.setTag(null);
        this.suffixSpinner.setTag(null);
        this.taxLayout.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the binding be fetched
        // later from the root view.
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // listeners
        deleteAccountClickListener = new BindingClickListener(this, 3);
        // Source ids 3, 2 and 1 select the delete, save and date-of-birth branches of onClick, so
        // an id must stay in step with its case there.
        saveClickListener = new BindingClickListener(this, 2);
        dobClickListener = new BindingClickListener(this, 1);
        // Forces a full first bind. invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with only bit 0x20, so the first executeBindings installs the listeners and
        // fills every view.
        invalidateAll();
    }

    /**
     * Assigning 0x20 rather than OR-ing it is enough, because every view-updating block in
     * executeBindings has 0x20 in its mask, so that one bit redoes the whole form. requestRebind
     * then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or model change until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the new model as local field 0, replacing any earlier registration, so its
     * property notifications reach onFieldChange. It then stores the model, marks bit 0x1 and
     * notifies id 16, the same id that setVariable routes here.
     */
    @Override
    public void setModel(@Nullable AccountInfoResponseModel Model) {
        updateRegistration(0, Model);
        this.accountInfo = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No view depends on the presenter. Bit 0x2 is not in any mask that executeBindings tests, and
     * the stored presenter is read when a click reaches onClick.
     */
    @Override
    public void setPresenter(@Nullable AccountInfoPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * A null value unboxes to false in executeBindings and so hides the progress bar. Bit 0x4
     * appears only in the 0x24 mask.
     */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model registered in setModel, is observed. Any other id is reported
     * as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AccountInfoResponseModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base binding the change matters, so a rebind follows. Field ids 8
     * and 9 mark only the switch bits, so toggling a switch redoes the email or password section
     * without re-reading every model getter. Unknown field ids return false and change nothing.
     */
    private boolean onChangeModel(AccountInfoResponseModel model, int fieldId) {
        // 0: whole model, 8: changesEmailChecked, 9: changesPasswordChecked
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in one pass: compute the values for each dirty group, then push them to views. Each
     * group is guarded by a mask made of its own bit plus 0x20. A value is read from the model
     * only when its mask hits; otherwise it gets a default, and that default is not pushed because
     * the same mask guards the view update. High bits set during the pass record which branch was
     * taken, and a few of them decide whether later blocks call more getters.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is copied to a local once, so the whole pass works on one model and one
        // loading value even if a setter replaces them meanwhile.
        Boolean loading = this.loading;
        AccountInfoResponseModel accountInfo = this.accountInfo;
        // Loading bit 0x4 or full rebind 0x20.
        long loadingDirty = 0x24L & dirtyFlags;
        int progressBarVisibility;
        if (loadingDirty != 0L) {
            // safeUnbox turns a null Boolean into false. For example, setLoading(null) gives
            // isLoading false and visibility 8 (GONE), while setLoading(true) gives 0 (VISIBLE).
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                dirtyFlags |= isLoading ? 137438953472L : 68719476736L;
            }
            if (!isLoading) {
                progressBarVisibility = 8;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            progressBarVisibility = 0;
        }
        // Starts true, so the current password stays visible while the password switch is on. It
        // is lowered in the password block only when that switch is off.
        boolean showCurrentPassword = true;
        boolean suffixVisible;
        boolean prefixVisible;
        int scrollViewVisibility;
        String suffixValue;
        String middleName;
        int taxVisibility;
        int dobVisibility;
        String taxValue;
        String prefixValue;
        int mobileVisibility;
        String confirmNewPassword;
        String firstName;
        int middleNameVisibility;
        String dobValue;
        String mobile;
        String newPassword;
        int genderValue;
        String currentPassword;
        String email;
        String lastName;
        int emailLayoutVisibility;
        boolean changesEmailChecked;
        boolean changesPasswordChecked;
        int newPasswordVisibility;
        int genderVisibility;
        // Mask 0x39 covers the model, both switch bits and the full rebind. If none is set, every
        // model-derived local takes its default and no model-facing view is touched.
        if ((dirtyFlags & 0x39L) != 0L) {
            // Only the model bit 0x1 or the full rebind 0x20 leads to reading the plain field
            // values and per-field visibility flags. A switch toggle alone skips all these
            // getters.
            long modelDirty = dirtyFlags & 0x21L;
            if (modelDirty != 0L) {
                boolean taxVisible;
                boolean dobVisible;
                boolean mobileVisible;
                boolean middlenameVisible;
                boolean genderVisible;
                // A null model yields null texts, false visibility flags and gender position 0.
                // These then hide the optional layouts and the scroll view.
                if (accountInfo != null) {
                    suffixValue = accountInfo.getSuffixValue();
                    middleName = accountInfo.getMiddleName();
                    taxVisible = accountInfo.isTaxVisible();
                    suffixVisible = accountInfo.isSuffixVisible();
                    dobVisible = accountInfo.isDOBVisible();
                    taxValue = accountInfo.getTaxValue();
                    prefixValue = accountInfo.getPrefixValue();
                    mobileVisible = accountInfo.isMobileVisible();
                    prefixVisible = accountInfo.isPrefixVisible();
                    confirmNewPassword = accountInfo.getConfirmNewPassword();
                    firstName = accountInfo.getFirstName();
                    middlenameVisible = accountInfo.isMiddlenameVisible();
                    dobValue = accountInfo.getDobValue();
                    mobile = accountInfo.getMobile();
                    newPassword = accountInfo.getNewPassword();
                    genderValue = accountInfo.getGenderValue();
                    currentPassword = accountInfo.getCurrentPassword();
                    genderVisible = accountInfo.isGenderVisible();
                    email = accountInfo.getEmail();
                    lastName = accountInfo.getLastName();
                } else {
                    suffixValue = null;
                    middleName = null;
                    taxVisible = false;
                    suffixVisible = false;
                    dobVisible = false;
                    taxValue = null;
                    prefixValue = null;
                    mobileVisible = false;
                    prefixVisible = false;
                    confirmNewPassword = null;
                    firstName = null;
                    middlenameVisible = false;
                    dobValue = null;
                    mobile = null;
                    newPassword = null;
                    genderValue = 0;
                    currentPassword = null;
                    genderVisible = false;
                    email = null;
                    lastName = null;
                }
                if (modelDirty != 0L) {
                    dirtyFlags |= taxVisible ? 8796093022208L : 4398046511104L;
                }
                // A visible suffix sets bits 0x8000 and 0x20000. Both fall inside the 0x28000 mask
                // below, so getSuffixHasOptions is called only for a visible suffix, and 0x20000
                // is what lets showSuffixInput become true.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (suffixVisible) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= dobVisible ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= mobileVisible ? 8589934592L : 4294967296L;
                }
                // The prefix follows the same scheme. A visible prefix sets bits inside the
                // 0x8200000 mask below, so getPrefixHasOptions is read only then; a hidden prefix
                // sets other bits outside that mask.
                if ((dirtyFlags & 0x21L) != 0L) {
                    long prefixFlags;
                    long prefixOptionFlags;
                    if (prefixVisible) {
                        prefixFlags = dirtyFlags | 0x200000L;
                        prefixOptionFlags = 134217728L;
                    } else {
                        prefixFlags = dirtyFlags | 0x100000L;
                        prefixOptionFlags = 67108864L;
                    }
                    dirtyFlags = prefixFlags | prefixOptionFlags;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= middlenameVisible ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= genderVisible ? 34359738368L : 17179869184L;
                }
                // With no model the scroll view is GONE, so an empty form is never shown. Any
                // non-null model makes it VISIBLE.
                boolean modelIsNull = accountInfo == null;
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= modelIsNull ? 524288L : 262144L;
                }
                // View.VISIBLE is 0 and View.GONE is 8, the same literals used as plain numbers
                // elsewhere in this method.
                taxVisibility = taxVisible ? View.VISIBLE : View.GONE;
                dobVisibility = dobVisible ? View.VISIBLE : View.GONE;
                mobileVisibility = mobileVisible ? View.VISIBLE : View.GONE;
                middleNameVisibility = middlenameVisible ? View.VISIBLE : View.GONE;
                genderVisibility = genderVisible ? View.VISIBLE : View.GONE;
                scrollViewVisibility = modelIsNull ? View.GONE : View.VISIBLE;
            } else {
                // The model bit is not set, so these are placeholders only. Every view fed by them
                // is updated under the same 0x21 mask, which did not hit.
                scrollViewVisibility = 0;
                suffixValue = null;
                middleName = null;
                taxVisibility = 0;
                suffixVisible = false;
                dobVisibility = 0;
                taxValue = null;
                prefixValue = null;
                mobileVisibility = 0;
                prefixVisible = false;
                confirmNewPassword = null;
                firstName = null;
                middleNameVisibility = 0;
                dobValue = null;
                mobile = null;
                newPassword = null;
                genderValue = 0;
                currentPassword = null;
                genderVisibility = 0;
                email = null;
                lastName = null;
            }
            // Read outside the model-only branch, so a pass where only the password switch bit
            // 0x10 is dirty still gets the current checked state.
            if (accountInfo != null) {
                changesPasswordChecked = accountInfo.isChangesPasswordChecked();
            } else {
                changesPasswordChecked = false;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                dirtyFlags |= changesPasswordChecked ? 536870912L : 268435456L;
            }
            // The bit set when the password switch is off makes the block at 528 re-read the email
            // switch, which the current-password rule needs.
            if ((dirtyFlags & 0x39L) != 0L) {
                if (changesPasswordChecked) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // Both new-password layouts are hidden only when the password switch is off, and the
            // value is pushed only under the 0x31 mask. For example, with the model bit set,
            // switch off gives GONE and switch on gives VISIBLE.
            newPasswordVisibility = (dirtyFlags & 0x31L) != 0L && !changesPasswordChecked ? View.GONE : View.VISIBLE;
            // The email group is the model, the email switch bit 0x8 or a full rebind. Only then
            // is the email switch read and the email layout visibility worked out.
            long emailDirty = dirtyFlags & 0x29L;
            if (emailDirty != 0L) {
                if (accountInfo != null) {
                    changesEmailChecked = accountInfo.isChangesEmailChecked();
                } else {
                    changesEmailChecked = false;
                }
                if (emailDirty != 0L) {
                    if (changesEmailChecked) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                emailLayoutVisibility = changesEmailChecked ? View.VISIBLE : View.GONE;
            } else {
                // The email group is not dirty; the defaults are not pushed, because the email
                // views update only under 0x29.
                emailLayoutVisibility = 0;
                changesEmailChecked = false;
            }
        } else {
            // Nothing model-related is dirty, for example when only loading changed. Defaults give
            // every local a definite value, and no block that would push them runs in this pass.
            suffixValue = null;
            middleName = null;
            scrollViewVisibility = 0;
            emailLayoutVisibility = 0;
            changesPasswordChecked = false;
            suffixVisible = false;
            prefixVisible = false;
            changesEmailChecked = false;
            taxVisibility = 0;
            dobVisibility = 0;
            taxValue = null;
            prefixValue = null;
            mobileVisibility = 0;
            confirmNewPassword = null;
            firstName = null;
            middleNameVisibility = 0;
            dobValue = null;
            mobile = null;
            newPassword = null;
            genderValue = 0;
            currentPassword = null;
            genderVisibility = 0;
            email = null;
            lastName = null;
            newPasswordVisibility = 0;
        }
        boolean suffixHasOptions;
        boolean showSuffixInput;
        // Runs only for a visible suffix. showSuffixInput needs bit 0x20000 and is the inverse of
        // suffixHasOptions, so the plain suffix input and the suffix spinner are never both shown.
        if ((dirtyFlags & 0x28000L) != 0L) {
            if (accountInfo != null) {
                suffixHasOptions = accountInfo.getSuffixHasOptions();
            } else {
                suffixHasOptions = false;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                showSuffixInput = !suffixHasOptions;
            } else {
                showSuffixInput = false;
            }
        } else {
            showSuffixInput = false;
            suffixHasOptions = false;
        }
        boolean prefixHasOptions;
        boolean showPrefixInput;
        // For a visible prefix, showPrefixInput is the inverse of prefixHasOptions, so the plain
        // prefix input and the prefix spinner exclude each other, just as for the suffix.
        if ((dirtyFlags & 0x8200000L) != 0L) {
            if (accountInfo != null) {
                prefixHasOptions = accountInfo.getPrefixHasOptions();
            } else {
                prefixHasOptions = false;
            }
            if ((0x200000L & dirtyFlags) != 0L) {
                showPrefixInput = !prefixHasOptions;
            } else {
                showPrefixInput = false;
            }
        } else {
            showPrefixInput = false;
            prefixHasOptions = false;
        }
        // With the password switch off, current-password visibility depends on the email switch.
        // This re-read covers a pass where only bit 0x10 is dirty: there the email block was
        // skipped and changesEmailChecked was left false. Example: email on, password just turned
        // off. Mask 0x29 misses, but this read sets changesEmailChecked to true, so the current
        // password stays visible.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (accountInfo != null) {
                changesEmailChecked = accountInfo.isChangesEmailChecked();
            }
            if ((dirtyFlags & 0x29L) != 0L) {
                if (changesEmailChecked) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        long visibilityDirty = dirtyFlags & 0x21L;
        int suffixOptionsVisibility;
        int suffixInputVisibility;
        int prefixInputVisibility;
        int prefixOptionsVisibility;
        // A prefix or suffix that is not visible forces both its spinner and its plain input
        // hidden. A visible one shows the heading and spinner when it has options, and the plain
        // input otherwise. Example: prefix visible with options gives showPrefixInput false, so
        // the prefix layout is GONE while the heading and spinner are VISIBLE.
        if (visibilityDirty != 0L) {
            if (!suffixVisible) {
                suffixHasOptions = false;
            }
            if (!suffixVisible) {
                showSuffixInput = false;
            }
            if (!prefixVisible) {
                showPrefixInput = false;
            }
            if (!prefixVisible) {
                prefixHasOptions = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= suffixHasOptions ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= showSuffixInput ? 512L : 256L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= showPrefixInput ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= prefixHasOptions ? 128L : 64L;
            }
            if (suffixHasOptions) {
                suffixOptionsVisibility = 0;
            } else {
                suffixOptionsVisibility = 8;
            }
            suffixInputVisibility = showSuffixInput ? View.VISIBLE : View.GONE;
            prefixInputVisibility = showPrefixInput ? View.VISIBLE : View.GONE;
            if (prefixHasOptions) {
                prefixOptionsVisibility = 0;
            } else {
                prefixOptionsVisibility = 8;
            }
        } else {
            prefixInputVisibility = 0;
            prefixOptionsVisibility = 0;
            suffixInputVisibility = 0;
            suffixOptionsVisibility = 0;
        }
        long passwordDirty = 0x39L & dirtyFlags;
        int currentPasswordVisibility;
        // Example: both switches off sets showCurrentPassword to false and hides the layout (8).
        // Password off but email on keeps it true and visible (0).
        if (passwordDirty != 0L) {
            // current password is needed when either the email or the password is being changed
            if (!changesPasswordChecked) {
                showCurrentPassword = changesEmailChecked;
            }
            if (passwordDirty != 0L) {
                dirtyFlags |= showCurrentPassword ? 8192L : 4096L;
            }
            if (!showCurrentPassword) {
                currentPasswordVisibility = 8;
            } else {
                currentPasswordVisibility = 0;
            }
        } else {
            currentPasswordVisibility = 0;
        }
        // The email switch state and the email layout are pushed when the model, the email bit or
        // the full rebind is dirty.
        if ((dirtyFlags & 0x29L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.changeEmailSwitch, changesEmailChecked);
            this.emailLayout.setVisibility(emailLayoutVisibility);
        }
        // Listeners, button styling and click handlers are installed only on a full rebind, which
        // follows construction and any invalidateAll. Ordinary updates therefore do not attach
        // them again.
        if ((0x20L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.changeEmailSwitch, null, changeEmailSwitchCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.changePasswordSwitch, null, changePasswordSwitchCheckedAttrChanged);
            BindingAdapters.applyStyle(this.deleteAccountButton, 0);
            this.deleteAccountButton.setOnClickListener(deleteAccountClickListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.genderSpinner, null, null, genderSpinnerSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.suffixInput, null, null, null, suffixInputtextAttrChanged);
            this.dobInput.setOnClickListener(dobClickListener);
            TextViewBindingAdapter.setTextWatcher(this.dobInput, null, null, null, dobInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.taxInput, null, null, null, taxInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, mobileInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, null, null, null, currentPasswordInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmNewPasswordInput, null, null, null, confirmNewPasswordInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.prefixInput, null, null, null, prefixInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.middleNameInput, null, null, null, middleNameInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameInputtextAttrChanged);
            BindingAdapters.applyStyle(this.saveButton, 0);
            this.saveButton.setOnClickListener(saveClickListener);
        }
        // The password switch and both new-password layouts change together, driven by the model,
        // the password bit or a full rebind.
        if ((dirtyFlags & 0x31L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.changePasswordSwitch, changesPasswordChecked);
            this.confirmNewPasswordLayout.setVisibility(newPasswordVisibility);
            this.newPasswordLayout.setVisibility(newPasswordVisibility);
        }
        // Uses the wider 0x39 mask because current-password visibility depends on both switches.
        if ((0x39L & dirtyFlags) != 0L) {
            this.currentPasswordLayout.setVisibility(currentPasswordVisibility);
        }
        // All model-driven text and visibility is pushed here at once. A null model clears the
        // texts, selects gender position 0 and hides the optional layouts.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.dobLayout.setVisibility(dobVisibility);
            this.genderHeading.setVisibility(genderVisibility);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.genderSpinner, genderValue);
            this.genderSpinner.setVisibility(genderVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
            TextViewBindingAdapter.setText(this.suffixInput, suffixValue);
            TextViewBindingAdapter.setText(this.dobInput, dobValue);
            TextViewBindingAdapter.setText(this.taxInput, taxValue);
            TextViewBindingAdapter.setText(this.mobileInput, mobile);
            TextViewBindingAdapter.setText(this.emailInput, email);
            TextViewBindingAdapter.setText(this.currentPasswordInput, currentPassword);
            TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
            TextViewBindingAdapter.setText(this.confirmNewPasswordInput, confirmNewPassword);
            TextViewBindingAdapter.setText(this.prefixInput, prefixValue);
            TextViewBindingAdapter.setText(this.firstNameInput, firstName);
            TextViewBindingAdapter.setText(this.middleNameInput, middleName);
            TextViewBindingAdapter.setText(this.lastNameInput, lastName);
            this.middleNameLayout.setVisibility(middleNameVisibility);
            this.mobileLayout.setVisibility(mobileVisibility);
            // The prefix layout takes the plain-input visibility, while the prefix heading and
            // spinner share the options visibility. The suffix views below follow the same split.
            this.prefixLayout.setVisibility(prefixInputVisibility);
            this.prefixHeading.setVisibility(prefixOptionsVisibility);
            this.prefixSpinner.setVisibility(prefixOptionsVisibility);
            this.suffixLayout.setVisibility(suffixInputVisibility);
            this.suffixHeading.setVisibility(suffixOptionsVisibility);
            this.suffixSpinner.setVisibility(suffixOptionsVisibility);
            this.taxLayout.setVisibility(taxVisibility);
        }
        // Updated only on loading or full-rebind passes, so model changes never touch the progress
        // bar.
        if ((dirtyFlags & 0x24L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    // Listener Stub Implementations
    public InverseBindingListener changeEmailSwitchCheckedAttrChanged = new InverseBindingListener() {
        // Each listener below copies one view's current state into the matching model setter. When
        // no model is set the edit is dropped, and it is not carried into a model set later.
        @Override
        public void onChange() {
            // Inverse of model.isChangesEmailChecked
            boolean modelIsChangesEmailChecked = changeEmailSwitch.isChecked();
            if (accountInfo != null) {
                accountInfo.setChangesEmailChecked(modelIsChangesEmailChecked);
            }
        }
    };
    public InverseBindingListener changePasswordSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isChangesPasswordChecked
            boolean modelIsChangesPasswordChecked = changePasswordSwitch.isChecked();
            if (accountInfo != null) {
                accountInfo.setChangesPasswordChecked(modelIsChangesPasswordChecked);
            }
        }
    };
    /**
     * The selected position is stored as-is as genderValue, the same integer executeBindings later
     * passes to setSelectedItemPosition.
     */
    public InverseBindingListener genderSpinnerSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.genderValue
            int modelGenderValue = genderSpinner.getSelectedItemPosition();
            if (accountInfo != null) {
                accountInfo.setGenderValue(modelGenderValue);
            }
        }
    };
    public InverseBindingListener suffixInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.suffixValue
            String modelSuffixValue = TextViewBindingAdapter.getTextString(suffixInput);
            if (accountInfo != null) {
                accountInfo.setSuffixValue(modelSuffixValue);
            }
        }
    };
    /**
     * The stored date-of-birth text is what onClick parses with the model's date format the next
     * time the picker opens.
     */
    public InverseBindingListener dobInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dobValue
            String modelDobValue = TextViewBindingAdapter.getTextString(dobInput);
            if (accountInfo != null) {
                accountInfo.setDobValue(modelDobValue);
            }
        }
    };
    public InverseBindingListener taxInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.taxValue
            String modelTaxValue = TextViewBindingAdapter.getTextString(taxInput);
            if (accountInfo != null) {
                accountInfo.setTaxValue(modelTaxValue);
            }
        }
    };
    public InverseBindingListener mobileInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobile
            String modelMobile = TextViewBindingAdapter.getTextString(mobileInput);
            if (accountInfo != null) {
                accountInfo.setMobile(modelMobile);
            }
        }
    };
    public InverseBindingListener emailInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            String modelEmail = TextViewBindingAdapter.getTextString(emailInput);
            if (accountInfo != null) {
                accountInfo.setEmail(modelEmail);
            }
        }
    };
    /**
     * The value stays in the model even when the current-password layout is hidden by the switch
     * rules, since hiding a layout does not clear its text.
     */
    public InverseBindingListener currentPasswordInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.currentPassword
            String modelCurrentPassword = TextViewBindingAdapter.getTextString(currentPasswordInput);
            if (accountInfo != null) {
                accountInfo.setCurrentPassword(modelCurrentPassword);
            }
        }
    };
    public InverseBindingListener newPasswordInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPassword
            String modelNewPassword = TextViewBindingAdapter.getTextString(newPasswordInput);
            if (accountInfo != null) {
                accountInfo.setNewPassword(modelNewPassword);
            }
        }
    };
    public InverseBindingListener confirmNewPasswordInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.confirmNewPassword
            String modelConfirmNewPassword = TextViewBindingAdapter.getTextString(confirmNewPasswordInput);
            if (accountInfo != null) {
                accountInfo.setConfirmNewPassword(modelConfirmNewPassword);
            }
        }
    };
    public InverseBindingListener prefixInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.prefixValue
            String modelPrefixValue = TextViewBindingAdapter.getTextString(prefixInput);
            if (accountInfo != null) {
                accountInfo.setPrefixValue(modelPrefixValue);
            }
        }
    };
    public InverseBindingListener firstNameInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.firstName
            String modelFirstName = TextViewBindingAdapter.getTextString(firstNameInput);
            if (accountInfo != null) {
                accountInfo.setFirstName(modelFirstName);
            }
        }
    };
    public InverseBindingListener middleNameInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.middleName
            String modelMiddleName = TextViewBindingAdapter.getTextString(middleNameInput);
            if (accountInfo != null) {
                accountInfo.setMiddleName(modelMiddleName);
            }
        }
    };
    public InverseBindingListener lastNameInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.lastName
            String modelLastName = TextViewBindingAdapter.getTextString(lastNameInput);
            if (accountInfo != null) {
                accountInfo.setLastName(modelLastName);
            }
        }
    };

    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Any Throwable from a branch is rethrown unchanged through sneakyThrow. This includes the
        // checked ParseException that SimpleDateFormat.parse raises for a stored date not in the
        // model's format.
        try {
            switch(sourceId) {
                case 1: {
                    // date of birth picker
                    AccountInfoPresenter presenter = this.presenter;
                    // The picker opens only when both presenter and model are set; otherwise the
                    // click does nothing.
                    AccountInfoResponseModel accountInfo = this.accountInfo;
                    if (presenter != null && accountInfo != null) {
                        String selectedDob = accountInfo.getDobValue();
                        String dateFormat = accountInfo.getDateFormat();
                        // Starts at today's date, so an empty or blank date of birth opens the
                        // picker on the current day.
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        // A stored date is parsed with the model's format in Locale.US, so month
                        // names and digits do not vary with the device locale. Calendar.MONTH is
                        // zero-based, as DatePickerDialog expects. Example: "05/03/1990" with
                        // "dd/MM/yyyy" gives year 1990, month 2, day 5.
                        if (!StringsKt.isBlank(selectedDob)) {
                            calendar.setTime(new SimpleDateFormat(dateFormat, Locale.US).parse(selectedDob));
                            year = calendar.get(Calendar.YEAR);
                            month = calendar.get(Calendar.MONTH);
                            day = calendar.get(Calendar.DAY_OF_MONTH);
                        }
                        // The same calendar and format used for parsing are handed to the listener
                        // together with the clicked view.
                        DatePickerListener dateSetListener = new DatePickerListener(calendar, dateFormat, callbackArg_0);
                        DatePickerDialog dialog = new DatePickerDialog(presenter.activity, com.indiahandmade.R.style.AlertDialogTheme,
                                dateSetListener, year, month, day);
                        // A maximum of the current time minus one second keeps future dates out of
                        // the picker.
                        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                        dialog.show();
                    }
                    break;
                }
                // Hands the current model to the presenter, null included when none is set.
                // Without a presenter the click is ignored.
                case 2: {
                    AccountInfoPresenter presenter = this.presenter;
                    AccountInfoResponseModel accountInfo = this.accountInfo;
                    if (presenter != null) {
                        presenter.saveAccountInfo(accountInfo);
                    }
                    break;
                }
                case 3: {
                    // delete account confirmation
                    AccountInfoPresenter presenter = this.presenter;
                    // Without a presenter there is no activity to host the dialog, so the click is
                    // ignored.
                    if (presenter != null) {
                        AccountInfoActivity activity = presenter.activity;
                        String title = activity.getString(com.indiahandmade.R.string.delete_account);
                        String message = presenter.activity.getString(com.indiahandmade.R.string.delete_account_warning);
                        String positiveText = presenter.activity.getString(com.indiahandmade.R.string.delete);
                        DeleteAccountConfirmListener positiveListener = new DeleteAccountConfirmListener(presenter);
                        String negativeText = presenter.activity.getString(com.indiahandmade.R.string.cancel);
                        DeleteAccountCancelListener negativeListener = DeleteAccountCancelListener.INSTANCE;
                        if (title != null && message != null) {
                            // If the dialog stored on the activity is already on screen, the click
                            // returns early, so repeated taps do not stack confirmation dialogs.
                            if (activity.getMCustomDialog() != null) {
                                Dialog customDialog = activity.getMCustomDialog();
                                if (customDialog.isShowing()) {
                                    return;
                                }
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, com.indiahandmade.R.style.AlertDialogTheme);
                            builder.setTitle(title);
                            builder.setMessage(message);
                            // Not cancelable, so the dialog closes only through its buttons and
                            // the user must explicitly confirm or cancel the deletion.
                            builder.setCancelable(false);
                            // With no positive text, an OK button that only dismisses takes the
                            // place of the delete action, so that dialog cannot trigger deletion.
                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, positiveListener);
                            } else {
                                builder.setPositiveButton(activity.getResources().getString(com.indiahandmade.R.string.ok), DismissDialogClickListener.INSTANCE);
                            }
                            if (negativeText != null) {
                                builder.setNegativeButton(negativeText, negativeListener);
                            }
                            // The dialog is stored on the activity before it is shown, so the
                            // isShowing check above sees it on the next tap.
                            activity.setMCustomDialog(builder.create());
                            Dialog customDialog = activity.getMCustomDialog();
                            if (customDialog != null) {
                                customDialog.show();
                            }
                        }
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    // dirty flags: 0x1 model, 0x2 presenter, 0x4 loading, 0x8 model.changesEmailChecked,
    // 0x10 model.changesPasswordChecked, 0x20 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    // rethrows checked exceptions (such as ParseException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original Throwable,
        // checked or not, leaves unchanged without any throws clause on the callers.
        throw (T) thrown;
    }

    /**
     * Ids 16, 36 and 54 are the ones the model, presenter and loading setters notify. Any other id
     * returns false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setModel((AccountInfoResponseModel) variable);
        } else if (36 == variableId) {
            setPresenter((AccountInfoPresenter) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

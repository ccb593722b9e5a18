/*
 * Binds a sign-up form layout to a SignUpFormModel, a SignUpActionHandler and a busy flag, and
 * routes four click sources back to the handler. The setters and model change events set bits in
 * mDirtyFlags and request a rebind, and executeBindings later copies that snapshot into the views.
 * Each bit opens only the blocks whose masks contain it: 0x1 model, 0x2 handler, 0x4 busy flag,
 * 0x8 the seller checkbox property, 0x10 everything plus one-time setup. Edits in the text fields
 * and the checkbox flow back into the model through inverse listeners. Clicks reach onClick
 * through BindingClickListener and read the handler and model only at click time.
 */
package app.databinding;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.SignUpFormModel;

import app.checkout.DatePickerFormatListener;
import app.checkout.SignUpActionHandler;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Implements ClickHandler2 so each BindingClickListener created in the constructor can hand its
 * source id to onClick, and one switch can serve every clickable view.
 */
public class SignUpFormBinding2 extends SignUpFormBinding implements BindingClickListener.ClickHandler2 {
    /**
     * Maps layout view ids to slots 37 to 44 of the array built by mapBindings. These views have
     * no expressions bound in this class and only need to be found and passed to the superclass.
     * Slots 0 to 36 are filled from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indices the private constructor reads, such as 40 for the
        // gender error text and 44 for the keyboard height view.
        sViewsWithIds.put(R.id.prefix_error, 37);
        sViewsWithIds.put(R.id.suffix_error, 38);
        sViewsWithIds.put(R.id.gender_sp, 39);
        sViewsWithIds.put(R.id.gender_error, 40);
        sViewsWithIds.put(R.id.pass_validation_layout, 41);
        sViewsWithIds.put(R.id.pass_valid_image, 42);
        sViewsWithIds.put(R.id.pass_length_valid_text, 43);
        sViewsWithIds.put(R.id.keyboard_height_layout, 44);
    }

    /**
     * Views that the superclass does not hold are kept in final fields here, filled once in the
     * constructor from the bindings array.
     */
    public final MaterialCardView cardView;
    public final TextInputEditText middleNameEdit;
    public final TextInputEditText lastNameEdit;
    public final TextInputEditText suffixEdit;
    public final TextInputEditText dobEdit;
    public final AppCompatImageView iconImage;
    public final TextInputEditText taxVatEdit;
    public final TextInputEditText passwordEdit;
    public final AppCompatTextView titleText;
    public final TextInputEditText confirmPasswordEdit;
    public final Button submitButton;
    public final ProgressBar progressBar;
    public final TextInputEditText prefixEdit;
    public final TextInputEditText firstNameEdit;
    /**
     * Each callback wraps this object with a fixed source id (4, 2, 3 and 1), and onClick switches
     * on that id to pick the action.
     */
    public final View.OnClickListener mCallback66;
    public final View.OnClickListener mCallback64;
    public final View.OnClickListener mCallback65;
    public final View.OnClickListener mCallback63;

    /**
     * Collects the 45 views under root into one array, then hands it to the private constructor,
     * which casts each slot to its expected widget type.
     */
    public SignUpFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    /**
     * The cast for each slot must agree with the widget type in the layout, or the constructor
     * throws ClassCastException.
     */
    private SignUpFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed before the views is the number of observable local fields. It matches
        // onFieldChange, which only handles local field 0, the form model.
        super(bindingComponent, root, 1
                , (TextInputLayout) bindings[29], (TextInputLayout) bindings[18], (TextInputLayout) bindings[23], (TextInputLayout) bindings[8]
                , (AppCompatTextView) bindings[40], (AppCompatAutoCompleteTextView) bindings[39], (TextInputLayout) bindings[22], (LinearLayoutCompat) bindings[35]
                , (View) bindings[44], (TextInputLayout) bindings[12], (TextInputLayout) bindings[10], (TextInputLayout) bindings[25]
                , (AppCompatTextView) bindings[43], (AppCompatImageView) bindings[42], (LinearLayout) bindings[41], (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[6], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[4], (AppCompatSpinner) bindings[5]
                , (TextInputLayout) bindings[32], (TextInputEditText) bindings[33], (AppCompatCheckBox) bindings[31], (RelativeLayout) bindings[0]
                , (TextInputLayout) bindings[16], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[14], (AppCompatSpinner) bindings[15]
                , (TextInputLayout) bindings[20], (TextInputEditText) bindings[24], (TextInputEditText) bindings[26]);
        // Clears the tag of each bound view once mapBindings has already placed it in the array,
        // so the tags are free for other use.
        this.confirmPasswordLayout.setTag(null);
        this.dobLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.signUpButton.setTag(null);
        this.lastNameLayout.setTag(null);
        final MaterialCardView __binding_1 = (MaterialCardView) bindings[1];
        this.cardView = __binding_1;
        this.cardView.setTag(null);
        final TextInputEditText __binding_11 = (TextInputEditText) bindings[11];
        this.middleNameEdit = __binding_11;
        this.middleNameEdit.setTag(null);
        final TextInputEditText __binding_13 = (TextInputEditText) bindings[13];
        this.lastNameEdit = __binding_13;
        this.lastNameEdit.setTag(null);
        final TextInputEditText __binding_17 = (TextInputEditText) bindings[17];
        this.suffixEdit = __binding_17;
        this.suffixEdit.setTag(null);
        final TextInputEditText __binding_19 = (TextInputEditText) bindings[19];
        this.dobEdit = __binding_19;
        this.dobEdit.setTag(null);
        final AppCompatImageView __binding_2 = (AppCompatImageView) bindings[2];
        this.iconImage = __binding_2;
        this.iconImage.setTag(null);
        final TextInputEditText __binding_21 = (TextInputEditText) bindings[21];
        this.taxVatEdit = __binding_21;
        this.taxVatEdit.setTag(null);
        final TextInputEditText __binding_28 = (TextInputEditText) bindings[28];
        this.passwordEdit = __binding_28;
        this.passwordEdit.setTag(null);
        final AppCompatTextView __binding_3 = (AppCompatTextView) bindings[3];
        this.titleText = __binding_3;
        this.titleText.setTag(null);
        final TextInputEditText __binding_30 = (TextInputEditText) bindings[30];
        this.confirmPasswordEdit = __binding_30;
        this.confirmPasswordEdit.setTag(null);
        final Button __binding_34 = (Button) bindings[34];
        this.submitButton = __binding_34;
        this.submitButton.setTag(null);
        final ProgressBar __binding_36 = (ProgressBar) bindings[36];
        this.progressBar = __binding_36;
        this.progressBar.setTag(null);
        final TextInputEditText __binding_7 = (TextInputEditText) bindings[7];
        this.prefixEdit = __binding_7;
        this.prefixEdit.setTag(null);
        final TextInputEditText __binding_9 = (TextInputEditText) bindings[9];
        this.firstNameEdit = __binding_9;
        this.firstNameEdit.setTag(null);
        this.middleNameLayout.setTag(null);
        this.mobileLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.prefixLayout.setTag(null);
        this.prefixHint.setTag(null);
        this.prefixSpinner.setTag(null);
        this.shopUrlLayout.setTag(null);
        this.shopUrlEdit.setTag(null);
        this.signUpAsSellerCheckBox.setTag(null);
        this.mainContainer.setTag(null);
        this.suffixLayout.setTag(null);
        this.suffixHint.setTag(null);
        this.suffixSpinner.setTag(null);
        this.taxVatLayout.setTag(null);
        this.emailEdit.setTag(null);
        this.mobileEdit.setTag(null);
        // Root tagging lets the binding be found again from the root view after construction.
        setRootTag(root);

        // listeners
        mCallback66 = new BindingClickListener(this, 4);
        // Source ids: 1 is the icon image that closes the screen, 2 is the date-of-birth field
        // that opens the date picker, 3 is the submit button and 4 is the sign-up button that
        // redirects to sign in. The listener fields declared with initializers below are assigned
        // before this constructor body runs, so they already exist when the first pass attaches
        // them.
        mCallback64 = new BindingClickListener(this, 2);
        mCallback65 = new BindingClickListener(this, 3);
        mCallback63 = new BindingClickListener(this, 1);
        // Replaces the initial all-ones flag value with 0x10 and schedules the first pass, which
        // runs both the one-time setup block and every value block.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, dropping any narrower bits. This loses nothing, because every
     * mask used in executeBindings contains 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including a bit like 0x2 that no view
     * block reads.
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
     * Registers the new model under local field 0 so its property changes reach onFieldChange,
     * marks bit 0x1 and schedules a rebind.
     */
    @Override
    public void setFormModel(SignUpFormModel FormModel) {
        // Registration comes before the field assignment, so change events from the new model are
        // observed from the moment it is stored.
        updateRegistration(0, FormModel);
        this.mFormModel = FormModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 16 is the same id setVariable dispatches to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, but no block in executeBindings tests it. The handler is only read when a
     * click arrives, so swapping it changes behaviour without redrawing anything.
     */
    @Override
    public void setHandler(SignUpActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which drives the submit button's enabled state and the progress bar. A null
     * value unboxes to false when bound.
     */
    @Override
    public void setIsChecked(Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Only local field 0, the registered form model, is observed. Any other id returns false, so
     * no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormModel((SignUpFormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the framework to rebind. Model property ids other than 0 and 94 return
     * false, so those changes never redraw the form from this path.
     */
    private boolean onChangeFormModel(SignUpFormModel FormModel, int fieldId) {
        // 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // signUpAsSeller property
        else if (fieldId == 94) {
            // Bit 0x8 falls only inside mask 0x19, so a change to the seller flag rereads just the
            // checkbox state and the shop URL visibility, not the whole form.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the handler and model into locals first, so a setter running on another thread cannot
     * swap them midway through one click. Every case does nothing when the handler is null.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // formModel != null
        boolean formModelJavaLangObjectNull = false;
        // handler
        SignUpActionHandler handler = mHandler;
        // formModel
        SignUpFormModel formModel = mFormModel;

        // Case 1 hides the keyboard and finishes the hosting activity. It reads the prefix layout
        // from the fragment's own content binding to get a view to hide the keyboard from.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                        final  SignUpActionHandler handlerOnBackPress1 = handler;
                    UiUtils.UiHelper.INSTANCE.hideKeyboardFromView(handlerOnBackPress1.getFragment().getContentViewBinding().prefixLayout);
                    handlerOnBackPress1.getFragment().closeKeyboard();
                    // The fragment may already be detached and return a null activity, in which
                    // case only the keyboard calls take effect.
                    Activity activity = handlerOnBackPress1.getFragment().getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // formModel != null
                formModelJavaLangObjectNull = (formModel) != (null);
                // The date picker needs both the handler, for a context and strings, and the
                // model, for the stored date and its format. If either is missing the click is
                // ignored.
                if ((handlerJavaLangObjectNull) && (formModelJavaLangObjectNull)) {

                    final  SignUpActionHandler handlerShowDatePicker0 = handler;
                    // The stored date and its pattern come from the model, so the same pattern
                    // used to parse here is handed to the listener that formats the chosen date.
                    final  String formModelDob2 = formModel.getDob();
                    final  String formModelDateFormat3 = formModel.getDateFormat();
                    // Use the current date as the default date in the picker
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // If the stored date is blank, fails to parse or the parse throws for any
                    // other reason, the exception is printed and year, month and day keep today's
                    // values.
                    try {
                        if (!StringsKt.isBlank(formModelDob2)) {
                            // Parsing uses Locale.US so the pattern reads digits and month names
                            // the same way whatever the device locale is. For example, pattern
                            // dd/MM/yyyy with 17/05/1990 gives year 1990, month 4 (Calendar months
                            // start at 0) and day 17.
                            calendar.setTime(new SimpleDateFormat(formModelDateFormat3, Locale.US).parse(formModelDob2));
                            year = calendar.get(Calendar.YEAR);
                            month = calendar.get(Calendar.MONTH);
                            day = calendar.get(Calendar.DAY_OF_MONTH);
                        }
                    } catch (Exception e) {
                        // The exception is swallowed so a malformed stored date still opens the
                        // picker, just positioned on today.
                        e.printStackTrace();
                    }
                    // Show a date picker that does not allow future dates
                    DatePickerFormatListener listener = new DatePickerFormatListener(calendar, formModelDateFormat3, callbackArg_0);
                    // The calendar and the clicked view are given to the listener. The month
                    // passed here is the zero-based Calendar month, which is what DatePickerDialog
                    // expects.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            handlerShowDatePicker0.getFragment().requireContext(),
                            R.style.AlertDialogTheme, listener,
                            year, month, day);
                    // A max date one second before now keeps today selectable but blocks every
                    // future day.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                    // The dialog is its own button listener, so OK reports the chosen date to the
                    // listener passed above and Cancel just dismisses. Labels come from the
                    // fragment's string resources.
                    datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, handlerShowDatePicker0.getFragment().getString(R.string.ok), datePickerDialog);
                    datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, handlerShowDatePicker0.getFragment().getString(R.string.cancel), datePickerDialog);
                    datePickerDialog.show();

                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // The model is passed as is, so onSignUpBtnClick can receive null when no model
                // has been set.
                if (handlerJavaLangObjectNull) {

                    handler.onSignUpBtnClick(formModel);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Case 4 only asks the handler to switch to the sign-in screen. No model data
                    // is passed.
                    handler.redirectToSignInFragment();
                }
                break;
            }
        }
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a setter that fires
     * while views are being updated sets fresh bits and triggers another pass instead of being
     * lost. Bits above 0x10 are only set on the local copy to steer the later blocks of this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isChecked = mIsChecked;
        SignUpFormModel formModel = mFormModel;
        boolean isCheckedNot = false;
        int isCheckedVisibility = 0;
        boolean formModelSuffixVisible = false;
        boolean formModelPrefixVisible = false;
        String formModelMiddleName = null;
        String formModelConfirmPassword = null;
        String formModelSuffix = null;
        String formModelPrefix = null;
        String formModelShopURL = null;
        String formModelFirstName = null;
        String formModelMobile = null;
        String formModelPassword = null;
        String formModelDob = null;
        String formModelEmailAddr = null;
        String formModelTaxVat = null;
        String formModelLastName = null;
        boolean formModelSignUpAsSeller = false;
        int taxVisibility = 0;
        int dobVisibility = 0;
        int mobileVisibility = 0;
        int middleNameVisibility = 0;
        int genderVisibility = 0;
        int shopUrlVisibility = 0;
        boolean formModelSuffixHasOptions = false;
        boolean suffixWithoutOptions = false;
        boolean formModelPrefixHasOptions = false;
        boolean prefixWithoutOptions = false;
        int suffixOptionsVisibility = 0;
        int suffixLayoutVisibility = 0;
        int prefixLayoutVisibility = 0;
        int prefixOptionsVisibility = 0;

        // Mask 0x14 runs this block when the busy flag changed or on a full pass. For example,
        // true gives a disabled submit button and a visible progress bar, and false gives an
        // enabled button and a gone bar.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isChecked
            boolean isCheckedUnboxed = ViewDataBinding.safeUnbox(isChecked);
            // The local bits set here for each outcome are not tested by any later mask in this
            // method.
            if ((dirtyFlags & 0x14L) != 0) {
                if (isCheckedUnboxed) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            isCheckedNot = !isCheckedUnboxed;
            isCheckedVisibility = ((isCheckedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x19 covers model replacement, a seller-flag change and a full pass. The nested
        // 0x11 part below rereads every field only when the model itself changed or on a full
        // pass.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean formModelTaxVisible = false;
                boolean formModelDOBVisible = false;
                boolean formModelMobileVisible = false;
                boolean formModelMiddlenameVisible = false;
                boolean formModelGenderVisible = false;
                // With a null model, every string stays null and every visibility flag stays
                // false, so the text fields are cleared and the optional layouts become GONE.
                if (formModel != null) {
                    formModelMiddleName = formModel.getMiddleName();
                    formModelTaxVisible = formModel.isTaxVisible();
                    formModelSuffixVisible = formModel.isSuffixVisible();
                    formModelDOBVisible = formModel.isDOBVisible();
                    formModelConfirmPassword = formModel.getConfirmPassword();
                    formModelMobileVisible = formModel.isMobileVisible();
                    formModelSuffix = formModel.getSuffix();
                    formModelPrefix = formModel.getPrefix();
                    formModelShopURL = formModel.getShopURL();
                    formModelPrefixVisible = formModel.isPrefixVisible();
                    formModelFirstName = formModel.getFirstName();
                    formModelMiddlenameVisible = formModel.isMiddlenameVisible();
                    formModelMobile = formModel.getMobile();
                    formModelPassword = formModel.getPassword();
                    formModelDob = formModel.getDob();
                    formModelGenderVisible = formModel.isGenderVisible();
                    formModelEmailAddr = formModel.getEmailAddr();
                    formModelTaxVat = formModel.getTaxVat();
                    formModelLastName = formModel.getLastName();
                }
                // These per-flag branches only set local bits. Just the suffix and prefix bits
                // 0x400, 0x1000, 0x4000 and 0x100000 are tested later, to decide whether the
                // has-options values are read.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (formModelTaxVisible) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (formModelSuffixVisible) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (formModelDOBVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (formModelMobileVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // A visible prefix sets 0x4000 and 0x100000, which opens the block that reads
                // prefixHasOptions. A hidden prefix sets neither, so that read is skipped
                // entirely.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (formModelPrefixVisible) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (formModelMiddlenameVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (formModelGenderVisible) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Hidden optional fields use GONE rather than INVISIBLE, so they take no space in
                // the form.
                taxVisibility = ((formModelTaxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dobVisibility = ((formModelDOBVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mobileVisibility = ((formModelMobileVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                middleNameVisibility = ((formModelMiddlenameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                genderVisibility = ((formModelGenderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The seller flag is read even on a seller-only change (bit 0x8), when the 0x11 part
            // above was skipped.
            if (formModel != null) {
                // read formModel.signUpAsSeller
                formModelSignUpAsSeller = formModel.getSignUpAsSeller();
            }
            // Shop URL visibility follows the checkbox. For example, checking it shows the shop
            // URL layout, and unchecking hides it again.
            if ((dirtyFlags & 0x19L) != 0) {
                if (formModelSignUpAsSeller) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            shopUrlVisibility = ((formModelSignUpAsSeller) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1400 is set only when the suffix is visible, so a hidden suffix never reads
        // suffixHasOptions and keeps its default false.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (formModel != null) {
                // read formModel.suffixHasOptions
                formModelSuffixHasOptions = formModel.getSuffixHasOptions();
            }
            // Bit 0x1000 goes with 0x400, so the negation is taken whenever the options value was
            // read.
            if ((dirtyFlags & 0x1000L) != 0) {
                suffixWithoutOptions = !formModelSuffixHasOptions;
            }
        }
        // Same pattern for the prefix: it runs only when the prefix is visible, and the negation
        // is computed whenever bit 0x4000 is set.
        if ((dirtyFlags & 0x104000L) != 0) {
            if (formModel != null) {
                // read formModel.prefixHasOptions
                formModelPrefixHasOptions = formModel.getPrefixHasOptions();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                prefixWithoutOptions = !formModelPrefixHasOptions;
            }
        }
        // Worked case: prefix visible with no options gives prefixWithoutOptions true, so the
        // prefix text layout is VISIBLE and the prefix hint and spinner are GONE. A hidden prefix
        // makes all three GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            // a hidden prefix or suffix hides both its spinner and its text field;
            // otherwise the spinner shows when there are options, the text field when there are none
            if (!formModelSuffixVisible) {
                formModelSuffixHasOptions = false;
            }
            if (!formModelSuffixVisible) {
                suffixWithoutOptions = false;
            }
            if (!formModelPrefixVisible) {
                prefixWithoutOptions = false;
            }
            if (!formModelPrefixVisible) {
                formModelPrefixHasOptions = false;
            }
            // The local bits set in the next four branches are not read afterwards. Only the four
            // visibilities computed below reach the views.
            if ((dirtyFlags & 0x11L) != 0) {
                if (formModelSuffixHasOptions) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (suffixWithoutOptions) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (prefixWithoutOptions) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (formModelPrefixHasOptions) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The hint and spinner share one visibility, and the text layout takes the opposite
            // one, so at most one way of entering the value is on screen.
            suffixOptionsVisibility = ((formModelSuffixHasOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            suffixLayoutVisibility = ((suffixWithoutOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            prefixLayoutVisibility = ((prefixWithoutOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            prefixOptionsVisibility = ((formModelPrefixHasOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full pass (bit 0x10). It sets hints from resources, attaches the click
        // callbacks and the two-way listeners, applies styles and sizes the main container.
        // Setters never set 0x10, so this only runs again after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmPasswordLayout.setHint(this.confirmPasswordLayout.getResources().getString(R.string.confirm_password));
            this.dobLayout.setHint(this.dobLayout.getResources().getString(R.string.date_of_birth));
            this.emailLayout.setHint(this.emailLayout.getResources().getString(R.string.email));
            this.firstNameLayout.setHint(this.firstNameLayout.getResources().getString(R.string.first_name));
            this.signUpButton.setOnClickListener(mCallback66);
            this.lastNameLayout.setHint(this.lastNameLayout.getResources().getString(R.string.last_name));
            // The integer passed to applyStyle selects a style inside BindingAdapters for each
            // view. The values used here are 6, 4, 5 and 0.
            BindingAdapters.applyStyle(this.cardView, 6);
            // Only the after-change slot is filled, with the matching inverse listener, so every
            // text edit is copied into the model.
            TextViewBindingAdapter.setTextWatcher(this.middleNameEdit, null, null, null, middleNameInverse);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, lastNameInverse);
            TextViewBindingAdapter.setTextWatcher(this.suffixEdit, null, null, null, suffixInverse);
            this.dobEdit.setOnClickListener(mCallback64);
            TextViewBindingAdapter.setTextWatcher(this.dobEdit, null, null, null, dobInverse);
            this.iconImage.setOnClickListener(mCallback63);
            BindingAdapters.applyStyle(this.iconImage, 4);
            TextViewBindingAdapter.setTextWatcher(this.taxVatEdit, null, null, null, taxVatInverse);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordInverse);
            BindingAdapters.applyStyle(this.titleText, 5);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, confirmPasswordInverse);
            this.submitButton.setOnClickListener(mCallback65);
            BindingAdapters.applyStyle(this.submitButton, 0);
            TextViewBindingAdapter.setTextWatcher(this.prefixEdit, null, null, null, prefixInverse);
            TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, firstNameInverse);
            this.middleNameLayout.setHint(this.middleNameLayout.getResources().getString(R.string.middle_name));
            this.mobileLayout.setHint(this.mobileLayout.getResources().getString(R.string.mobile));
            this.passwordLayout.setHint(this.passwordLayout.getResources().getString(R.string.password));
            this.prefixLayout.setHint(this.prefixLayout.getResources().getString(R.string.name_prefix));
            this.shopUrlLayout.setHint(this.shopUrlLayout.getResources().getString(R.string.shop_url));
            TextViewBindingAdapter.setTextWatcher(this.shopUrlEdit, null, null, null, shopUrlInverse);
            // Only the inverse listener is attached, so toggling the checkbox writes the seller
            // flag into the model.
            CompoundButtonBindingAdapter.setListeners(this.signUpAsSellerCheckBox, null, signUpAsSellerInverse);
            // The root container is given the height held in UiUtils.SCREEN_HEIGHT.
            BindingAdapters.setHeight(this.mainContainer, UiUtils.SCREEN_HEIGHT);
            this.suffixLayout.setHint(this.suffixLayout.getResources().getString(R.string.name_suffix));
            this.taxVatLayout.setHint(this.taxVatLayout.getResources().getString(R.string.tax_vat_number));
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailInverse);
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, mobileInverse);
        }
        // Mask 0x11 pushes model text and visibilities whenever the model is replaced or on a full
        // pass. A change to a single model property does not reach this block.
        if ((dirtyFlags & 0x11L) != 0) {
            this.dobLayout.setVisibility(dobVisibility);
            this.genderLayout.setVisibility(genderVisibility);
            // TextViewBindingAdapter.setText returns early when the text is unchanged. That keeps
            // a value that came from an inverse listener from being written back over the field
            // the user is typing in.
            TextViewBindingAdapter.setText(this.middleNameEdit, formModelMiddleName);
            TextViewBindingAdapter.setText(this.lastNameEdit, formModelLastName);
            TextViewBindingAdapter.setText(this.suffixEdit, formModelSuffix);
            TextViewBindingAdapter.setText(this.dobEdit, formModelDob);
            TextViewBindingAdapter.setText(this.taxVatEdit, formModelTaxVat);
            TextViewBindingAdapter.setText(this.passwordEdit, formModelPassword);
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, formModelConfirmPassword);
            TextViewBindingAdapter.setText(this.prefixEdit, formModelPrefix);
            TextViewBindingAdapter.setText(this.firstNameEdit, formModelFirstName);
            this.middleNameLayout.setVisibility(middleNameVisibility);
            this.mobileLayout.setVisibility(mobileVisibility);
            this.prefixLayout.setVisibility(prefixLayoutVisibility);
            this.prefixHint.setVisibility(prefixOptionsVisibility);
            this.prefixSpinner.setVisibility(prefixOptionsVisibility);
            TextViewBindingAdapter.setText(this.shopUrlEdit, formModelShopURL);
            this.suffixLayout.setVisibility(suffixLayoutVisibility);
            this.suffixHint.setVisibility(suffixOptionsVisibility);
            this.suffixSpinner.setVisibility(suffixOptionsVisibility);
            this.taxVatLayout.setVisibility(taxVisibility);
            TextViewBindingAdapter.setText(this.emailEdit, formModelEmailAddr);
            TextViewBindingAdapter.setText(this.mobileEdit, formModelMobile);
        }
        // Same mask as the computing block above, so the values used here were computed in this
        // same pass.
        if ((dirtyFlags & 0x14L) != 0) {
            this.submitButton.setEnabled(isCheckedNot);
            this.progressBar.setVisibility(isCheckedVisibility);
        }
        // Checking the box fires signUpAsSellerInverse, which writes the value into the model.
        // setChecked here writes it back to the box only when the model side changed.
        if ((dirtyFlags & 0x19L) != 0) {
            this.shopUrlLayout.setVisibility(shopUrlVisibility);
            CompoundButtonBindingAdapter.setChecked(this.signUpAsSellerCheckBox, formModelSignUpAsSeller);
        }
    }

    // Two-way binding listeners that copy edited values back into the form model
    public androidx.databinding.InverseBindingListener middleNameInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the middle name field. It copies the current text into
        // the model and does nothing if no model is set.
        @Override
        public void onChange() {
            // Inverse of formModel.middleName
            // formModel
            SignUpFormModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            String textMiddleNameEditGetText = null;

            // getTextString reads the field's current text as a String.
            textMiddleNameEditGetText  = TextViewBindingAdapter.getTextString(middleNameEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            // The model is read at the time of the edit, so edits made before setFormModel, or
            // after it is set to null, are not stored.
            if (formModelJavaLangObjectNull) {


                formModel.setMiddleName((textMiddleNameEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener lastNameInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the last name field. It copies the field's text into
        // the model's last name.
        @Override
        public void onChange() {
            // Inverse of formModel.lastName
            // formModel
            SignUpFormModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            String textLastNameEditGetText = null;

            textLastNameEditGetText  = TextViewBindingAdapter.getTextString(lastNameEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setLastName((textLastNameEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener suffixInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the suffix field. It copies the field's text into the
        // model's suffix.
        @Override
        public void onChange() {
            // Inverse of formModel.suffix
            // formModel
            SignUpFormModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            String textSuffixEditGetText = null;

            textSuffixEditGetText  = TextViewBindingAdapter.getTextString(suffixEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setSuffix((textSuffixEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener dobInverse = new androidx.databinding.InverseBindingListener() {
        // Also fires when the date picker listener changes the field's text, so a picked date
        // reaches the model through this path.
        @Override
        public void onChange() {
            // Inverse of formModel.dob
            // formModel
            SignUpFormModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            String textDobEditGetText = null;

            textDobEditGetText  = TextViewBindingAdapter.getTextString(dobEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setDob((textDobEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener taxVatInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the tax/VAT field. It copies the field's text into the
        // model's tax value.
        @Override
        public void onChange() {
            // Inverse of formModel.taxVat
            // formModel
            SignUpFormModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            String textTaxVatEditGetText = null;

            textTaxVatEditGetText  = TextViewBindingAdapter.getTextString(taxVatEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setTaxVat((textTaxVatEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the password field. It copies the field's text into the
        // model's password.
        @Override
        public void onChange() {
            // Inverse of formModel.password
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel
            SignUpFormModel formModel = mFormModel;
            String textPasswordEditGetText = null;

            textPasswordEditGetText  = TextViewBindingAdapter.getTextString(passwordEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setPassword((textPasswordEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener confirmPasswordInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the confirm-password field. It copies the field's text
        // into the model's confirm value.
        @Override
        public void onChange() {
            // Inverse of formModel.confirmPassword
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel
            SignUpFormModel formModel = mFormModel;
            String textConfirmPasswordEditGetText = null;

            textConfirmPasswordEditGetText  = TextViewBindingAdapter.getTextString(confirmPasswordEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setConfirmPassword((textConfirmPasswordEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener prefixInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the prefix text field. It copies the field's text into
        // the model's prefix; the prefix spinner is not connected here.
        @Override
        public void onChange() {
            // Inverse of formModel.prefix
            // formModel
            SignUpFormModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            String textPrefixEditGetText = null;

            textPrefixEditGetText  = TextViewBindingAdapter.getTextString(prefixEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setPrefix((textPrefixEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener firstNameInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the first name field. It copies the field's text into
        // the model's first name.
        @Override
        public void onChange() {
            // Inverse of formModel.firstName
            // formModel
            SignUpFormModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            String textFirstNameEditGetText = null;

            textFirstNameEditGetText  = TextViewBindingAdapter.getTextString(firstNameEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setFirstName((textFirstNameEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener shopUrlInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the shop URL field. It copies the field's text into the
        // model's shop URL.
        @Override
        public void onChange() {
            // Inverse of formModel.shopURL
            // formModel
            SignUpFormModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            String textShopUrlEditGetText = null;

            textShopUrlEditGetText  = TextViewBindingAdapter.getTextString(shopUrlEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setShopURL((textShopUrlEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener signUpAsSellerInverse = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.signUpAsSeller
            // formModel
            SignUpFormModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            boolean signUpAsSellerCheckBoxIsChecked = false;

            // Reads the checked state rather than any text, because this listener is attached to
            // the seller checkbox, not a text field.
            signUpAsSellerCheckBoxIsChecked = signUpAsSellerCheckBox.isChecked();

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setSignUpAsSeller(signUpAsSellerCheckBoxIsChecked);
            }
        }
    };
    public androidx.databinding.InverseBindingListener emailInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the email field. It copies the field's text into the
        // model's email address.
        @Override
        public void onChange() {
            // Inverse of formModel.emailAddr
            // formModel
            SignUpFormModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            String textEmailEditGetText = null;

            textEmailEditGetText  = TextViewBindingAdapter.getTextString(emailEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setEmailAddr((textEmailEditGetText));
            }
        }
    };
    public androidx.databinding.InverseBindingListener mobileInverse = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the mobile field. It copies the field's text into the
        // model's mobile number.
        @Override
        public void onChange() {
            // Inverse of formModel.mobile
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel
            SignUpFormModel formModel = mFormModel;
            String textMobileEditGetText = null;

            textMobileEditGetText  = TextViewBindingAdapter.getTextString(mobileEdit);

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModel.setMobile((textMobileEditGetText));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Dispatches by variable id to the typed setters: 16 for the model, 36 for the handler and 54
     * for the busy flag. A value of the wrong type throws ClassCastException. An unknown id
     * returns false so the caller knows this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setFormModel((SignUpFormModel) variable);
        } else if (36 == variableId) {
            setHandler((SignUpActionHandler) variable);
        } else if (54 == variableId) {
            setIsChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

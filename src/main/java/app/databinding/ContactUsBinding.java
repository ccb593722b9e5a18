/*
 * Binds a contact form layout: it finds the root, submit button, progress bar and four input
 * fields in the inflated views, shows or hides the progress bar from the loading variable, and on
 * submit validates the form and posts it through postContactUs. The loading and formHandler
 * variables are set through setVariable or their setters. Each setter marks a bit in dirtyFlags
 * and requests a rebind, and executeBindings later takes and clears those bits and touches only
 * the views they call for. onClick reads formHandler at click time, so a click does nothing until
 * a handler is set.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.ContactUsActivity;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.network.ApiDetails;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.click.BindingClickListener;
import app.checkout.ContactActivityRef;
import app.checkout.ContactObserver;
import app.logging.ApiClient;
import app.util.BindingAdapters;
import app.util.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ContactUsBinding extends AddressFormBinding3 implements BindingClickListener.ClickHandler2 {
    /**
     * Maps the ids of the four input layouts and their edit texts to slots 3 through 10 of the
     * bindings array; slots 0 to 2 (root, button, progress bar) are not found by id.
     */
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public final AppCompatButton submitButton;
    public final ProgressBar progressBar;
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks loading changed, bit 2 marks formHandler changed and bit 4 a full refresh; every
     * read and write of it happens under synchronized(this).
     */
    public long dirtyFlags;

    public ContactUsBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // Eleven slots, indexes 0 through 10, matching the casts in the private constructor.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 11, null, viewIdMap));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // Views go to the superclass as edit text then layout pairs: slots 4/3, 6/5, 8/7 and 10/9,
        // which viewIdMap ties to name, email, phone and msg. The 0 is the count of observable
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, viewRoot, 0, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9]);
        // Every bit starts set, but invalidateAll at the end narrows this to 4 and requests the
        // first rebind.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clearing the tag removes the marker used to find this view during mapping; the button
        // and progress bar get the same treatment.
        relativeLayout.setTag(null);
        AppCompatButton submitButton = (AppCompatButton) bindings[1];
        this.submitButton = submitButton;
        submitButton.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        // Storing the binding on the root view lets code that holds only the view get this binding
        // back.
        viewRoot.setTag(R.id.dataBinding, this);
        // The 1 is what onClick receives as sourceId; the listener is attached to the submit
        // button in executeBindings, not here.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.ui.click.BindingClickListener.ClickHandler2
    public final void onClick(int sourceId, View view) {
        ContactActivityRef mFormHandler = this.formHandler;
        boolean hasHandler = mFormHandler != null;
        if (hasHandler) {
            boolean validForm = true;
            Editable g = mFormHandler.activity.getContentViewBinding().msgEdit.getText();
            // Null text throws NullPointerException here rather than being treated as blank.
            Intrinsics.checkNotNull(g);
            // Trimming first means whitespace-only input counts as empty.
            if (StringsKt.isBlank(StringsKt.trim(g))) {
                mFormHandler.activity.getContentViewBinding().msgLayout.setError(mFormHandler.activity.getString(R.string.comment) + " " + mFormHandler.activity.getString(R.string.is_required));
                UiUtils.UiHelper uiHelper = UiUtils.UiHelper.INSTANCE;
                ContactUsActivity activity = mFormHandler.activity;
                TextInputLayout textInputLayout = activity.getContentViewBinding().msgLayout;
                UiUtils.UiHelper.shakeView(activity, textInputLayout);
                mFormHandler.activity.getContentViewBinding().msgEdit.requestFocus();
                validForm = false;
            } else {
                // Turning the error off and nulling its text removes a message left from an
                // earlier failed submit.
                mFormHandler.activity.getContentViewBinding().msgLayout.setErrorEnabled(false);
                mFormHandler.activity.getContentViewBinding().msgLayout.setError(null);
            }
            Editable g2 = mFormHandler.activity.getContentViewBinding().phoneEdit.getText();
            Intrinsics.checkNotNull(g2);
            // Phone is optional: a blank phone skips the pattern check and is sent as an empty
            // string after trimming.
            if (!StringsKt.isBlank(StringsKt.trim(g2))) {
                Pattern pattern = Patterns.PHONE;
                Editable g3 = mFormHandler.activity.getContentViewBinding().phoneEdit.getText();
                Intrinsics.checkNotNull(g3);
                Matcher matcher = pattern.matcher(StringsKt.trim(g3));
                // matches() requires the whole trimmed text to fit Patterns.PHONE, not just part
                // of it.
                if (!matcher.matches()) {
                    mFormHandler.activity.getContentViewBinding().phoneLayout.setError(mFormHandler.activity.getString(R.string.enter_a_valid) + " " + mFormHandler.activity.getString(R.string.mobile));
                    UiUtils.UiHelper uiHelper2 = UiUtils.UiHelper.INSTANCE;
                    ContactUsActivity activity2 = mFormHandler.activity;
                    TextInputLayout textInputLayout2 = activity2.getContentViewBinding().phoneLayout;
                    UiUtils.UiHelper.shakeView(activity2, textInputLayout2);
                    mFormHandler.activity.getContentViewBinding().phoneEdit.requestFocus();
                    validForm = false;
                } else {
                    mFormHandler.activity.getContentViewBinding().phoneLayout.setErrorEnabled(false);
                    mFormHandler.activity.getContentViewBinding().phoneLayout.setError(null);
                }
            }
            Editable g4 = mFormHandler.activity.getContentViewBinding().emailEdit.getText();
            Intrinsics.checkNotNull(g4);
            // Email is required and must also fully match Patterns.EMAIL_ADDRESS; a blank value
            // gets only the required message, never the invalid one.
            if (StringsKt.isBlank(StringsKt.trim(g4))) {
                mFormHandler.activity.getContentViewBinding().emailLayout.setError(mFormHandler.activity.getString(R.string.email) + " " + mFormHandler.activity.getString(R.string.is_required));
                UiUtils.UiHelper uiHelper3 = UiUtils.UiHelper.INSTANCE;
                ContactUsActivity activity3 = mFormHandler.activity;
                TextInputLayout textInputLayout3 = activity3.getContentViewBinding().emailLayout;
                UiUtils.UiHelper.shakeView(activity3, textInputLayout3);
                mFormHandler.activity.getContentViewBinding().emailEdit.requestFocus();
                validForm = false;
            } else {
                Pattern pattern2 = Patterns.EMAIL_ADDRESS;
                Editable g5 = mFormHandler.activity.getContentViewBinding().emailEdit.getText();
                Intrinsics.checkNotNull(g5);
                Matcher matcher2 = pattern2.matcher(StringsKt.trim(g5));
                if (matcher2.matches()) {
                    mFormHandler.activity.getContentViewBinding().emailLayout.setErrorEnabled(false);
                    mFormHandler.activity.getContentViewBinding().emailLayout.setError(null);
                } else {
                    mFormHandler.activity.getContentViewBinding().emailLayout.setError(mFormHandler.activity.getString(R.string.enter_a_valid) + " " + mFormHandler.activity.getString(R.string.email));
                    UiUtils.UiHelper uiHelper4 = UiUtils.UiHelper.INSTANCE;
                    ContactUsActivity activity4 = mFormHandler.activity;
                    TextInputLayout textInputLayout4 = activity4.getContentViewBinding().emailLayout;
                    UiUtils.UiHelper.shakeView(activity4, textInputLayout4);
                    mFormHandler.activity.getContentViewBinding().emailEdit.requestFocus();
                    validForm = false;
                }
            }
            Editable g6 = mFormHandler.activity.getContentViewBinding().nameEdit.getText();
            Intrinsics.checkNotNull(g6);
            if (StringsKt.isBlank(StringsKt.trim(g6))) {
                mFormHandler.activity.getContentViewBinding().nameLayout.setError(mFormHandler.activity.getString(R.string.name) + " " + mFormHandler.activity.getString(R.string.is_required));
                UiUtils.UiHelper uiHelper5 = UiUtils.UiHelper.INSTANCE;
                ContactUsActivity activity5 = mFormHandler.activity;
                TextInputLayout textInputLayout5 = activity5.getContentViewBinding().nameLayout;
                UiUtils.UiHelper.shakeView(activity5, textInputLayout5);
                mFormHandler.activity.getContentViewBinding().nameEdit.requestFocus();
                validForm = false;
            } else {
                mFormHandler.activity.getContentViewBinding().nameLayout.setErrorEnabled(false);
                mFormHandler.activity.getContentViewBinding().nameLayout.setError(null);
            }
            // Still true only when message and name are non-blank, email is non-blank and well
            // formed, and phone is blank or well formed.
            if (validForm) {
                UiUtils.UiHelper uiHelper6 = UiUtils.UiHelper.INSTANCE;
                UiUtils.UiHelper.hideKeyboard(mFormHandler.activity);
                // Loading is raised on the activity's content binding before the request starts;
                // nothing in this method sets it back to false.
                mFormHandler.activity.getContentViewBinding().setLoading(Boolean.TRUE);
                ContactUsActivity activity6 = mFormHandler.activity;
                String name = StringsKt.trim(String.valueOf(activity6.getContentViewBinding().nameEdit.getText())).toString();
                String email = StringsKt.trim(String.valueOf(mFormHandler.activity.getContentViewBinding().emailEdit.getText())).toString();
                String telephone = StringsKt.trim(String.valueOf(mFormHandler.activity.getContentViewBinding().phoneEdit.getText())).toString();
                String comment = StringsKt.trim(String.valueOf(mFormHandler.activity.getContentViewBinding().msgEdit.getText())).toString();
                ApiDetails apiDetails = ApiClient.getClient().create(ApiDetails.class);
                SharedPreferences sharedPreferences = activity6.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                // Reads the store id from the private configurationPreference file, defaulting to
                // "0" when the key is absent; the null check keeps a null from reaching the
                // request.
                String storeId = sharedPreferences.getString("storeId", "0");
                // The request is subscribed on the io scheduler and its result is delivered on the
                // Android main thread to the ContactObserver, which receives both the handler and
                // the activity.
                Observable<BaseModel> sendContactUsMessageResult = apiDetails.postContactUs(storeId == null ? "0" : storeId, name, email, telephone, comment).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                sendContactUsMessageResult.subscribe(new ContactObserver(mFormHandler, mFormHandler.activity));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 4 alone makes executeBindings refresh both the
            // submit button and the progress bar.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding.AddressFormBinding3
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override // app.databinding.AddressFormBinding3
    public void setFormHandler(ContactActivityRef formHandler) {
        this.formHandler = formHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.loading;
        // Non-zero exactly when bit 1 or bit 4 is set.
        int i2 = ((j & 5) > 0 ? 1 : ((j & 5) == 0 ? 0 : -1));
        if (i2 != 0) {
            boolean isLoading = ViewDataBinding.safeUnbox(bool);
            if (i2 != 0) {
                if (isLoading) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if (isLoading) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            // i is applied only under the same bit 1 or 4 test, so this value never reaches a
            // view.
            i = 0;
        }
        if ((j & 4) != 0) {
            BindingAdapters.ViewUtils.setViewVisibility(this.submitButton, 0);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((j & 5) != 0) {
            this.progressBar.setVisibility(i);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.name_til, 3);
        viewIdMap.put(R.id.name, 4);
        viewIdMap.put(R.id.email_til, 5);
        viewIdMap.put(R.id.email, 6);
        viewIdMap.put(R.id.phone_til, 7);
        viewIdMap.put(R.id.phone, 8);
        viewIdMap.put(R.id.msg_til, 9);
        viewIdMap.put(R.id.msg, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (54 == variableId) {
            setLoading((Boolean) variable);
        } else if (36 == variableId) {
            setFormHandler((ContactActivityRef) variable);
        } else {
            return false;
        }
        return true;
    }
}

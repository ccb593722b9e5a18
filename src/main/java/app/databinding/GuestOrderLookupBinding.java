/*
 * Binds a guest order lookup form: a loading flag shows or hides the progress bar, and after
 * invalidateAll the submit button gets a style and a click listener. The click handler does the
 * main work: it reaches the activity through the bound view model, validates the activity's
 * content-binding fields, and shows any error on the failing input. When every check passes, it
 * sets loading on that content binding and sends the lookup request, with the call running on an
 * io thread and the result delivered on the main thread to a GuestOrderResultObserver. Dirty bits
 * are 0x1 for loading, 0x2 for the view model and 0x4 for a full invalidate.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity;
import com.lorvilia.mobikul.models.user.GuestOrderDetailsResponseModel;
import com.lorvilia.mobikul.network.ApiDetails;

import java.util.regex.Pattern;

import app.ui.click.BindingClickListener;
import app.checkout.GuestOrderLookupViewModel;
import app.checkout.GuestOrderResultObserver;
import app.logging.ApiClient;
import app.util.BindingAdapters;
import app.util.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GuestOrderLookupBinding extends EditAddressBinding implements BindingClickListener.ClickHandler2 {
  /**
   * Maps view ids to slots 3 to 13; slots 0 to 2 are the root, the submit button and the progress
   * bar, cast in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.order_id_til, 3);
    sViewsWithIds.put(R.id.order_id, 4);
    sViewsWithIds.put(R.id.last_name_til, 5);
    sViewsWithIds.put(R.id.last_name, 6);
    sViewsWithIds.put(R.id.order_by_til, 7);
    sViewsWithIds.put(R.id.order_by_spinner, 8);
    sViewsWithIds.put(R.id.email_til, 9);
    sViewsWithIds.put(R.id.email, 10);
    sViewsWithIds.put(R.id.zip_til, 11);
    sViewsWithIds.put(R.id.zip, 12);
    sViewsWithIds.put(R.id.submit_layout, 13);
  }

  // views
  @NonNull
  public final RelativeLayout mRootLayout;

  @NonNull
  public final AppCompatButton mSubmitButton;

  @NonNull
  public final ProgressBar mProgressBar;

  // listeners
  @NonNull
  public final View.OnClickListener mClickCallback;

  // state
  public long mDirtyFlags = -1L;

  public GuestOrderLookupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots are requested, covering indices 0 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private GuestOrderLookupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[10]
        , (TextInputLayout) bindings[9]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (AppCompatAutoCompleteTextView) bindings[8]
        , (TextInputLayout) bindings[7]
        , (TextInputEditText) bindings[4]
        , (TextInputLayout) bindings[3]
        , (MaterialCardView) bindings[13]
        , (TextInputEditText) bindings[12]
        , (TextInputLayout) bindings[11]
    );

    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mSubmitButton = (AppCompatButton) bindings[1];
    this.mSubmitButton.setTag(null);
    this.mProgressBar = (ProgressBar) bindings[2];
    this.mProgressBar.setTag(null);

    root.setTag(com.indiahandmade.R.id.dataBinding, this);

    // listeners
    mClickCallback = new BindingClickListener(this, 1);
    // invalidate all flags to initialize
    invalidateAll();
  }

  @Override
  @SuppressWarnings("all")
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 4 is 0x4; it also falls inside the 0x5 mask, so a full invalidate refreshes the progress
        // bar along with the button wiring.
        mDirtyFlags = 4;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is registered for observation, so no field change triggers a rebind.
    return false;
  }

    @Override
    public void setViewModel(@Nullable GuestOrderLookupViewModel ViewModel) {
        // onClick reads this field at press time, so a newly set view model takes effect on the
        // next click.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        int progressVisibility = 0;

        // 0x5 means loading changed or a full invalidate; a null loading value unboxes to false,
        // which hides the progress bar.
        if ((dirtyFlags & 0x5L) != 0) {



                if((ViewDataBinding.safeUnbox(loading))) {
                        dirtyFlags |= 0x10L;
                        progressVisibility = View.VISIBLE;
                   } else {
                        dirtyFlags |= 0x8L;
                        progressVisibility = View.GONE;
                   }
        }
        // The listener and style are applied only on the full-invalidate bit, not on each loading
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mSubmitButton.setOnClickListener(mClickCallback);
            BindingAdapters.Companion.applyStyle(this.mSubmitButton, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mProgressBar.setVisibility(progressVisibility);
        }
    }

    // validates the form and, when every field is valid, requests the guest order details
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // With no view model, the click does nothing; sourceId is not checked because only one
        // listener (id 1) forwards here.
        GuestOrderLookupViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            OrdersAndReturnsActivity activity = viewModel.mContext;
            boolean isValid;
            // The activity's type picks the contact field to check: "zip" requires a non-blank zip
            // code, and any other value requires a well-formed email. The field not chosen is
            // neither checked nor cleared of errors.
            if (Intrinsics.areEqual(activity.type, "zip")) {
                Editable zipText = activity.getMContentViewBinding().zip.getText();
                // isBlank treats whitespace-only text, such as three spaces, as missing.
                if (!StringsKt.isBlank(zipText.toString())) {
                    activity.getMContentViewBinding().zipTil.setErrorEnabled(false);
                    activity.getMContentViewBinding().zipTil.setError(null);
                    isValid = true;
                } else {
                    activity.getMContentViewBinding().zipTil
                            .setError(activity.getString(R.string.zip_code) + " "
                            + activity.getString(R.string.is_required));
                    UiUtils.UiHelper.INSTANCE.shakeView(activity, activity.getMContentViewBinding().zipTil);
                    activity.getMContentViewBinding().zip.requestFocus();
                    isValid = false;
                }
            } else {
                Editable emailText = activity.getMContentViewBinding().email.getText();
                if (StringsKt.isBlank(emailText.toString())) {
                    activity.getMContentViewBinding().emailTil
                            .setError(activity.getString(R.string.email) + " "
                            + activity.getString(R.string.is_required));
                    UiUtils.UiHelper.INSTANCE.shakeView(activity, activity.getMContentViewBinding().emailTil);
                    activity.getMContentViewBinding().email.requestFocus();
                    isValid = false;
                } else {
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    Editable emailInput = activity.getMContentViewBinding().email.getText();
                    // The email is trimmed before matching Patterns.EMAIL_ADDRESS, so surrounding
                    // spaces pass validation; the untrimmed text is what gets sent below.
                    if (pattern.matcher(StringsKt.trim(emailInput.toString()).toString()).matches()) {
                        activity.getMContentViewBinding().emailTil.setErrorEnabled(false);
                        activity.getMContentViewBinding().emailTil.setError(null);
                        isValid = true;
                    } else {
                        activity.getMContentViewBinding().emailTil
                                .setError(activity.getString(R.string.enter_a_valid) + " "
                                + activity.getString(R.string.email));
                        UiUtils.UiHelper.INSTANCE.shakeView(activity, activity.getMContentViewBinding().emailTil);
                        activity.getMContentViewBinding().email.requestFocus();
                        isValid = false;
                    }
                }
            }
            // isValid was already set by the contact check, and these two checks can only clear
            // it, so the request goes out only if all three pass. Each failure shakes its layout
            // and requests focus, so when all three fail, focus ends on the order id field, which
            // is checked last.
            Editable lastNameText = activity.getMContentViewBinding().lastName.getText();
            if (StringsKt.trim(lastNameText.toString()).toString().length() == 0) {
                activity.getMContentViewBinding().lastNameTil
                        .setError(activity.getString(R.string.last_name) + " "
                        + activity.getString(R.string.is_required));
                UiUtils.UiHelper.INSTANCE.shakeView(activity, activity.getMContentViewBinding().lastNameTil);
                activity.getMContentViewBinding().lastName.requestFocus();
                isValid = false;
            } else {
                activity.getMContentViewBinding().lastNameTil.setErrorEnabled(false);
                activity.getMContentViewBinding().lastNameTil.setError(null);
            }
            Editable orderIdText = activity.getMContentViewBinding().orderId.getText();
            if (StringsKt.trim(orderIdText.toString()).toString().length() == 0) {
                activity.getMContentViewBinding().orderIdTil
                        .setError(activity.getString(R.string.order_id) + " "
                        + activity.getString(R.string.is_required));
                UiUtils.UiHelper.INSTANCE.shakeView(activity, activity.getMContentViewBinding().orderIdTil);
                activity.getMContentViewBinding().orderId.requestFocus();
                isValid = false;
            } else {
                activity.getMContentViewBinding().orderIdTil.setErrorEnabled(false);
                activity.getMContentViewBinding().orderIdTil.setError(null);
            }
            if (isValid) {
                // Sets loading on the activity's content binding before the request is built, so
                // the spinner shows while the call runs.
                activity.getMContentViewBinding().setLoading(Boolean.TRUE);
                String type = activity.type;
                String incrementId = String.valueOf(activity.getMContentViewBinding().orderId.getText());
                String lastName = String.valueOf(activity.getMContentViewBinding().lastName.getText());
                String email = String.valueOf(activity.getMContentViewBinding().email.getText());
                Editable zipInput = activity.getMContentViewBinding().zip.getText();
                // Both the email and the zip code are sent whatever the type, including the one
                // that was not validated.
                String zipCode = zipInput.toString();
                ApiDetails details = ApiClient.getClient().create(ApiDetails.class);
                // The store id comes from the "configurationPreference" preferences and falls back
                // to "0" when it is missing or null.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                String storeId = sharedPreferences.getString("storeId", "0");
                // subscribeOn moves the network call onto an io thread, and observeOn hands the
                // response to the observer on the main thread, where it can touch views.
                Observable<GuestOrderDetailsResponseModel> request = details.getGuestOrderDetails(storeId == null ? "0" : storeId,
                        type, incrementId, lastName, email, zipCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                request.subscribe(new GuestOrderResultObserver(viewModel, viewModel.mContext));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 36 and 54 route to the view model and loading setters; any other id returns false.
        if (36 == variableId) {
            setViewModel((GuestOrderLookupViewModel) variable);
        } else if (54 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

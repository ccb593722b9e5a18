/*
 * Binds the create-attribute form layout to a CreateAttributeRequest, a presenter and a processing
 * flag, and handles the form's clicks. Setters and observed property changes set bits in
 * dirtyFlags and request a rebind; executeBindings then clears the bits and updates only the views
 * those bits cover. Edits flow back through three inverse listeners, which write the code text,
 * the label text and the required switch into the request. Clicks from five BindingClickListener
 * ids reach onClick, which toggles form sections, appends option rows, or validates the request
 * and submits it on an IO thread with results delivered on the main thread. No click does anything
 * until a presenter has been set.
 */
package app.databinding2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikulmp.activities.CreateAttributeActivity;
import com.lorvilia.mobikulmp.network.MpApiDetails;

import org.json.JSONArray;
import org.json.JSONObject;

import app.logging.ApiClient;
import app.seller.handlers.AddOptionRunnable;
import app.seller.handlers.CreateAttributePresenter;
import app.seller.handlers.ExpandOptionsRunnable;
import app.seller.handlers.ExpandSectionRunnable;
import app.seller.handlers.SaveResultCallback;
import app.seller.handlers.ScrollTopRunnable;
import app.ui.click.BindingClickListener;
import app.seller.models.AttributeOptionItem;
import app.seller.models.CreateAttributeRequest;
import app.util.BindingAdapters.ViewUtils;
import app.util.UiUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class CreateAttributeBinding extends SellerFormBinding2 implements BindingClickListener.ClickHandler2 {
    /**
     * Maps the ids of views found without a binding tag to slots 10 through 16 of the bindings
     * array; slots 0 through 9 are filled by the tagged views, and the constructor casts each slot
     * to a fixed view type, so these numbers must match the layout.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Copies the nameInput text into attributeCode on each text change; it does not notify a
     * property change, so typing does not schedule a rebind that writes the text back. Nothing is
     * stored while no request is set, and checkNotNullParameter throws if the text is null.
     */
    public InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(CreateAttributeBinding.this.nameInput);
            CreateAttributeRequest requestData = CreateAttributeBinding.this.createAttributeRequestData;
            if (null != requestData) {
                Intrinsics.checkNotNullParameter(textValue, "<set-?>");
                requestData.attributeCode = textValue;
            }
        }
    };

    /**
     * Copies the emailInput text into attributeLabel on each change, with the same null handling
     * as codeTextListener and likewise no change notification.
     */
    public InverseBindingListener labelTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(CreateAttributeBinding.this.emailInput);
            CreateAttributeRequest requestData = CreateAttributeBinding.this.createAttributeRequestData;
            if (null != requestData) {
                Intrinsics.checkNotNullParameter(textValue, "<set-?>");
                requestData.attributeLabel = textValue;
            }
        }
    };

    /**
     * Stores the switch state in isRequired and notifies property 108, which onFieldChange turns
     * into dirty bit 8; the rebind that follows re-applies only the switch, not the text fields.
     */
    public InverseBindingListener requiredSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean status = CreateAttributeBinding.this.requiredSwitch.isChecked();
            CreateAttributeRequest requestData = CreateAttributeBinding.this.createAttributeRequestData;
            if (null != requestData) {
                requestData.isRequired = status;
                requestData.notifyPropertyChanged(108);
            }
        }
    };

    /**
     * Pending view updates, read and written under synchronized(this): bit 1 request replaced or
     * fully changed, 2 processing, 4 handler, 8 isRequired changed, 16 full rebind including
     * listener setup. Every mask tested in executeBindings includes 16, so a full invalidation
     * refreshes every view.
     */
    public long dirtyFlags;
    public final Button addValueButton;
    /**
     * Each of these click listeners forwards to onClick with the id given in the constructor;
     * executeBindings attaches them only on a full rebind.
     */
    public final View.OnClickListener attributeValuesToggleListener;
    public final View.OnClickListener optionsToggleListener;
    public final View.OnClickListener addValueClickListener;
    public final View.OnClickListener sectionToggleListener;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final View.OnClickListener saveClickListener;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.scrollView, 10);
        viewIdIndexes.put(R.id.basic_information, 11);
        viewIdIndexes.put(R.id.attribute_code_til, 12);
        viewIdIndexes.put(R.id.attribute_label_til, 13);
        viewIdIndexes.put(R.id.attribute_values, 14);
        viewIdIndexes.put(R.id.attribute_option_rv, 15);
        viewIdIndexes.put(R.id.add_another_value, 16);
    }

    /**
     * Collects the layout's views into a 17-slot array, tagged views first and the viewIdIndexes
     * views after them, then hands the array to the private constructor.
     */
    public CreateAttributeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndexes));
    }

    private CreateAttributeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable field slot, which updateRegistration(0, ...) uses for the
        // request data, and passes the views the base class exposes as fields.
        super(bindingComponent, root, 1,
                (LinearLayoutCompat)bindings[16],
                (AppCompatTextView)bindings[6],
                (TextInputEditText)bindings[2],
                (TextInputLayout)bindings[12],
                (TextInputEditText)bindings[3],
                (TextInputLayout)bindings[13],
                (RecyclerView)bindings[15],
                (LinearLayoutCompat)bindings[14],
                (AppCompatTextView)bindings[4],
                (LinearLayoutCompat)bindings[11],
                (AppCompatTextView)bindings[1],
                (Switch)bindings[5],
                (NestedScrollView)bindings[10],
                (AppCompatButton)bindings[8]);
        // Starts with every bit set, but invalidateAll at the end replaces this with 16 alone;
        // since every mask includes 16, the first pass still attaches the listeners and applies
        // the current text, switch and progress values.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate each view; the root is then tagged with this
        // binding under R.id.dataBinding so the binding can be looked up from its root view.
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.requiredSwitch.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.addValueButton = (Button)bindings[7];
        this.addValueButton.setTag(null);
        this.progressBar = (ProgressBar)bindings[9];
        this.progressBar.setTag(null);
        this.saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The numbers are the ids onClick switches on: 5 save, 3 option list toggle, 1 basic
        // information toggle, 4 add option, 2 values section toggle.
        this.saveClickListener = new BindingClickListener(this, 5);
        this.attributeValuesToggleListener = new BindingClickListener(this, 3);
        this.optionsToggleListener = new BindingClickListener(this, 1);
        this.addValueClickListener = new BindingClickListener(this, 4);
        this.sectionToggleListener = new BindingClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Moves the property observer from any previous request to data, so later notifications from
     * data reach onFieldChange as local field 0. Bit 1 makes the next pass reload both text fields
     * and the switch from data.
     */
    @Override
    public void setCreateAttributeRequestData(CreateAttributeRequest data) {
        this.updateRegistration(0, data);
        this.createAttributeRequestData = data;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies binding variable id 16, the same id setVariable routes here; requestRebind then
        // schedules executeBindings.
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    /**
     * Bit 4 belongs to no mask in executeBindings, so the rebind this triggers updates no view;
     * onClick reads the handler at click time instead.
     */
    @Override
    public void setActivityHandler(CreateAttributePresenter handler) {
        this.activityHandler = handler;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    /**
     * Bit 2 makes the next pass show the progress bar for TRUE and hide it for FALSE or null.
     */
    @Override
    public void setProcessing(Boolean processing) {
        this.processing = processing;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }

    /**
     * Dispatches on the listener id, and every case first reads activityHandler and does nothing
     * when it is null. The toggle cases read visibility from the activity's content binding and
     * compare it with 0, the value of View.VISIBLE, so a visible section is hidden and any other
     * state is shown.
     */
    @Override
    public final void onClick(int id, View view) {
        switch(id) {
            case 1:
                CreateAttributePresenter creditPresenter = this.activityHandler;
                boolean isHandlerPresent = creditPresenter != null;
                if (isHandlerPresent) {
                    if (creditPresenter.activity.getContentViewBinding().basicInformation.getVisibility() == 0) {
                        creditPresenter.activity.getContentViewBinding().basicInformation.setVisibility(View.GONE);
                        AppCompatTextView arrowView = creditPresenter.activity.getContentViewBinding().statusText;
                        CreateAttributeActivity activity = creditPresenter.activity;
                        // The header's end drawable points down while its section is collapsed and
                        // up while it is expanded.
                        arrowView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                    } else {
                        // Expanding also posts ExpandOptionsRunnable to the main looper 200 ms
                        // later; collapsing posts nothing.
                        creditPresenter.activity.getContentViewBinding().basicInformation.setVisibility(View.VISIBLE);
                        AppCompatTextView arrowView = creditPresenter.activity.getContentViewBinding().statusText;
                        CreateAttributeActivity activity = creditPresenter.activity;
                        arrowView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                        (new Handler(Looper.getMainLooper())).postDelayed(new ExpandOptionsRunnable(creditPresenter), 200L);
                    }
                }
                break;
            // Toggles the attribute values section under countText; expanding posts
            // ScrollTopRunnable 200 ms later.
            case 2:
                creditPresenter = this.activityHandler;
                isHandlerPresent = creditPresenter != null;
                if (isHandlerPresent) {
                    if (creditPresenter.activity.getContentViewBinding().attributeValues.getVisibility() == 0) {
                        creditPresenter.activity.getContentViewBinding().attributeValues.setVisibility(View.GONE);
                        AppCompatTextView arrowView = creditPresenter.activity.getContentViewBinding().countText;
                        CreateAttributeActivity activity = creditPresenter.activity;
                        arrowView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                    } else {
                        creditPresenter.activity.getContentViewBinding().attributeValues.setVisibility(View.VISIBLE);
                        AppCompatTextView arrowView = creditPresenter.activity.getContentViewBinding().countText;
                        CreateAttributeActivity activity = creditPresenter.activity;
                        arrowView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                        (new Handler(Looper.getMainLooper())).postDelayed(new ScrollTopRunnable(creditPresenter), 200L);
                    }
                }
                break;
            // Hides or shows the option list and the add-another-value row together so both stay
            // in the same state; expanding posts ExpandSectionRunnable 200 ms later.
            case 3:
                creditPresenter = this.activityHandler;
                isHandlerPresent = creditPresenter != null;
                if (isHandlerPresent) {
                    if (creditPresenter.activity.getContentViewBinding().attributeOptionRv.getVisibility() == 0) {
                        creditPresenter.activity.getContentViewBinding().attributeOptionRv.setVisibility(View.GONE);
                        creditPresenter.activity.getContentViewBinding().addAnotherValue.setVisibility(View.GONE);
                        AppCompatTextView arrowView = creditPresenter.activity.getContentViewBinding().titleText;
                        CreateAttributeActivity activity = creditPresenter.activity;
                        arrowView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                    } else {
                        creditPresenter.activity.getContentViewBinding().attributeOptionRv.setVisibility(View.VISIBLE);
                        creditPresenter.activity.getContentViewBinding().addAnotherValue.setVisibility(View.VISIBLE);
                        AppCompatTextView arrowView = creditPresenter.activity.getContentViewBinding().titleText;
                        CreateAttributeActivity activity = creditPresenter.activity;
                        arrowView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                        (new Handler(Looper.getMainLooper())).postDelayed(new ExpandSectionRunnable(creditPresenter), 200L);
                    }
                }
                break;
            // Appends a blank option to the activity's request and refreshes the whole adapter,
            // and AddOptionRunnable runs 300 ms later. With no adapter attached, the option is
            // still added but nothing is redrawn.
            case 4:
                creditPresenter = this.activityHandler;
                isHandlerPresent = creditPresenter != null;
                if (isHandlerPresent) {
                    creditPresenter.activity.getCreateAttributeRequestData().options.add(new AttributeOptionItem());
                    RecyclerView.Adapter adapter = creditPresenter.activity.getContentViewBinding().attributeOptionRv.getAdapter();
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }

                    (new Handler(Looper.getMainLooper())).postDelayed(new AddOptionRunnable(creditPresenter), 300L);
                }
                break;
            // Validates, then submits. isValid is first set by the code check, false for a blank
            // code and true otherwise, and the later checks can only set it to false.
            case 5:
                creditPresenter = this.activityHandler;
                isHandlerPresent = creditPresenter != null;
                if (isHandlerPresent) {
                    boolean isValid;
                    // Whitespace-only input counts as blank, so "  " fails while " a " passes. The
                    // error text joins the two string resources with a space.
                    if (StringsKt.isBlank(StringsKt.trim(creditPresenter.activity.getCreateAttributeRequestData().attributeCode).toString())) {
                        creditPresenter.activity.getContentViewBinding().attributeCodeTil.setError(creditPresenter.activity.getString(R.string.attribute_code) + " " + creditPresenter.activity.getString(R.string.is_required));
                        UiUtils.Companion uiHelper = UiUtils.Companion;
                        CreateAttributeActivity activity = creditPresenter.activity;
                        TextInputLayout codeLayout = activity.getContentViewBinding().attributeCodeTil;
                        Intrinsics.checkNotNullExpressionValue(codeLayout, "mContext.mContentViewBinding.attributeCodeTil");
                        UiUtils.UiHelper.shakeView(activity, codeLayout);
                        isValid = false;
                    } else {
                        // Disabling and clearing the error removes a message left over from an
                        // earlier failed save.
                        creditPresenter.activity.getContentViewBinding().attributeCodeTil.setErrorEnabled(false);
                        creditPresenter.activity.getContentViewBinding().attributeCodeTil.setError(null);
                        isValid = true;
                    }

                    // This check has no branch that sets isValid to true, so a failure from the
                    // code check is kept.
                    if (StringsKt.isBlank(StringsKt.trim(creditPresenter.activity.getCreateAttributeRequestData().attributeLabel).toString())) {
                        creditPresenter.activity.getContentViewBinding().attributeLabelTil.setError(creditPresenter.activity.getString(R.string.attribute_label) + " " + creditPresenter.activity.getString(R.string.is_required));
                        UiUtils.Companion uiHelper = UiUtils.Companion;
                        CreateAttributeActivity activity = creditPresenter.activity;
                        TextInputLayout labelLayout = activity.getContentViewBinding().attributeLabelTil;
                        Intrinsics.checkNotNullExpressionValue(labelLayout, "mContext.mContentViewBinding.attributeLabelTil");
                        UiUtils.UiHelper.shakeView(activity, labelLayout);
                        isValid = false;
                    } else {
                        creditPresenter.activity.getContentViewBinding().attributeLabelTil.setErrorEnabled(false);
                        creditPresenter.activity.getContentViewBinding().attributeLabelTil.setError(null);
                    }

                    // Options before the first blank admin are marked valid and notify property
                    // 106; the first blank one is marked invalid and ends the loop, so later
                    // options keep their previous valid flag. For admins "Red", " ", "Blue", the
                    // first becomes valid, the second invalid and the third is untouched. An empty
                    // option list passes.
                    int index = 0;

                    // stops at the first option without an admin value
                    for(int i = creditPresenter.activity.getCreateAttributeRequestData().options.size(); index < i; ++index) {
                        String adminText = StringsKt.trim(creditPresenter.activity.getCreateAttributeRequestData().options.get(index).admin).toString();
                        if (!StringsKt.isBlank(adminText)) {
                            AttributeOptionItem option = creditPresenter.activity.getCreateAttributeRequestData().options.get(index);
                            option.valid = true;
                            option.notifyPropertyChanged(106);
                        } else {
                            AttributeOptionItem option = creditPresenter.activity.getCreateAttributeRequestData().options.get(index);
                            option.valid = false;
                            option.notifyPropertyChanged(106);
                            // findViewHolderForAdapterPosition returns null when that row is not
                            // currently laid out, so focus and shake happen only for a laid-out
                            // row, while the option is marked invalid either way.
                            RecyclerView.ViewHolder holder = creditPresenter.activity.getContentViewBinding().attributeOptionRv.findViewHolderForAdapterPosition(index);
                            TextInputLayout adminInput = null;
                            View itemView = holder != null ? holder.itemView : null;
                            if (null != itemView) {
                                adminInput = itemView.findViewById(R.id.admin_til);
                            }

                            if (null != adminInput) {
                                adminInput.requestFocus();
                                UiUtils.Companion uiHelper = UiUtils.Companion;
                                UiUtils.UiHelper.shakeView(creditPresenter.activity, adminInput);
                            }

                            isValid = false;
                            break;
                        }
                    }

                    // Only a form that passed all three checks reaches here: processing is set
                    // TRUE on the activity's content binding to show progress, the keyboard is
                    // hidden, and the request is built.
                    if (isValid) {
                        creditPresenter.activity.getContentViewBinding().setProcessing(Boolean.TRUE);
                        UiUtils.Companion uiHelper = UiUtils.Companion;
                        UiUtils.UiHelper.hideKeyboard(creditPresenter.activity);
                        CreateAttributeActivity activity = creditPresenter.activity;
                        CreateAttributeRequest requestData = activity.getCreateAttributeRequestData();
                        Intrinsics.checkNotNullParameter(activity, "context");
                        Intrinsics.checkNotNullParameter(requestData, "createAttributeRequestData");
                        MpApiDetails apiDetails = ApiClient.getClient().create(MpApiDetails.class);
                        Intrinsics.checkNotNullParameter(activity, "context");
                        Intrinsics.checkNotNullParameter(activity, "context");
                        Intrinsics.checkNotNullParameter("configurationPreference", "preferenceFile");
                        // The store id is read from the configurationPreference file under
                        // storeId, with "0" used when the key is absent; the null check also maps
                        // a null result to "0".
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026erenceFile, MODE_PRIVATE)");
                        String storedStoreId = sharedPreferences.getString("storeId", "0");
                        String storeId = storedStoreId == null ? "0" : storedStoreId;
                        String attributeCode = requestData.attributeCode;
                        String attributeLabel = requestData.attributeLabel;
                        String attributeType = requestData.attributeType;
                        // Each option becomes an object with admin, store, position and isdefault,
                        // where a true isDefault is sent as "on" and false as "off". If a put
                        // throws, the stack trace is printed and the array built so far is still
                        // sent.
                        JSONArray optionsJson = new JSONArray();
                        try {
                            int optionCount = requestData.options.size();
                            for (int optionIndex = 0; optionIndex < optionCount; optionIndex++) {
                                JSONObject optionJson = new JSONObject();
                                optionJson.put("admin", requestData.options.get(optionIndex).admin);
                                optionJson.put("store", requestData.options.get(optionIndex).store);
                                optionJson.put("position", requestData.options.get(optionIndex).position);
                                optionJson.put("isdefault", requestData.options.get(optionIndex).isDefault ? "on" : "off");
                                optionsJson.put(optionJson);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // subscribeOn(Schedulers.io()) runs the call off the main thread, and
                        // observeOn delivers its result on the main thread, where
                        // SaveResultCallback receives it along with the presenter and activity.
                        Observable<BaseModel> saveRequest = apiDetails.saveAttribute(storeId, attributeCode, attributeLabel, attributeType, optionsJson, requestData.isRequired)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                        CreateAttributeActivity callbackActivity = creditPresenter.activity;
                        saveRequest.subscribe(new SaveResultCallback(creditPresenter, callbackActivity));
                    }
                }
        }

    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long j = 0L;
        synchronized(this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean processingValue = this.processing;
        int progressVisibility = 0;
        boolean requiredChecked = false;
        String attributeLabel = null;
        String attributeCode = null;
        CreateAttributeRequest requestData = this.createAttributeRequestData;
        // Mask 18 covers bits 2 and 16: progressVisibility becomes 8 (GONE) unless processing is
        // TRUE, when it stays 0 (VISIBLE). safeUnbox turns null into false, so a null flag hides
        // the bar.
        long processingDirty = j & 18L;
        if (processingDirty != 0L) {
            boolean isProcessing = ViewDataBinding.safeUnbox(processingValue);
            if (processingDirty != 0L) {
                if (isProcessing) {
                    j |= 64L;
                } else {
                    j |= 32L;
                }
            }

            if (!isProcessing) {
                progressVisibility = 8;
            }
        }

        // Mask 25 covers bits 1, 8 and 16 for the switch, while the texts use only mask 17 (bits 1
        // and 16). A switch toggle sets bit 8 alone, so with j of 8 the texts are skipped and only
        // setChecked runs; a null request leaves the texts null and the switch unchecked.
        long requestDirty = j & 25L;
        if (requestDirty != 0L) {
            if ((j & 17L) != 0L && null != requestData) {
                attributeLabel = requestData.attributeLabel;
                attributeCode = requestData.attributeCode;
            }

            if (null != requestData) {
                requiredChecked = requestData.isRequired;
            }
        }

        // Runs only on a full rebind, so the click listeners and the inverse text and switch
        // listeners are attached once rather than on every data change.
        if ((j & 16L) != 0L) {
            this.titleText.setOnClickListener(this.attributeValuesToggleListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.codeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.labelTextListener);
            this.countText.setOnClickListener(this.sectionToggleListener);
            this.statusText.setOnClickListener(this.optionsToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.requiredSwitch, null, this.requiredSwitchListener);
            this.addValueButton.setOnClickListener(this.addValueClickListener);
            ViewUtils.applyStyle(this.saveButton, 0);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }

        if ((j & 17L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so writing back a value the user just typed does not reset the field.
            TextViewBindingAdapter.setText(this.nameInput, attributeCode);
            TextViewBindingAdapter.setText(this.emailInput, attributeLabel);
        }

        if (requestDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.requiredSwitch, requiredChecked);
        }

        if ((j & 18L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

    }

    /**
     * Reports whether any dirty bit is still set, read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    /**
     * Assigns 16 rather than OR-ing it in, which drops any other pending bits; the pass it
     * schedules still covers every view, because each mask includes 16.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Handles only the request registered as local field 0. Field id 0, a change of all
     * properties, sets bit 1 so the texts and switch reload, and id 108 sets bit 8 for the switch
     * alone. Returning true leads to a rebind, and any other property id returns false and causes
     * none.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch(localFieldId) {
            case 0:
                CreateAttributeRequest data = (CreateAttributeRequest)object;
                switch(fieldId) {
                    case 0:
                        synchronized(this) {
                            this.dirtyFlags |= 1L;
                        }

                        return true;
                    case 108:
                        synchronized(this) {
                            this.dirtyFlags |= 8L;
                        }

                        return true;
                    default:
                        return handled;
                }
            default:
                return false;
        }
    }

    /**
     * Routes layout variable ids 16, 36 and 54 to their setters, and a value of the wrong type
     * fails the cast; any other id returns false to report that this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setCreateAttributeRequestData((CreateAttributeRequest) variable);
        } else if (36 == variableId) {
            setActivityHandler((CreateAttributePresenter) variable);
        } else if (54 == variableId) {
            setProcessing((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

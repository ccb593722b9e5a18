/*
 * Binds the form for asking the admin a question. The two text inputs stay in two-way sync with an
 * OrderViewModel, a progress bar follows the loading flag, and the submit button routes through
 * onClick. Setters mark bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits and updates only the views tied to them. On submit, both fields must be
 * non-blank. The question is then sent on an IO thread with the stored store id and customer
 * token, and the reply goes to AskQuestionObserver on the main thread.
 */
package app.databinding2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.activities.AskQuestionsToAdminActivity;
import com.lorvilia.mobikulmp.network.MpApiDetails;

import app.logging.ApiClient;
import app.util.UiUtils;
import app.util.BindingAdapters;
import app.seller.handlers.AskQuestionObserver;
import app.seller.handlers.FormHandler;
import app.ui.click.BindingClickListener;
import app.market.seller.viewmodels.OrderViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

public class AskQuestionsToAdminBinding extends SellerFormBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Gives mapBindings the array slots for the two TextInputLayouts, subject at 5 and query at 6;
     * the constructor reads slots 0 to 4 for the other views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        AskQuestionsToAdminBinding.sViewsWithIds.put(R.id.subject, 5);
        AskQuestionsToAdminBinding.sViewsWithIds.put(R.id.query, 6);
    }
    /**
     * Built with this binding as the ClickHandler2 and id 1, and attached to the submit button on
     * a full refresh.
     */
    public final View.OnClickListener clickListener;
    public final RelativeLayout layoutRoot;
    // Copies the text typed into the query field back into the view model.
    public InverseBindingListener queryChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textTextInputQuery = TextViewBindingAdapter.getTextString(AskQuestionsToAdminBinding.this.textInput);
            final OrderViewModel viewModel = AskQuestionsToAdminBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.queryText = textTextInputQuery;
            }
        }
    };
    // Copies the text typed into the subject field back into the view model.
    public InverseBindingListener subjectChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textTextInputSubject = TextViewBindingAdapter.getTextString(AskQuestionsToAdminBinding.this.subjectInput);
            final OrderViewModel viewModel = AskQuestionsToAdminBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.subjectText = textTextInputSubject;
            }
        }
    };
    /**
     * Pending-update bits: 0x1 loading, 0x2 handler, 0x4 view model, 0x8 full refresh. It starts
     * as all ones, and the constructor's invalidateAll replaces that with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText subjectInput;
    public final ProgressBar progressBar;

    public AskQuestionsToAdminBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root view and fills a 7-slot array, which the private constructor
        // casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, AskQuestionsToAdminBinding.sViewsWithIds));
    }

    private AskQuestionsToAdminBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes the query input (slot 2), the query and subject layouts (slots 6 and 5) and the
        // submit button (slot 4) to the parent binding; the indices must match the layout or the
        // casts fail.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextInputLayout) bindings[6], (TextInputLayout) bindings[5], (Button) bindings[4]);
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.textInput.setTag((Object) null);
        this.layoutRoot = (RelativeLayout) bindings[0];

        this.layoutRoot.setTag((Object) null);
        this.subjectInput = (TextInputEditText) bindings[1];
        this.subjectInput.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        // Queues the first full bind (0x8), which installs the watchers, the button style and the
        // click listener and sets the initial text.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(final OrderViewModel viewModel) {
        // The field is assigned before the bit is set, so a rebind that sees the bit reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public void setHandler(FormHandler handler) {
        // Only onClick reads the handler, so bit 0x2 drives no view update in executeBindings.
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public void setLoading(final Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(54);
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Every Throwable leaves through sneakyThrow unchanged, so a checked failure while opening
        // the encrypted preferences propagates from the click.
        try {
            final FormHandler handler = this.handler;
            final OrderViewModel viewModel = this.viewModel;
            // With no handler the click does nothing; otherwise the form's layouts are reached
            // through the handler's activity binding.
            if ((handler != null)) {
                final AskQuestionsToAdminActivity mContext = handler.activity;
                boolean b;

                // A query that is blank after trimming, such as three spaces, gets a "query is
                // required" style error, a shake and focus on its layout; a non-blank query clears
                // any earlier error.
                if (StringsKt.trim(viewModel.queryText).toString().length() == 0) {
                    TextInputLayout mContentViewBinding = mContext.getContentViewBinding().queryLayout;
                    final StringBuilder sb = new StringBuilder();
                    sb.append(mContext.getString(R.string.query));
                    sb.append(" ");
                    sb.append(mContext.getString(R.string.is_required));
                    mContentViewBinding.setError((CharSequence) sb.toString());
                    mContentViewBinding = mContext.getContentViewBinding().queryLayout;
                    UiUtils.UiHelper.shakeView(mContext, (View) mContentViewBinding);
                    mContext.getContentViewBinding().queryLayout.requestFocus();
                    b = false;
                } else {
                    mContext.getContentViewBinding().queryLayout.setErrorEnabled(false);
                    mContext.getContentViewBinding().queryLayout.setError((CharSequence) null);
                    b = true;
                }
                int n2;
                // The subject is checked whatever the query result, so both errors can show at
                // once; when both are blank, the subject layout ends up with focus because it
                // requests focus last.
                if (StringsKt.trim(viewModel.subjectText).toString().length() == 0) {
                    n2 = 1;
                } else {
                    n2 = 0;
                }
                // n3 carries the overall result. For example, a query of "Where is my order" with
                // an empty subject starts n3 at 1, the subject check zeroes it, and no request is
                // sent.
                int n3 = b ? 1 : 0;
                if (n2 != 0) {
                    TextInputLayout mContentViewBinding2 = mContext.getContentViewBinding().subjectLayout;
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(mContext.getString(R.string.subject));
                    sb2.append(" ");
                    sb2.append(mContext.getString(R.string.is_required));
                    mContentViewBinding2.setError((CharSequence) sb2.toString());
                    mContentViewBinding2 = mContext.getContentViewBinding().subjectLayout;
                    UiUtils.UiHelper.shakeView(mContext, (View) mContentViewBinding2);
                    mContext.getContentViewBinding().subjectLayout.requestFocus();
                    n3 = 0;
                } else {

                    mContext.getContentViewBinding().subjectLayout.setErrorEnabled(false);
                    mContext.getContentViewBinding().subjectLayout.setError((CharSequence) null);
                }
                final boolean b2 = n3 != 0;
                if (b2) {
                    handler.activity.getContentViewBinding().setLoading(true);
                    UiUtils.UiHelper.hideKeyboard(handler.activity);
                    final MpApiDetails mpApiDetails = ApiClient.getClient().create(MpApiDetails.class);

                    // The store id falls back to "0" both when the key is absent and when
                    // getString yields null.
                    final SharedPreferences sharedPreferences2 = mContext.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);

                    final String string2 = sharedPreferences2.getString("storeId", "0");
                    final String storeId = string2 != null ? string2 : "0";

                    // The customer token comes from preferences encrypted under an AES-256 master
                    // key; a missing token is sent as an empty string.
                    final SharedPreferences securePreferences = EncryptedSharedPreferences.create("secureCustomerPreference", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), mContext, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

                    final String string3 = securePreferences.getString("customerToken", "");

                    final MpApiDetails mpApiDetails2 = mpApiDetails;

                    // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
                    // observeOn(main thread) delivers the result to AskQuestionObserver on the UI
                    // thread.
                    mpApiDetails2.askQuestionsToAdmin(storeId, string3 != null ? string3 : "", viewModel.subjectText, viewModel.queryText).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AskQuestionObserver(handler, handler.activity));
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs during
        // binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean loading = this.loading;
        final OrderViewModel viewModel = this.viewModel;
        int visibility = View.VISIBLE;
        // 0x9 means loading changed or a full refresh. The progress bar is VISIBLE only when
        // loading unboxes to true; a null value counts as false and gives GONE.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            final boolean x = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x9L) != 0x0L) {
                dirtyFlags |= x ? 32L : 16L;
            }
            if (!x) {
                visibility = View.GONE;
            }
        }
        String queryText = null;
        String subjectText = null;
        // 0xC means the view model changed or a full refresh; with a null view model, both inputs
        // are given null text.
        if ((dirtyFlags & 0xCL) != 0x0L && viewModel != null) {
            queryText = viewModel.queryText;
            subjectText = viewModel.subjectText;
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            TextViewBindingAdapter.setText(this.textInput, queryText);
            TextViewBindingAdapter.setText(this.subjectInput, subjectText);
        }
        // The watchers, the style and the click listener are attached only on a full refresh, not
        // on every variable change.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, this.queryChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.subjectInput, null, null, null, this.subjectChangedListener);
            BindingAdapters.ViewUtils.applyStyle(this.submitButton, 0);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, and every mask in executeBindings includes it, so one full refresh
            // updates every view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, final Object o, int n2) {
        return false;
    }

    // Rethrows checked exceptions (e.g. from the encrypted preferences) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setHandler((FormHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}

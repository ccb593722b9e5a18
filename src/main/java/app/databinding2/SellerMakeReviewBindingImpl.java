/*
 * Implements the review form binding: it wires three rating bars and three text fields two ways to
 * a ReviewFormData, shows a progress bar and disables submit while a submitted flag is true, and
 * routes cancel and submit taps to a SelectionFragment handler. Setters and observed changes on
 * reviewData set dirty bits and request a rebind; executeBindings snapshots and clears the bits,
 * does one-time styling and listener setup on a full rebind, copies model values into the views,
 * and applies the submitted state. Inverse listeners copy user edits back into the model, and a
 * submit tap validates the three texts before handing the model to handler.saveReview.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.BindingClickListener;
import app.seller.fragments.SellerMakeReviewFragment;
import app.seller.handlers.SelectionFragment;
import app.seller.models.ReviewFormData;
import app.util.BindingAdapters;
import app.util.UiUtils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import kotlin.text.StringsKt;

/**
 * One BindingClickListener per button is created with source id 1 for cancel and 2 for submit, and
 * onClick switches on that id.
 */
public class SellerMakeReviewBindingImpl extends SellerMakeReviewBinding  implements BindingClickListener.ClickHandler2 {
    // views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView cancelButton;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RatingBar deliveryRatingBar;
    @NonNull
    public final TextInputEditText nicknameEdit;
    @NonNull
    public final TextInputEditText summaryEdit;
    // listeners
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener submitClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String comment = TextViewBindingAdapter.getTextString(commentEdit);
            ReviewFormData reviewData = SellerMakeReviewBindingImpl.this.reviewData;
            if (reviewData != null) {
                reviewData.comment = comment;
            }
        }
    };
    public InverseBindingListener ratingOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            float data = ratingBar.getRating();
            ReviewFormData reviewData = SellerMakeReviewBindingImpl.this.reviewData;
            if (reviewData != null) {
                // The cast truncates toward zero, so a bar showing 3.5 stores 3; the other two
                // rating listeners do the same.
                reviewData.ratingOne = (int) (data);
            }
        }
    };
    public InverseBindingListener ratingTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            float data = deliveryRatingBar.getRating();
            ReviewFormData reviewData = SellerMakeReviewBindingImpl.this.reviewData;
            if (reviewData != null) {
                reviewData.ratingTwo = (int) (data);
            }
        }
    };
    public InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String data = TextViewBindingAdapter.getTextString(nicknameEdit);
            ReviewFormData reviewData = SellerMakeReviewBindingImpl.this.reviewData;
            if (reviewData != null) {
                reviewData.nickname = data;
            }
        }
    };
    public InverseBindingListener summaryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String data = TextViewBindingAdapter.getTextString(summaryEdit);
            ReviewFormData reviewData = SellerMakeReviewBindingImpl.this.reviewData;
            if (reviewData != null) {
                reviewData.summary = data;
            }
        }
    };
    public InverseBindingListener overallRatingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            float data = overallRatingBar.getRating();
            ReviewFormData reviewData = SellerMakeReviewBindingImpl.this.reviewData;
            if (reviewData != null) {
                reviewData.overallRating = (int) (data);
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1;
    /** views binding map*/
    public static final   SparseIntArray viewIdMap;
static {
        // Views with no binding expression are found by id rather than by tag; this map puts the
        // three text input layouts and the save row into slots 12 to 15 of the array mapBindings
        // returns.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nickname_til, 12);
        viewIdMap.put(R.id.summary_til, 13);
        viewIdMap.put(R.id.comment_til, 14);
        viewIdMap.put(R.id.layout_save_btn, 15);
    }

    public SellerMakeReviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, covering tagged views 0 to 11 and the id-mapped views 12 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private SellerMakeReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable registration, slot 0, which setReviewData
        // uses.
        super(bindingComponent, root, 1
        , (LinearLayoutCompat) bindings[0]
        , (TextInputEditText) bindings[9]
        , (TextInputLayout) bindings[14]
        , (LinearLayoutCompat) bindings[15]
        , (TextInputLayout) bindings[12]
        , (RatingBar) bindings[5]
        , (AppCompatButton) bindings[10]
        , (TextInputLayout) bindings[13]
        );
        this.commentEdit.setTag(null);
        this.formRoot.setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.cancelButton = (AppCompatImageView) bindings[2];
        this.cancelButton.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.ratingBar = (RatingBar) bindings[4];
        this.ratingBar.setTag(null);
        this.deliveryRatingBar = (RatingBar) bindings[6];
        this.deliveryRatingBar.setTag(null);
        this.nicknameEdit = (TextInputEditText) bindings[7];
        this.nicknameEdit.setTag(null);
        this.overallRatingBar.setTag(null);
        this.submitButton.setTag(null);
        this.summaryEdit = (TextInputEditText) bindings[8];
        this.summaryEdit.setTag(null);
        // Registering this binding on the root view lets it be retrieved from the view; the
        // setTag(null) calls before it clear the tags mapBindings matched.
        root.setTag(R.id.dataBinding, this);
        // listeners
        cancelClickListener = new BindingClickListener(this, 1);
        submitClickListener = new BindingClickListener(this, 2);
        // The first rebind request happens here, so the full-rebind pass that attaches listeners
        // and styles runs after construction without any setter call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 reviewData (set or changed), 0x2 submitted, 0x8 handler and
                // 0x10 full rebind, with -1 marking every bit until this first call. Assigning
                // rather than OR-ing drops pending bits, but 0x10 is inside both the 0x11 and 0x12
                // masks, so every view group is refreshed anyway.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, holding reviewData; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // any change of reviewData
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the framework to schedule a rebind, which then re-reads every
            // reviewData field through the 0x11 mask.
            return true;
        }
        return false;
    }

    @Override
    public void setReviewData(@androidx.annotation.Nullable ReviewFormData ReviewData) {
        // updateRegistration moves the slot-0 observer from the previous model to this one, so
        // changes to the old object stop marking this binding dirty.
        updateRegistration(0, ReviewData);
        this.reviewData = ReviewData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable SelectionFragment Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No executeBindings branch tests 0x8; the handler is read only when a button is
            // tapped.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSubmitted(@androidx.annotation.Nullable Boolean Submitted) {
        this.submitted = Submitted;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
        case 1: {
            SelectionFragment handler = this.handler;
            if (handler != null) {
                // Cancel asks the handler's fragment to close; with no handler set, the tap does
                // nothing.
                handler.fragment.closeFragment();
            }
            break;
        }
        case 2: {
            SelectionFragment handler = this.handler;
            // A submit tap with a handler set requires reviewData to be set too, since its fields
            // are read directly below.
            ReviewFormData reviewData = this.reviewData;
            if (handler != null) {
                SellerMakeReviewFragment fragment = handler.fragment;
                // every text field must be filled before the review is saved
                boolean isValid = true;
                // Each of the three fields is checked even after one fails, so all blank fields
                // show an error at once, and a value of only spaces counts as blank. Focus ends on
                // the last failing field in the order comment, summary, nickname, e.g. blank
                // summary and nickname leaves focus on nickname.
                if (StringsKt.isBlank(reviewData.comment)) {
                    fragment.getContentViewBinding().commentLayout
                            .setError(fragment.getString(R.string.comment) + " "
                            + fragment.getString(R.string.is_required));
                    UiUtils.UiHelper.shakeView(fragment.requireContext(), fragment.getContentViewBinding().commentLayout);
                    fragment.getContentViewBinding().commentLayout.requestFocus();
                    isValid = false;
                } else {
                    // A field that passes has its error cleared and the error area disabled,
                    // removing a message left from an earlier failed attempt.
                    fragment.getContentViewBinding().commentLayout.setErrorEnabled(false);
                    fragment.getContentViewBinding().commentLayout.setError(null);
                }
                if (StringsKt.isBlank(reviewData.summary)) {
                    fragment.getContentViewBinding().summaryLayout
                            .setError(fragment.getString(R.string.summary) + " "
                            + fragment.getString(R.string.is_required));
                    UiUtils.UiHelper.shakeView(fragment.requireContext(), fragment.getContentViewBinding().summaryLayout);
                    fragment.getContentViewBinding().summaryLayout.requestFocus();
                    isValid = false;
                } else {
                    fragment.getContentViewBinding().summaryLayout.setErrorEnabled(false);
                    fragment.getContentViewBinding().summaryLayout.setError(null);
                }
                if (StringsKt.isBlank(reviewData.nickname)) {
                    fragment.getContentViewBinding().nicknameLayout
                            .setError(fragment.getString(R.string.nickname) + " "
                            + fragment.getString(R.string.is_required));
                    UiUtils.UiHelper.shakeView(fragment.requireContext(), fragment.getContentViewBinding().nicknameLayout);
                    fragment.getContentViewBinding().nicknameLayout.requestFocus();
                    isValid = false;
                } else {
                    fragment.getContentViewBinding().nicknameLayout.setErrorEnabled(false);
                    fragment.getContentViewBinding().nicknameLayout.setError(null);
                }
                if (isValid) {
                    // callbackArg is the tapped submit button, used as the anchor for hiding the
                    // keyboard before the save call.
                    UiUtils.UiHelper.hideKeyboardFromView(callbackArg);
                    handler.saveReview(reviewData);
                }
            }
            break;
        }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called from another
            // thread during the pass marks new work instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean submitted = this.submitted;
        ReviewFormData reviewData = this.reviewData;
        boolean submitEnabled;
        int progressVisibility;
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null submitted into false, so before setSubmitted is called the
            // progress bar is hidden and submit is enabled; true gives VISIBLE and a disabled
            // button.
            boolean isSubmitted = ViewDataBinding.safeUnbox(submitted);
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= isSubmitted ? 0x40L : 0x20L;
            }
            // progress shows and the submit button is disabled while submitted is true
            submitEnabled = !isSubmitted;
            progressVisibility = isSubmitted ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, since the block that uses them checks the same
            // 0x12 mask.
            progressVisibility = 0;
            submitEnabled = false;
        }
        String reviewDataComment;
        int ratingOne;
        int overallRating;
        String reviewDataNickname;
        String reviewDataSummary;
        int ratingTwo;
        // With no reviewData the values fall back to zero ratings and null text, so unbinding the
        // model clears the form.
        if ((dirtyFlags & 0x11L) != 0 && reviewData != null) {
            reviewDataComment = reviewData.comment;
            ratingOne = reviewData.ratingOne;
            overallRating = reviewData.overallRating;
            reviewDataNickname = reviewData.nickname;
            reviewDataSummary = reviewData.summary;
            ratingTwo = reviewData.ratingTwo;
        } else {
            ratingTwo = 0;
            ratingOne = 0;
            overallRating = 0;
            reviewDataComment = null;
            reviewDataNickname = null;
            reviewDataSummary = null;
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // This block runs only on a full rebind: it sizes the form root to the screen height,
            // applies styles, and attaches the text watchers, rating listeners and click listeners
            // once.
            BindingAdapters.setLayoutHeight(this.formRoot, UiUtils.SCREEN_HEIGHT);
            TextViewBindingAdapter.setTextWatcher(this.commentEdit, null, null, null, commentListener);
            BindingAdapters.ViewUtils.applyStyle(this.cardView, 6);
            BindingAdapters.ViewUtils.applyStyle(this.cancelButton, 4);
            this.cancelButton.setOnClickListener(cancelClickListener);
            BindingAdapters.ViewUtils.applyStyle(this.titleText, 5);
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingOneListener);
            RatingBarBindingAdapter.setListeners(this.deliveryRatingBar, null, ratingTwoListener);
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, null, null, null, nicknameListener);
            TextViewBindingAdapter.setTextWatcher(this.summaryEdit, null, null, null, summaryListener);
            RatingBarBindingAdapter.setListeners(this.overallRatingBar, null, overallRatingListener);
            BindingAdapters.ViewUtils.applyStyle(this.submitButton, 0);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Model values are pushed after the listeners exist; TextViewBindingAdapter.setText
            // leaves the text alone when it already matches, so echoing a value just written by a
            // text listener does not reset the cursor.
            TextViewBindingAdapter.setText(this.commentEdit, reviewDataComment);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingOne);
            RatingBarBindingAdapter.setRating(this.deliveryRatingBar, ratingTwo);
            TextViewBindingAdapter.setText(this.nicknameEdit, reviewDataNickname);
            TextViewBindingAdapter.setText(this.summaryEdit, reviewDataSummary);
            RatingBarBindingAdapter.setRating(this.overallRatingBar, overallRating);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.progressBar.setVisibility(progressVisibility);
            this.submitButton.setEnabled(submitEnabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those each setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (16 == variableId) {
            setReviewData((ReviewFormData) variable);
        } else if (36 == variableId) {
            setHandler((SelectionFragment) variable);
        } else if (54 == variableId) {
            setSubmitted((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

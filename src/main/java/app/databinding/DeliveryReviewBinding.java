/*
 * Two-way binds a review form: the comment, nickname, summary and rating fields are filled from a
 * DeliveryboyMakeReviewData, and each edit is written back into that same object by four inverse
 * listeners. setReviewData, setHandler and setLoading store their variable, set a dirty bit (0x1,
 * 0x8 and 0x2) and request a rebind. executeBindings consumes those bits: it wires the listeners
 * and style on the full-invalidate bit 0x10, refills the fields when the review bits are set, and
 * toggles the progress bar and the submit button from the loading flag. Button presses reach
 * onClick by id, where id 2 validates and submits through the handler and id 1 dismisses the
 * handler's fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.DeliveryboyMakeReviewData;

import app.ui.click.BindingClickListener;
import app.checkout.ReviewViewModel;
import app.util.BindingAdapters;
import app.util.UiUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

public class DeliveryReviewBinding extends ReviewFormBinding implements BindingClickListener.ClickHandler2 {
  /**
   * Maps the four input and save-button layouts to slots 8 to 11; slots 0 to 7 are cast directly
   * in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.indiahandmade.R.id.nickname_til, 8);
      sViewsWithIds.put(com.indiahandmade.R.id.summary_til, 9);
      sViewsWithIds.put(com.indiahandmade.R.id.comment_til, 10);
      sViewsWithIds.put(com.indiahandmade.R.id.layout_save_btn, 11);
  }

  // views
  @NonNull
  public final AppCompatImageView closeButton;
  @NonNull
  public final TextInputEditText mNickNameEditText;
  @NonNull
  public final TextInputEditText mSummaryEditText;
  @NonNull
  public final ProgressBar mProgressBar;

  // listeners
  @NonNull
  public final View.OnClickListener mSubmitCallback;
  @NonNull
  public final View.OnClickListener mCloseCallback;

  // copy the edited values back into the review data
    public InverseBindingListener mCommentWatcher;

    public InverseBindingListener mNickNameWatcher;

    public InverseBindingListener mSummaryWatcher;

    public InverseBindingListener mRatingWatcher;

  // state
  public long mDirtyFlags = -1L;

  {
    // Each watcher reads the view's current text when it changes and writes it to whichever review
    // is bound at that moment; with no review bound, the edit is dropped.
    mCommentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String commentTextGetText = TextViewBindingAdapter.getTextString(commentText);

            DeliveryboyMakeReviewData data = review;
            if ((data != null)) {



                data.setComment(commentTextGetText);
            }
        }
    };
    mNickNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mNickNameEditTextGetText = TextViewBindingAdapter.getTextString(mNickNameEditText);

            DeliveryboyMakeReviewData data = review;
            if ((data != null)) {



                data.setNickName(mNickNameEditTextGetText);
            }
        }
    };
    mSummaryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mSummaryEditTextGetText = TextViewBindingAdapter.getTextString(mSummaryEditText);

            DeliveryboyMakeReviewData data = review;
            if ((data != null)) {



                data.setSummary(mSummaryEditTextGetText);
            }
        }
    };
    mRatingWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            float ratingBarRatingFloat = ratingBar.getRating();

            DeliveryboyMakeReviewData data = review;
            if ((data != null)) {



                // The cast truncates the float rating, so 4.5 stars is stored as 4.
                data.setRating((int) ratingBarRatingFloat);
            }
        }
    };
  }

  public DeliveryReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots are requested, covering indices 0 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DeliveryReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields: slot 0, which setReviewData registers the
    // review into.
    super(bindingComponent, root, 1
        , (LinearLayoutCompat) bindings[0]
        , (TextInputEditText) bindings[5]
        , (TextInputLayout) bindings[10]
        , (LinearLayoutCompat) bindings[11]
        , (TextInputLayout) bindings[8]
        , (AppCompatRatingBar) bindings[2]
        , (Button) bindings[6]
        , (TextInputLayout) bindings[9]
    );

    this.formLayout.setTag(null);
    this.commentText.setTag(null);
    this.closeButton = (AppCompatImageView) bindings[1];
    this.closeButton.setTag(null);
    this.mNickNameEditText = (TextInputEditText) bindings[3];
    this.mNickNameEditText.setTag(null);
    this.mSummaryEditText = (TextInputEditText) bindings[4];
    this.mSummaryEditText.setTag(null);
    this.mProgressBar = (ProgressBar) bindings[7];
    this.mProgressBar.setTag(null);
    this.ratingBar.setTag(null);
    this.submitButton.setTag(null);

    root.setTag(com.indiahandmade.R.id.dataBinding, this);

    // listeners
    mSubmitCallback = new BindingClickListener(this, 2);
    mCloseCallback = new BindingClickListener(this, 1);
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
        // 16 is 0x10, and because it replaces the flags it is the only bit left. It still falls
        // inside both the 0x12 and 0x11 masks, so a full invalidate wires the listeners and also
        // refreshes the fields, the progress bar and the button.
        mDirtyFlags = 16;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the review in slot 0, and only with field id 0, marks bit 0x1; any other id returns
    // false and requests no rebind.
    switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    return false;
  }

    @Override
    public void setReviewData(@Nullable DeliveryboyMakeReviewData ReviewData) {
        // Moves the observation in slot 0 to the new review, so change notices from the previous
        // object no longer mark this binding dirty.
        updateRegistration(0, ReviewData);
        this.review = ReviewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ReviewViewModel Handler) {
        this.reviewer = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 36 is the one setVariable routes here; the handler is read at click time in onClick.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.isSubmitting = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.Boolean isSubmitting = this.isSubmitting;
        DeliveryboyMakeReviewData review = this.review;
        boolean submitEnabled;
        int progressVisibility;

        // 0x12 means loading changed (0x2) or a full invalidate (0x10). safeUnbox turns null into
        // false, so setLoading(null) shows the form enabled with no spinner, while
        // setLoading(true) shows the spinner and disables submit.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean submitting = ViewDataBinding.safeUnbox(isSubmitting);
            dirtyFlags |= submitting ? 0x40L : 0x20L;
            // the submit button is disabled while the progress bar is shown
            submitEnabled = !submitting;
            progressVisibility = submitting ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to views, because the same 0x12 mask gates the
            // writes below.
            progressVisibility = 0;
            submitEnabled = false;
        }

        // 0x11 means the review was replaced or changed (0x1) or a full invalidate (0x10); with no
        // review bound, the fields get null text and a rating of 0.
        long reviewDirtyFlags = dirtyFlags & 0x11L;
        int reviewRating;
        String reviewComment;
        String reviewNickName;
        String reviewSummary;
        if (reviewDirtyFlags != 0 && review != null) {
            reviewRating = review.getRating();
            reviewComment = review.getComment();
            reviewNickName = review.getNickName();
            reviewSummary = review.getSummary();
        } else {
            reviewRating = 0;
            reviewSummary = null;
            reviewComment = null;
            reviewNickName = null;
        }

        // Runs only on the full-invalidate bit, so listeners, the screen-height form size and the
        // button style are applied once rather than on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.Companion.setHeight(this.formLayout, UiUtils.SCREEN_HEIGHT);
            TextViewBindingAdapter.setTextWatcher(this.commentText, null, null, null, mCommentWatcher);
            this.closeButton.setOnClickListener(mCloseCallback);
            TextViewBindingAdapter.setTextWatcher(this.mNickNameEditText, null, null, null, mNickNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mSummaryEditText, null, null, null, mSummaryWatcher);
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, mRatingWatcher);
            BindingAdapters.Companion.applyStyle(this.submitButton, 0);
            this.submitButton.setOnClickListener(mSubmitCallback);
        }
        // Fields are rewritten only when a review bit is set, not on a loading change.
        if (reviewDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.commentText, reviewComment);
            TextViewBindingAdapter.setText(this.mNickNameEditText, reviewNickName);
            TextViewBindingAdapter.setText(this.mSummaryEditText, reviewSummary);
            RatingBarBindingAdapter.setRating(this.ratingBar, reviewRating);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mProgressBar.setVisibility(progressVisibility);
            this.submitButton.setEnabled(submitEnabled);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        ReviewViewModel reviewer;
        DeliveryboyMakeReviewData reviewData;

        // Both the handler and the review are read when the button is pressed, not when it was
        // bound.
        switch(sourceId) {
        case 2: {
            reviewer = this.reviewer;
            reviewData = review;
            // Submission needs a handler and a review, and the review must pass isFormValidated
            // against the handler's fragment; the keyboard is hidden before submitReview so it is
            // not left over the result.
            if (reviewer != null && reviewData != null) {
                if (reviewData.isFormValidated(reviewer.fragment)) {
                    UiUtils.UiHelper.hideKeyboardFromView(view);
                    reviewer.submitReview(reviewData);
                }
            }
            break;
        }
        case 1: {
            reviewer = this.reviewer;
            // Closing needs only the handler; without one, the press is ignored.
            if (reviewer != null) {
                reviewer.fragment.dismiss();
            }
            break;
        }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 54 route to the review, handler and loading setters; any other id returns
        // false.
        if (16 == variableId) {
            setReviewData((DeliveryboyMakeReviewData) variable);
        } else if (36 == variableId) {
            setHandler((ReviewViewModel) variable);
        } else if (54 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

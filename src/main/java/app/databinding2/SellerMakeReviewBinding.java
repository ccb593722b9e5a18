/*
 * Declares the binding base for the review form: final references to the form root, comment field,
 * the three text input layouts, the overall rating bar and the submit button, plus the reviewData,
 * handler and submitted variables. SellerMakeReviewBindingImpl extends it, adding the remaining
 * views, implementing the three setters and using the stored views for validation errors and
 * rebinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.SelectionFragment;
import app.seller.models.ReviewFormData;

public abstract class SellerMakeReviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat formRoot;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText commentEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout commentLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nicknameLayout;
    @NonNull
    public final android.widget.RatingBar overallRatingBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout summaryLayout;
    // variables
    public ReviewFormData reviewData;
    /**
     * These variables are written by the implementing setters and read there during rebinds and
     * taps; handler is the SelectionFragment that receives cancel and submit taps.
     */
    public SelectionFragment handler;
    public Boolean submitted;

    public SellerMakeReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat formRoot
        , com.google.android.material.textfield.TextInputEditText commentEdit
        , com.google.android.material.textfield.TextInputLayout commentLayout
        , androidx.appcompat.widget.LinearLayoutCompat layoutSaveBtn
        , com.google.android.material.textfield.TextInputLayout nicknameLayout
        , android.widget.RatingBar overallRatingBar
        , androidx.appcompat.widget.AppCompatButton submitButton
        , com.google.android.material.textfield.TextInputLayout summaryLayout
    ) {
        // SellerMakeReviewBindingImpl fills these parameters from its binding slots 0, 9, 14, 15,
        // 12, 5, 10 and 13, in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.formRoot = formRoot;
        this.commentEdit = commentEdit;
        this.commentLayout = commentLayout;
        this.nicknameLayout = nicknameLayout;
        this.overallRatingBar = overallRatingBar;
        this.submitButton = submitButton;
        this.summaryLayout = summaryLayout;
    }
    public abstract void setReviewData(@Nullable ReviewFormData ReviewData);
    public abstract void setHandler(@Nullable SelectionFragment Handler);
    public abstract void setSubmitted(@Nullable Boolean Submitted);
}

/*
 * Data-binding base for a review form. Its views are a comment input, a rating bar, name and title
 * input layouts and a submit button inside formLayout. It also holds three bound values: the
 * review data, an isSubmitting flag and a ReviewViewModel in reviewer. setReviewData, setHandler
 * and setLoading are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.DeliveryboyMakeReviewData;

import app.checkout.ReviewViewModel;

public abstract class ReviewFormBinding extends ViewDataBinding {
    public final TextInputEditText commentText;
    public final LinearLayoutCompat formLayout;
    public final AppCompatRatingBar ratingBar;
    public final TextInputLayout commentLayout;
    public final TextInputLayout nameLayout;
    public DeliveryboyMakeReviewData review;
    /**
     * A boxed Boolean, so besides true and false it is null until first set.
     */
    public Boolean isSubmitting;
    public final TextInputLayout titleLayout;
    public ReviewViewModel reviewer;
    public final Button submitButton;

    /**
     * Views are stored by position under their parameter names, so the argument order must follow
     * this signature.
     */
    public ReviewFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat formLayout, TextInputEditText commentText, TextInputLayout commentLayout, LinearLayoutCompat linearLayoutCompat, TextInputLayout titleLayout, AppCompatRatingBar ratingBar, Button submitButton, TextInputLayout nameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.formLayout = formLayout;
        this.commentText = commentText;
        this.commentLayout = commentLayout;

        this.titleLayout = titleLayout;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.nameLayout = nameLayout;
    }

    public abstract void setReviewData(DeliveryboyMakeReviewData deliveryboyMakeReviewData);

    public abstract void setHandler(ReviewViewModel reviewViewModel);

    public abstract void setLoading(Boolean bool);
}

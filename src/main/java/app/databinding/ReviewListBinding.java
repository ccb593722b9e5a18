/*
 * Holds the reviews recycler view with the review details, a handler and a show-empty flag.
 * Storing these and applying them to the view is left to a subclass through three abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.ReviewDetailsResponseModel;

import app.checkout.ReviewActivityRef;

abstract public class ReviewListBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView reviewsList;
    // variables
    public ReviewDetailsResponseModel mReviewDetails;
    public ReviewActivityRef mHandler;
    /**
     * A boxed Boolean, so null is a third possible state besides true and false.
     */
    public Boolean mShowEmpty;

    public ReviewListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView reviewsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.reviewsList = reviewsList;
    }
    public abstract void setReviewDetails(ReviewDetailsResponseModel reviewDetails);
    public abstract void setHandler(ReviewActivityRef handler);
    public abstract void setShowEmpty(Boolean showEmpty);
}

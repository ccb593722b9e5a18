/*
 * Binding base for a review list with a recycler view and a Lottie animation view. It declares
 * setters for the visibility flag, a ReviewListResponseModel and a ReviewListHandler, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.ReviewListHandler;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

abstract public class ReviewListBinding5 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ReviewListResponseModel reviewList;
    public ReviewListHandler handler;
    public final LottieAnimationView loadingAnimation;
    public Boolean visibleFlag;

    public ReviewListBinding5(Object bindingComponent, View root, int bindingId,
                              LottieAnimationView loadingAnimation, RecyclerView recyclerView) {
        super(bindingComponent, root, bindingId);
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
    }

    /**
     * Boxed Boolean, so the flag may be null as well as true or false.
     */
    abstract public void setVisible(Boolean visibleFlag);

    abstract public void setReviewList(ReviewListResponseModel reviewList);

    abstract public void setHandler(ReviewListHandler handler);

}

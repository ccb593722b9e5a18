/*
 * Abstract data binding for a review list that holds a boxed loading flag, the review list data
 * and the final recycler view; both setters are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.product.ReviewListData;

public abstract class ReviewListBinding3 extends ViewDataBinding {
    /**
     * Boxed, so it can be null before a value is assigned.
     */
    public Boolean loading;
    public ReviewListData reviewData;
    public final RecyclerView reviewList;

    public ReviewListBinding3(Object _bindingComponent, View _root, int _localFieldCount, final RecyclerView reviewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewList = reviewList;
    }

    public abstract void setReviewData(ReviewListData reviewData);

    public abstract void setLoading(Boolean loading);
}

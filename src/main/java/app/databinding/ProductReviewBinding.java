/*
 * Abstract data binding for a single product review that holds the review data and its final text
 * view; a subclass implements setProductReview.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.ProductReviewData;

public abstract class ProductReviewBinding extends ViewDataBinding {
    public ProductReviewData productReview;
    public final AppCompatTextView reviewText;

    /**
     * Stores the text view that the subclass located.
     */
    public ProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, final AppCompatTextView reviewText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewText = reviewText;
    }

    public abstract void setProductReview(ProductReviewData productReview);
}

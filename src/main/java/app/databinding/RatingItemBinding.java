/*
 * Abstract binding carrying one ProductRatingData variable, ratingData. The superclass gets the
 * binding component, root and observable-field count, and a subclass implements setRatingData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.ProductRatingData;

/** A rating row of a review (item_rating_data). */
public abstract class RatingItemBinding extends ViewDataBinding {
    public ProductRatingData ratingData;

    public RatingItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRatingData(ProductRatingData ratingData);
}

/*
 * Abstract binding for a layout with one AppCompatRatingBar, captured once at construction, and a
 * bound RatingFormData variable. Concrete subclasses must implement its setter to store and apply
 * the form data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.RatingFormData;

public abstract class RatingFormBinding extends ViewDataBinding {
    public final AppCompatRatingBar ratingBar;

    public RatingFormData mRatingFormData;

    public RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatRatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
    }

    public abstract void setRatingFormData(RatingFormData ratingFormData);
}

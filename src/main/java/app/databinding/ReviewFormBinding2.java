/*
 * Base binding for the review form. Its variables are the review data, a CreateReviewHolder, a
 * loading flag and the product id. It keeps the form's views: comment field, input layouts,
 * container, divider, rating list and a card. Concrete subclasses implement the four setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.product.CreateReviewData;

import app.checkout.CreateReviewHolder;

abstract public class ReviewFormBinding2 extends ViewDataBinding {

    public Boolean loading;
    public String productId;
    public CreateReviewData reviewData;
    public CreateReviewHolder handler;
    public final TextInputEditText commentEt;
    public final TextInputLayout textLayout;
    public final RelativeLayout container;
    public final View divider;
    public final TextInputLayout nicknameTil;
    public final RecyclerView ratingDataRv;
    public final MaterialCardView cardView;
    public final TextInputLayout nameLayout;

    public ReviewFormBinding2(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText textEdit
        , TextInputLayout textLayout
        , RelativeLayout container
        , View divider
        , TextInputLayout titleLayout
        , RecyclerView photoList
        , MaterialCardView submitCard
        , TextInputLayout nameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // Several parameters are stored under other names: textEdit becomes commentEt, titleLayout
        // becomes nicknameTil, photoList becomes ratingDataRv and submitCard becomes cardView.
        this.commentEt = textEdit;
        this.textLayout = textLayout;
        this.container = container;
        this.divider = divider;
        this.nicknameTil = titleLayout;
        this.ratingDataRv = photoList;
        this.cardView = submitCard;
        this.nameLayout = nameLayout;
    }

    public abstract void setReviewData(CreateReviewData ReviewData);

    public abstract void setHandler(CreateReviewHolder ViewModel);

    public abstract void setLoading(Boolean Loading);

    public abstract void setProductId(String productId);
}

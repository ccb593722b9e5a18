/*
 * Abstract binding for a MaterialCardView holding a RecyclerView of seller reviews. Its binding
 * variables are the review data, a processing flag and a ReviewActionHandler, each with an
 * abstract setter.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikulmp.models.seller.SellerReviewListData;

import app.seller.handlers.ReviewActionHandler;

public abstract class ReviewCardListBinding extends ViewDataBinding {

    /**
     * Plain public variable fields. processing is a boxed Boolean, so it can hold null as well as
     * true or false.
     */
    public Boolean processing;
    public SellerReviewListData reviewData;
    public ReviewActionHandler reviewHandler;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView reviewRecycler;

    /**
     * Both views arrive already located from the subclass and are stored as final fields.
     */
    public ReviewCardListBinding(Object bindingComponent, View root, int dummyLayoutFieldCount,
                                    MaterialCardView cardView,
                                    RecyclerView reviewRecycler) {
        super(bindingComponent, root, dummyLayoutFieldCount);

        this.cardView = cardView;
        this.reviewRecycler = reviewRecycler;
    }

    public abstract void setReviewData(SellerReviewListData reviewData);
    public abstract void setProcessing(Boolean processing);
    public abstract void setSellerHandler(ReviewActionHandler reviewHandler);
}

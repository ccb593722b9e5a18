/*
 * Abstract binding for a LinearLayoutCompat that lists seller reviews, with a SellerReviewList as
 * its one binding variable, set through setReviewList.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.SellerReviewList;

public abstract class SellerReviewListBinding extends ViewDataBinding {

    /**
     * Public and unannotated, so it is null until a setter or a caller assigns it.
     */
    public SellerReviewList reviewList;

    @NonNull
    public final LinearLayoutCompat listContainer;

    public SellerReviewListBinding(Object bindingComponent, View root, int dummyLayoutFieldCount,
                                      LinearLayoutCompat listContainer) {
        super(bindingComponent, root, dummyLayoutFieldCount);

        this.listContainer = listContainer;
    }

    public abstract void setReviewList(SellerReviewList reviewList);
}

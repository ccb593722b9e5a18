/*
 * Abstract binding base that holds the recycler view of a reviews list along with two variables, a
 * reviews response and a Boolean flag. Subclasses implement setReviews and setEmpty to receive
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

public abstract class ReviewListBinding2 extends ViewDataBinding {

    public Boolean flag;
    public final RecyclerView recyclerView;
    public ReviewListResponseModel reviews;

    public ReviewListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setEmpty(Boolean flag);

    public abstract void setReviews(ReviewListResponseModel reviews);
}

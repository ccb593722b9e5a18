/*
 * Binds a product review row to a ProductReviewData, showing its title, details, reviewer, date
 * and rating as text. The setter sets bit 1 and requests a rebind, invalidateAll sets bit 2, and
 * executeBindings copies five getter results into the text views when either bit is set. The
 * rating view also goes through BindingAdapters.setRating. The data object is not observed, so
 * changes inside it show only after the setter or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;

public class ProductReviewBinding2 extends ProductReviewBinding {

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ProductReviewBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no id table: every slot is a view the layout binds, and slot 1 goes to the
        // superclass as reviewText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProductReviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable slots, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);

        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        reviewText.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Forces the first pass so the texts are filled even before a review is set.
        invalidateAll();
    }

    @Override
    @MainThread
    public void setProductReview(com.lorvilia.mobikul.models.product.ProductReviewData ProductReview) {
        this.productReview = ProductReview;
        synchronized (this) {
            // Bit 1 is inside the 0x3 mask in executeBindings.
            mDirtyFlags |= 1;
        }
        // Property id 16 is the one setVariable routes here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 2 is inside the only mask used, so nothing is lost.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during the pass schedules a new one.
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.models.product.ProductReviewData productReview = this.productReview;
        java.lang.String productReviewDetails = null;
        java.lang.String productReviewTitle = null;
        java.lang.String productReviewReviewBy = null;
        java.lang.String productReviewReviewOn = null;
        boolean productReviewJavaLangObjectNull = false;
        java.lang.String productReviewRating = null;

        // 0x3 covers the setter bit and the full bit, so both lead to the same work.
        if ((dirtyFlags & 0x3L) != 0) {


            // productReview != null
            productReviewJavaLangObjectNull = (productReview) != (null);


            // With a null review all five strings stay null and every text is cleared.
            if (productReviewJavaLangObjectNull) {

                    // read productReview.details
                    productReviewDetails = productReview.getDetails();
                    // read productReview.title
                    productReviewTitle = productReview.getTitle();
                    // read productReview.reviewBy
                    productReviewReviewBy = productReview.getReviewBy();
                    // read productReview.reviewOn
                    productReviewReviewOn = productReview.getReviewOn();
                    // read productReview.rating
                    productReviewRating = productReview.getRating();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title, details, reviewer and date go to views 2 to 5 in that order.
            TextViewBindingAdapter.setText(this.mboundView2, productReviewTitle);
            TextViewBindingAdapter.setText(this.mboundView3, productReviewDetails);
            TextViewBindingAdapter.setText(this.mboundView4, productReviewReviewBy);
            TextViewBindingAdapter.setText(this.mboundView5, productReviewReviewOn);
            TextViewBindingAdapter.setText(this.reviewText, productReviewRating);
            // Runs after setText on the same view with the same string, so whatever it changes is
            // applied on top of the plain text.
            app.util.BindingAdapters.setRating(this.reviewText, productReviewRating);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16 is known; any other id returns false.
        if (16 == variableId) {
            setProductReview((com.lorvilia.mobikul.models.product.ProductReviewData) variable);
        } else {
            return false;
        }
        return true;
    }
}

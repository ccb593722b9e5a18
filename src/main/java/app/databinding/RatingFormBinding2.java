/*
 * Binds one rating row in both directions. The name and stored rating from RatingFormData are
 * shown, and when the user moves the bar the new value is written back into the same object. Bit
 * 0x1 marks new form data; bit 0x2, set only by invalidateAll, marks a full refresh. The text and
 * rating update on either bit, while the bar's listener is attached only on a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.product.RatingFormData;

public class RatingFormBinding2 extends RatingFormBinding {

    // writes the rating chosen on the bar back into the form data
    public InverseBindingListener ratingChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            float viewRating = RatingFormBinding2.this.ratingBar.getRating();
            RatingFormData ratingFormDataInstance = RatingFormBinding2.this.mRatingFormData;
            // A rating change made before any form data is set is dropped.
            if (ratingFormDataInstance != null) {
                ratingFormDataInstance.setRatingValue(viewRating);
            }
        }
    };
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat ratingLayout;
    public final AppCompatTextView ratingNameText;

    public RatingFormBinding2(DataBindingComponent bindingComponent, View root) {
        // The layout has three tagged views: 0 is the row, 1 is the name text, and 2 is the bar
        // the base class keeps as ratingBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RatingFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatRatingBar) bindings[2]);
        this.ratingLayout = (LinearLayoutCompat) bindings[0];
        this.ratingLayout.setTag(null);
        this.ratingNameText = (AppCompatTextView) bindings[1];
        this.ratingNameText.setTag(null);
        this.ratingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRatingFormData(RatingFormData ratingFormData) {
        this.mRatingFormData = ratingFormData;
        synchronized (this) {
            // Only the data bit is set; the listener stays attached from the last full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RatingFormData ratingFormData = mRatingFormData;
        long dataFlags = 0x3L & dirtyFlags;
        String ratingFormDataName;
        float ratingFormDataRatingValue;
        // Without form data, the name is cleared and the bar is reset to 0.
        if (dataFlags != 0L && ratingFormData != null) {
            ratingFormDataName = ratingFormData.getName();
            ratingFormDataRatingValue = ratingFormData.getRatingValue();
        } else {
            ratingFormDataRatingValue = 0.0f;
            ratingFormDataName = null;
        }
        if (dataFlags != 0L) {
            TextViewBindingAdapter.setText(this.ratingNameText, ratingFormDataName);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingFormDataRatingValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // null is passed as the plain change listener, so only the inverse callback reacts
            // when the user moves the bar.
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingChangeCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh uses bit 0x2 here, since bit 0x1 already belongs to the form data.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable slots, so no field change can arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16, the form data, is accepted; any other id returns false.
        if (16 == variableId) {
            setRatingFormData((RatingFormData) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Shows one ProductRatingData as a rating code text, a rating bar and a label formatted from the
 * x_stars string resource, inside a table. setRatingData and invalidateAll set bits 0x1 and 0x2 in
 * dirtyFlags and request a rebind. executeBindings clears the bits under a lock and, when either
 * bit is set, reads the model once and writes all three views. The model is not observed, so
 * changes inside it show only after setRatingData or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.ProductRatingData;

public class RatingSummaryBinding extends RatingItemBinding {
    // views
    public final android.widget.TableLayout ratingTable;
    public final androidx.appcompat.widget.AppCompatTextView ratingCodeText;
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    public final androidx.appcompat.widget.AppCompatTextView ratingLabel;

    public long dirtyFlags;
    public RatingSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the four tagged views under root; index 0 is the table, then the code text, the
        // rating bar and the label.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);

        this.dirtyFlags = -1L;

        this.ratingTable = (android.widget.TableLayout) bindings[0];
        this.ratingTable.setTag(null);
        this.ratingCodeText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.ratingCodeText.setTag(null);
        this.ratingBar = (androidx.appcompat.widget.AppCompatRatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.ratingLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.ratingLabel.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRatingData(ProductRatingData ratingData) {
        // Only stores the model and marks bit 0x1; the views change on the next executeBindings.
        this.ratingData = ratingData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float ratingDataRatingValue = 0f;
        java.lang.String ratingLabelResourcesGetStringRatingDataRatingValueRatingDataRatingValue = null;
        com.lorvilia.mobikul.models.user.ProductRatingData ratingData = this.ratingData;
        java.lang.String ratingDataRatingCode = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the value stays 0f and the code stays null, so the bar shows 0
                // and the label is still formatted with 0.0.
                if (ratingData != null) {
                    // read ratingData.getRatingValue()
                    ratingDataRatingValue = ratingData.getRatingValue();
                    // read ratingData.getRatingCode()
                    ratingDataRatingCode = ratingData.getRatingCode();
                }
                // read @string/x_stars with ratingData.getRatingValue()
                ratingLabelResourcesGetStringRatingDataRatingValueRatingDataRatingValue = ratingLabel.getResources().getString(R.string.x_stars, Float.valueOf(ratingDataRatingValue));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.ratingCodeText, ratingDataRatingCode);
                RatingBarBindingAdapter.setRating(this.ratingBar, ratingDataRatingValue);
                // For a rating value of 4.5, the bar is set to 4.5 and the label is x_stars
                // formatted with 4.5f.
                TextViewBindingAdapter.setText(this.ratingLabel, ratingLabelResourcesGetStringRatingDataRatingValueRatingDataRatingValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets 0x2, which the 0x3 mask catches, so a full refresh rewrites all three
                // views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setRatingData never calls updateRegistration, so no field is observed and there is never
        // a field change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setRatingData((ProductRatingData) variable);
        } else {
            return false;
        }
        return true;
    }
}

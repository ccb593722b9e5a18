/*
 * Abstract data-binding base that holds one public tracking-data model field. Subclasses store it
 * through the abstract setTracking.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.TrackingData;

public abstract class TrackingBindingBase extends ViewDataBinding {
    public TrackingData mTracking;

    public TrackingBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setTracking(TrackingData tracking);
}

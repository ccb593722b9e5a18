/*
 * Abstract binding base that keeps one divider view and a bindable, nullable loading flag.
 * Subclasses must implement setLoading on the main thread, while getLoading returns whatever the
 * mLoading field currently holds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @Bindable
    public Boolean mLoading;

    public BaseBinding(
            @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull android.widget.FrameLayout loadingLayout,
            @NonNull View mboundView1, @NonNull View mboundView7) {
        super(bindingComponent, root, localFieldCount);
        // Of the views passed in, only mboundView1 is stored, as divider.
        this.divider = mboundView1;
    }

    @MainThread
    public abstract void setLoading(@Nullable java.lang.Boolean loading);

    /**
     * Returns the field as stored, so it is null until something assigns mLoading.
     */
    public Boolean getLoading() {
        return mLoading;
    }
}

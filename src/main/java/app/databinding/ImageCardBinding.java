/*
 * Binds a card that holds a zoomable image and a label, with no data variables. Every rebind
 * clears the label and passes null to the image loader. A full rebind also attaches the card and
 * image click listeners, whose taps onClick then ignores.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ImageCardBinding extends PriceLabelBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Only 0x4 is ever set, by invalidateAll; the starting all-ones value is replaced in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public final MaterialCardView cardView;

    public final ZoomImageView image;

    public final View.OnClickListener cardClickListener;

    public final View.OnClickListener imageClickListener;

    public ImageCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    /**
     * bindings[2], the label, goes to the superclass, which stores it as label; the card is
     * bindings[0] and the image bindings[1].
     */
    private ImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent, view, 0,
                (AppCompatTextView) bindings[2]);
        this.label.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.image = (ZoomImageView) bindings[1];
        this.image.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.cardClickListener = new BindingClickListener(this, 1);
        // The card and image listeners carry ids 1 and 2, but onClick never looks at the id.
        this.imageClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // no click handler is bound for this layout
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Nothing sets 0x2, so this block runs only for 0x4, once per full rebind, and always with
        // fixed null values.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, null);
            BindingAdapters.loadImage(this.image, null, null);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(this.cardClickListener);
            this.image.setOnClickListener(this.imageClickListener);
        }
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every attempt to set a variable reports false and changes
        // nothing.
        return false;
    }
}

/*
 * Binds one SwatchData and its SwatchParams selection handler to a swatch root, an image and a
 * text label, and changes the selection on a tap. setSwatch, setSelectionHandler, observed swatch
 * field changes and invalidateAll set bits in dirtyFlags: 0x1 whole swatch, 0x2 handler, 0x4
 * selected state, 0x8 enabled state and 0x10 full refresh. executeBindings takes and clears those
 * bits under a lock and rebinds three groups separately: selection styling, type and value, and
 * enabled state. A tap goes through BindingClickListener to onClick, which updates the selection
 * of every swatch in the handler's list and asks the host to refresh.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.BindingClickListener;
import app.checkout.SwatchParams;
import app.util.BindingAdapters;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.product.Attribute;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;
import com.lorvilia.mobikul.models.product.SwatchData;

import java.util.ArrayList;
import java.util.Objects;

public class SwatchViewBinding extends SwatchBinding implements BindingClickListener.ClickHandler2 {
    /**
     * Pending-change bits updated inside synchronized(this); the constructor's -1L is replaced by
     * 0x10 when invalidateAll runs at its end.
     */
    public long dirtyFlags;

    // views
    public final android.widget.RelativeLayout container;
    public final androidx.appcompat.widget.AppCompatImageView swatchImage;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    // OnClickListeners
    public final android.view.View.OnClickListener clickListener;

    public SwatchViewBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four tagged views: index 1 goes to the parent as swatchRoot, 0 is the outer
        // container, 2 is the image and 3 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SwatchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.RelativeLayout) bindings[1]);

        this.dirtyFlags = -1L;

        this.swatchRoot.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.swatchImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.swatchImage.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.labelText.setTag(null);
        // Tags the root with this binding under R.id.dataBinding so the binding can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);

        // listeners
        clickListener = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setSwatch(SwatchData swatch) {
        // Observes the swatch as local field 0, so changes to its selected or enabled state arrive
        // in onFieldChange and rebind just those parts.
        updateRegistration(0, swatch);
        this.swatch = swatch;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setSelectionHandler(SwatchParams selectionHandler) {
        // Sets only 0x2, which none of the binding masks include; onClick reads params at tap time
        // instead.
        this.params = selectionHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        app.checkout.SwatchParams selectionHandler = params;
        com.lorvilia.mobikul.models.product.SwatchData swatch1 = swatch;

        // Does nothing until both a handler and a swatch are set.
        if (selectionHandler != null && swatch1 != null) {
            // select the clicked swatch and move on to the next attribute, if there is one
            int position = swatch1.getPosition();
            int size = selectionHandler.swatchList.size();
            // Each swatch is selected only if its index equals the clicked position. Clicking
            // position 2 of four clears 0, 1 and 3 and selects 2, and a position outside the list
            // leaves none selected.
            for (int i = 0; i < size; i++) {
                selectionHandler.swatchList.get(i).setSelected(i == position);
            }
            int nextAttributeIndex = selectionHandler.attributeIndex + 1;
            ProductDetailsPageModel productDetails = selectionHandler.host.mContentViewBinding.data;
            ArrayList<Attribute> attributes = productDetails.getConfigurableData().getAttributes();
            // A null attribute list counts as empty. With attributeIndex 0 and two attributes, 1 <
            // 2, so the swatches for attribute 1 are updated; with attributeIndex 1, 2 < 2 fails
            // and only the details refresh runs.
            if (nextAttributeIndex < (attributes != null ? attributes.size() : 0)) {
                selectionHandler.host.updateAttributeSwatches(selectionHandler.attributeIndex + 1);
            }
            selectionHandler.host.updateProductDetails();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean swatchIsSelected = false;
        android.graphics.drawable.Drawable isSelectedImageSwatchImageGetContextResolve = null;
        com.lorvilia.mobikul.models.product.SwatchData swatch = this.swatch;
        android.graphics.drawable.Drawable isSelectedSwatchRootGetContextResolve = null;
        android.graphics.drawable.Drawable strikeThroughDrawable = null;
        int labelBackgroundColor = 0;
        int labelTextColor = 0;
        int imageVisibility = 0;
        int labelVisibility = 0;
        java.lang.String value = null;
        java.lang.String type = null;
        boolean isTextSwatch = false;
        boolean isEnabled = false;

        // 0x1d is the union of the three group masks below: 0x15 for selection (swatch, selected,
        // refresh), 0x11 for type and value (swatch, refresh) and 0x19 for enabled state (swatch,
        // enabled, refresh). A selected-state change (0x4) passes only 0x15, so the type, value
        // and enabled views are left untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                // A null swatch reads as not selected.
                if (swatch != null) {
                    // read swatch.isSelected()
                    swatchIsSelected = swatch.isSelected();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (swatchIsSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // When selected, the label gets an accent background and white text, the image
                // gets a white tick and the root gets the black-border shape. Otherwise the label
                // is grey with primary text color, there is no tick and the root gets the
                // gray-border shape.
                labelBackgroundColor = ViewDataBinding.getColorFromResource(this.labelText, swatchIsSelected ? R.color.colorAccent : R.color.grey_200);
                isSelectedImageSwatchImageGetContextResolve = swatchIsSelected ? AppCompatResources.getDrawable(this.swatchImage.getContext(), R.drawable.ic_tick_white) : null;
                labelTextColor = ViewDataBinding.getColorFromResource(this.labelText, swatchIsSelected ? android.R.color.white : R.color.text_color_primary);
                isSelectedSwatchRootGetContextResolve = AppCompatResources.getDrawable(this.swatchRoot.getContext(),
                        swatchIsSelected ? R.drawable.shape_rect_white_bg_black_border_1_dp
                        : R.drawable.shape_rectangular_white_bg_gray_border_1dp);
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (swatch != null) {
                    // read swatch.getValue()
                    value = swatch.getValue();
                    // read swatch.getType()
                    type = swatch.getType();
                }

                // Only type "0" is a text swatch, which shows the label and hides the image; a
                // null or any other type shows the image and hides the label.
                if (type != null) {
                    // read swatch.getType().equals("0")
                    isTextSwatch = type.equals("0");
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isTextSwatch) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                imageVisibility = isTextSwatch ? android.view.View.GONE : android.view.View.VISIBLE;
                labelVisibility = isTextSwatch ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (swatch != null) {
                    // read swatch.isEnabled()
                    isEnabled = swatch.isEnabled();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isEnabled) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // A disabled or null swatch gets a strike-through drawable as the root's
                // foreground; an enabled one gets none.
                strikeThroughDrawable = isEnabled ? null : AppCompatResources.getDrawable(this.swatchRoot.getContext(), R.drawable.shape_rectangular_swatch_strike_through);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            this.swatchRoot.setBackground(isSelectedSwatchRootGetContextResolve);
            this.swatchImage.setForeground(isSelectedImageSwatchImageGetContextResolve);
            this.labelText.setBackground(new ColorDrawable(labelBackgroundColor));
            this.labelText.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.swatchRoot.setForeground(strikeThroughDrawable);
            this.swatchRoot.setOnClickListener(this.clickListener);
            // setOnClickListener makes a view clickable, so setClickable must follow it for
            // disabled swatches to stay unclickable.
            this.swatchRoot.setClickable(isEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.swatchImage.setVisibility(imageVisibility);
            ImageView imageView = this.swatchImage;
            // type "1" carries a color value, type "2" an image url
            if (Objects.equals(type, "1")) {
                // Color.parseColor throws IllegalArgumentException for a value it does not
                // recognize as a color string.
                imageView.setBackgroundColor(Color.parseColor(value));
            } else if (Objects.equals(type, "2")) {
                BindingAdapters.loadImage(imageView, value, null);
            }
            // The label text is set to value for every type, even when the label is hidden.
            TextViewBindingAdapter.setText(this.labelText, value);
            this.labelText.setVisibility(labelVisibility);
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
                // Sets 0x10, which passes all three group masks, so every view is rebound.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the swatch registered as local field 0 is watched.
        if (localFieldId != 0) {
            return false;
        }
        com.lorvilia.mobikul.models.product.SwatchData changedSwatch = (com.lorvilia.mobikul.models.product.SwatchData) object;
        // 0: the whole swatch, 78: its selected state, 24: its enabled state
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 78) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 24) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
        }
        else {
            // Any other field id returns false and causes no rebind.
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes id 16 to setSwatch and 36 to setSelectionHandler; any other id returns false.
        if (16 == variableId) {
            setSwatch((SwatchData) variable);
        } else if (36 == variableId) {
            setSelectionHandler((SwatchParams) variable);
        } else {
            return false;
        }
        return true;
    }
}

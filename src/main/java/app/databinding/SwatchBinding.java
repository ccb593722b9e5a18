package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.checkout.SwatchParams;
import com.lorvilia.mobikul.models.product.SwatchData;

/** The binding of item_attribute_swatch, a swatch of a configurable product's attribute. */
public abstract class SwatchBinding extends ViewDataBinding {
    public final RelativeLayout swatchRoot;

    protected SwatchData swatch;

    /** The attribute's swatches and the page the swatch's tap works on. */
    public SwatchParams params;

    public SwatchBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout swatchRoot) {
        super(bindingComponent, root, localFieldCount);
        this.swatchRoot = swatchRoot;
    }

    public SwatchData getSwatch() {
        return swatch;
    }

    public abstract void setSwatch(SwatchData swatch);

    public abstract void setSelectionHandler(SwatchParams selectionHandler);
}

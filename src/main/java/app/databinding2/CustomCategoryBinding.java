/*
 * Declares the binding for one category row. It holds final references to a checkbox, a container
 * and a name label, and one CustomCategoryData variable whose abstract setter a concrete subclass
 * implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.CustomCategoryData;

public abstract class CustomCategoryBinding extends ViewDataBinding {

    public final CheckBox selectCheckBox;
    public final LinearLayoutCompat container;
    public final AppCompatTextView nameText;
    public CustomCategoryData categoryData;

    public CustomCategoryBinding(final Object o, final View view, final int n, final CheckBox selectCheckBox, final LinearLayoutCompat container, final AppCompatTextView nameText) {
        super(o, view, n);
        this.selectCheckBox = selectCheckBox;
        this.container = container;
        this.nameText = nameText;
    }

    public abstract void setCategoryData(final CustomCategoryData p0);
}

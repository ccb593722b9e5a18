/*
 * Abstract binding base for an item showing an icon beside a text label: it keeps the icon, label
 * and constraint layout views handed in by a subclass and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;


    public ImageTextItemBinding2(Object obj, View root, int i, ImageView icon2, LinearLayout txt, TextView label2, ConstraintLayout item) {
        super(obj, root, i);
        this.icon = icon2;
        this.label = label2;
        this.root = item;
    }
}

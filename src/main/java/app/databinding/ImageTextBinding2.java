/*
 * Abstract data binding base that keeps an image view, a text view and a ConstraintLayout
 * container for its subclass, with no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;
    public final ConstraintLayout container;


    /**
     * Fields are filled by argument position: the third view argument, tvTypingStatus, becomes
     * textView.
     */
    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout chatRv
        , TextView tvTypingStatus
        , ConstraintLayout container
        , LinearLayout buttonContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = tvTypingStatus;
        this.container = container;
    }

}

/*
 * Binding over one image view that declares a setter for an OnBoardListData model, which a
 * concrete subclass implements; the model field is public and can be assigned directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.OnBoardListData;

abstract public class OnBoardBinding2 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public OnBoardListData onBoardData;

    public OnBoardBinding2(Object bindingComponent, View root, int bindingId,
                           AppCompatImageView imageView) {
        super(bindingComponent, root, bindingId);
        this.imageView = imageView;
    }

    abstract public void setOnBoardData(OnBoardListData onBoardData);

}

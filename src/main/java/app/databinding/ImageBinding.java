/*
 * Abstract data binding over a single ImageView, exposing it as a final field and leaving
 * setImageUrl to a subclass; imageUrl is a plain public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding
  extends ViewDataBinding
{

  public final ImageView imageView;

  public ImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView)
  {
    super(bindingComponent,root,localFieldCount);
    this.imageView=imageView;
  }

  public abstract void setImageUrl(String imageUrl);

  public String imageUrl;

}

/*
 * Abstract data binding that exposes four views of a card layout (image, relative layout, recycler
 * view and card) as final public fields, assigned once in the constructor after ViewDataBinding
 * has been set up with the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardRecyclerBinding
  extends ViewDataBinding
{

  public final AppCompatImageView imageView;
  public final RelativeLayout layout;
  public final RecyclerView recyclerView;
  public final MaterialCardView cardView;


  /**
   * Arguments are stored by position: relativeLayout becomes layout and materialCardView becomes
   * cardView.
   */
  public CardRecyclerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, RelativeLayout relativeLayout, View separator, RecyclerView recyclerView, MaterialCardView materialCardView)
  {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.layout = relativeLayout;
    this.recyclerView = recyclerView;
    this.cardView = materialCardView;
  }
}

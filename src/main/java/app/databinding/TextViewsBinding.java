/*
 * Abstract data binding that exposes a product image, the quantity controls and their container,
 * and the name, price, special price and out-of-stock texts as final fields, each set once from
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding
  extends ViewDataBinding
{
  public final AppCompatTextView decrementQtyText, incrementQtyText;
  public final AppCompatImageView productImage;
  public final AppCompatTextView nameText, outOfStockText, priceText, qtyText, specialPriceText;
  public final LinearLayoutCompat quantityContainer;

  /**
   * Arguments are matched to fields by position, not by name: tv1 is decrementQtyText, ivTitle
   * productImage, descTv1 incrementQtyText, extraText nameText, tv2 outOfStockText, descTv2
   * priceText, descTv3 qtyText, llc quantityContainer and act specialPriceText.
   */
  public TextViewsBinding(Object bindingComponent, View root, int localFieldCount,
                             AppCompatTextView tv1,
                             AppCompatImageView ivTitle,
                             AppCompatTextView descTv1,
                             AppCompatTextView extraText,
                             AppCompatTextView tv2,
                             AppCompatTextView descTv2,
                             AppCompatTextView descTv3,
                             LinearLayoutCompat llc,
                             AppCompatTextView act)
  {
    super(bindingComponent,root,localFieldCount);
    this.decrementQtyText=tv1;
    this.incrementQtyText=descTv1;
    this.productImage=ivTitle;
    this.nameText=extraText;
    this.outOfStockText=tv2;
    this.priceText=descTv2;
    this.qtyText=descTv3;
    this.quantityContainer=llc;
    this.specialPriceText=act;
  }
}

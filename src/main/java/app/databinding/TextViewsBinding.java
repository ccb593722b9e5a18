package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding
  extends ViewDataBinding
{
  public final AppCompatTextView textView1, textView2;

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
    this.textView1=tv1;
    this.textView2=descTv1;
  }
}

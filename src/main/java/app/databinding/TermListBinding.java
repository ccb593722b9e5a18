/*
 * Declares what a term-list binding holds: the term, a search listener and the title text view.
 * The two setters are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout.SearchListener;

import com.lorvilia.mobikul.models.extra.TermList;

public abstract class TermListBinding extends ViewDataBinding {
  public TermList term;
  public SearchListener termItem;
  public final TextView title;

  public TermListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // The third argument is the number of observed local fields that the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTermItem(SearchListener termItem);

  public abstract void setTermList(TermList term);
}

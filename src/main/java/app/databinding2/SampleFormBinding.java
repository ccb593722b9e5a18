/*
 * Abstract binding for one sample entry row. It exposes its row containers, name, value and note
 * inputs, a type spinner and the value layout, and holds the SampleDatum shown, a
 * SampleActionPresenter handler and an Integer position; the three setters are left to a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.SampleActionPresenter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.seller.SampleDatum;

public abstract class SampleFormBinding extends ViewDataBinding {
  public final LinearLayoutCompat rowContainer;

  public final LinearLayoutCompat detailsRow;

  public final LinearLayoutCompat actionRow;

  public final TextInputEditText nameInput;

  public final AppCompatSpinner typeSpinner;

  public final TextInputEditText valueInput;

  public final TextInputLayout valueLayout;

  public final TextInputEditText noteInput;

  public SampleDatum sample;

  public SampleActionPresenter handler;

  public Integer position;

  /**
   * The views are assigned in parameter order to the matching fields; noteLayout is accepted but
   * kept in no field, so only the value layout is reachable through this class.
   */
  public SampleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rowContainer, LinearLayoutCompat detailsRow,
      LinearLayoutCompat actionRow, TextInputEditText nameInput, AppCompatSpinner typeSpinner,
      TextInputEditText valueInput, TextInputLayout valueLayout, TextInputEditText noteInput,
      TextInputLayout noteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowContainer = rowContainer;
    this.detailsRow = detailsRow;
    this.actionRow = actionRow;
    this.nameInput = nameInput;
    this.typeSpinner = typeSpinner;
    this.valueInput = valueInput;
    this.valueLayout = valueLayout;
    this.noteInput = noteInput;
  }

  public abstract void setSample(SampleDatum sample);

  public abstract void setHandler(SampleActionPresenter handler);

  public abstract void setPosition(Integer position);
}

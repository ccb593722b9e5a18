package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.SignUpFormModel;

import app.checkout.SignUpActionHandler;

public abstract class SignUpFormBinding
  extends ViewDataBinding
{
  public abstract void setFormModel(SignUpFormModel formModel);
  public abstract void setHandler(SignUpActionHandler handler);
  public abstract void setIsChecked(Boolean isChecked);


  public SignUpFormModel formModel;
  public SignUpActionHandler handler;
  public Boolean isChecked;

  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final TextInputLayout thirdInputLayout;
  public final TextInputLayout fourthInputLayout;
  public final AppCompatAutoCompleteTextView autoCompleteField;
  public final TextInputLayout fifthInputLayout;
  public final LinearLayoutCompat compatLayout;
  public final View separatorView;
  public final TextInputLayout sixthInputLayout;
  public final TextInputLayout seventhInputLayout;
  public final TextInputLayout eighthInputLayout;
  public final AppCompatTextView secondLabel;
  public final AppCompatImageView iconView;
  public final LinearLayout rowLayout;
  public final TextInputLayout ninthInputLayout;
  public final TextInputLayout tenthInputLayout;
  public final AppCompatTextView thirdLabel;
  public final AppCompatTextView fourthLabel;
  public final AppCompatSpinner firstSpinner;
  public final TextInputLayout eleventhInputLayout;
  public final TextInputEditText firstEditText;
  public final AppCompatCheckBox checkBox;
  public final RelativeLayout relativeLayout;
  public final TextInputLayout twelfthInputLayout;
  public final AppCompatTextView fifthLabel;
  public final AppCompatTextView sixthLabel;
  public final AppCompatSpinner secondSpinner;
  public final TextInputLayout thirteenthInputLayout;
  public final TextInputEditText secondEditText;
  public final TextInputEditText thirdEditText;
  public SignUpFormBinding(Object bindingComponent, View root, int localFieldCount,
                              TextInputLayout firstInputLayout,
                              TextInputLayout secondInputLayout,
                              TextInputLayout thirdInputLayout,
                              TextInputLayout fourthInputLayout,
                              AppCompatTextView firstLabel,
                              AppCompatAutoCompleteTextView autoCompleteField,
                              TextInputLayout fifthInputLayout,
                              LinearLayoutCompat compatLayout,
                              View separatorView,
                              TextInputLayout sixthInputLayout,
                              TextInputLayout seventhInputLayout,
                              TextInputLayout eighthInputLayout,
                              AppCompatTextView secondLabel,
                              AppCompatImageView iconView,
                              LinearLayout rowLayout,
                              TextInputLayout ninthInputLayout,
                              TextInputLayout tenthInputLayout,
                              AppCompatTextView thirdLabel,
                              AppCompatTextView fourthLabel,
                              AppCompatSpinner firstSpinner,
                              TextInputLayout eleventhInputLayout,
                              TextInputEditText firstEditText,
                              AppCompatCheckBox checkBox,
                              RelativeLayout relativeLayout,
                              TextInputLayout twelfthInputLayout,
                              AppCompatTextView fifthLabel,
                              AppCompatTextView sixthLabel,
                              AppCompatSpinner secondSpinner,
                              TextInputLayout thirteenthInputLayout,
                              TextInputEditText secondEditText,
                              TextInputEditText thirdEditText)
  {
    super(bindingComponent, root, localFieldCount);
    this.firstInputLayout=firstInputLayout;
    this.secondInputLayout=secondInputLayout;
    this.thirdInputLayout=thirdInputLayout;
    this.fourthInputLayout=fourthInputLayout;
    this.autoCompleteField=autoCompleteField;
    this.fifthInputLayout=fifthInputLayout;
    this.compatLayout=compatLayout;
    this.separatorView=separatorView;
    this.sixthInputLayout =sixthInputLayout;
    this.seventhInputLayout =seventhInputLayout;
    this.eighthInputLayout =eighthInputLayout;
    this.secondLabel =secondLabel;
    this.iconView =iconView;
    this.rowLayout =rowLayout;
    this.ninthInputLayout =ninthInputLayout;
    this.tenthInputLayout =tenthInputLayout;
    this.thirdLabel =thirdLabel;
    this.fourthLabel =fourthLabel;
    this.firstSpinner=firstSpinner;
    this.eleventhInputLayout =eleventhInputLayout;
    this.firstEditText =firstEditText;
    this.checkBox =checkBox;
    this.relativeLayout =relativeLayout;
    this.twelfthInputLayout =twelfthInputLayout;
    this.fifthLabel =fifthLabel;
    this.sixthLabel =sixthLabel;
    this.secondSpinner =secondSpinner;
    this.thirteenthInputLayout =thirteenthInputLayout;
    this.secondEditText =secondEditText;
    this.thirdEditText =thirdEditText;
  }

}

/*
 * Abstract data binding for a sign-up form. It exposes thirty views as final fields, set once in
 * the constructor: mostly TextInputLayouts for name, contact, password, tax and seller details,
 * plus spinners, labels, edit texts and a checkbox. The form model, action handler and checked
 * flag sit in public fields, with abstract setters for a subclass to implement.
 */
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
  /**
   * Subclasses implement these to bind the form model, the handler and the checkbox state; the
   * m-prefixed fields below have the same three types.
   */
  public abstract void setFormModel(SignUpFormModel formModel);
  public abstract void setHandler(SignUpActionHandler handler);
  public abstract void setIsChecked(Boolean isChecked);


  public SignUpFormModel mFormModel;
  public SignUpActionHandler mHandler;
  public Boolean mIsChecked;

  public final TextInputLayout confirmPasswordLayout;
  public final TextInputLayout dobLayout;
  public final TextInputLayout emailLayout;
  public final TextInputLayout firstNameLayout;
  public final AppCompatAutoCompleteTextView autoCompleteField;
  public final TextInputLayout genderLayout;
  public final LinearLayoutCompat signUpButton;
  public final View separatorView;
  public final TextInputLayout lastNameLayout;
  public final TextInputLayout middleNameLayout;
  public final TextInputLayout mobileLayout;
  public final AppCompatTextView secondLabel;
  public final AppCompatImageView iconView;
  public final LinearLayout rowLayout;
  public final TextInputLayout passwordLayout;
  public final TextInputLayout prefixLayout;
  public final AppCompatTextView thirdLabel;
  public final AppCompatTextView prefixHint;
  public final AppCompatSpinner prefixSpinner;
  public final TextInputLayout shopUrlLayout;
  public final TextInputEditText shopUrlEdit;
  public final AppCompatCheckBox signUpAsSellerCheckBox;
  public final RelativeLayout mainContainer;
  public final TextInputLayout suffixLayout;
  public final AppCompatTextView fifthLabel;
  public final AppCompatTextView suffixHint;
  public final AppCompatSpinner suffixSpinner;
  public final TextInputLayout taxVatLayout;
  public final TextInputEditText emailEdit;
  public final TextInputEditText mobileEdit;
  /**
   * Each view is assigned by position to a field with a different name, so callers must keep this
   * exact order; swapping two TextInputLayout arguments would still compile but bind the wrong
   * views.
   */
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
    // The first four input layouts become the confirm-password, date-of-birth, email and
    // first-name fields in that order; the fifth becomes genderLayout and the compat layout
    // becomes signUpButton.
    this.confirmPasswordLayout=firstInputLayout;
    this.dobLayout=secondInputLayout;
    this.emailLayout=thirdInputLayout;
    this.firstNameLayout=fourthInputLayout;
    this.autoCompleteField=autoCompleteField;
    this.genderLayout=fifthInputLayout;
    this.signUpButton=compatLayout;
    this.separatorView=separatorView;
    // The sixth to eighth input layouts map to the last-name, middle-name and mobile fields;
    // secondLabel, iconView and rowLayout keep their argument names.
    this.lastNameLayout =sixthInputLayout;
    this.middleNameLayout =seventhInputLayout;
    this.mobileLayout =eighthInputLayout;
    this.secondLabel =secondLabel;
    this.iconView =iconView;
    this.rowLayout =rowLayout;
    // The ninth and tenth input layouts become the password and prefix fields; fourthLabel becomes
    // prefixHint and firstSpinner becomes prefixSpinner.
    this.passwordLayout =ninthInputLayout;
    this.prefixLayout =tenthInputLayout;
    this.thirdLabel =thirdLabel;
    this.prefixHint =fourthLabel;
    this.prefixSpinner=firstSpinner;
    // The eleventh layout and the first edit text form the shop URL pair, checkBox becomes
    // signUpAsSellerCheckBox and relativeLayout becomes mainContainer.
    this.shopUrlLayout =eleventhInputLayout;
    this.shopUrlEdit =firstEditText;
    this.signUpAsSellerCheckBox =checkBox;
    this.mainContainer =relativeLayout;
    // The twelfth layout, sixthLabel and secondSpinner form the suffix trio, mirroring the prefix
    // trio above.
    this.suffixLayout =twelfthInputLayout;
    this.fifthLabel =fifthLabel;
    this.suffixHint =sixthLabel;
    this.suffixSpinner =secondSpinner;
    // The thirteenth layout becomes taxVatLayout, then the second and third edit texts become
    // emailEdit and mobileEdit.
    this.taxVatLayout =thirteenthInputLayout;
    this.emailEdit =secondEditText;
    this.mobileEdit =thirdEditText;
  }

}

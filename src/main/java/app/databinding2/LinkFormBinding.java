package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.seller.LinkDatum;

import app.seller.handlers.LinkFormModel;

public abstract class LinkFormBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatSpinner linkLayout;
    public final LinearLayoutCompat fieldsLayout;
    public final TextInputLayout inputLayout;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final LinearLayoutCompat bottomLayout;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final AppCompatSpinner secondSpinner;
    public final TextInputEditText sixthInput;
    public final TextInputLayout otherInputLayout;
    public final AppCompatSpinner thirdSpinner;
    public final TextInputEditText seventhInput;
    public LinkDatum datum;
    public LinkFormModel model;
    public Integer position;

    public LinkFormBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, AppCompatSpinner appCompatSpinner, LinearLayoutCompat linearLayoutCompat2, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, LinearLayoutCompat linearLayoutCompat3, TextInputEditText textInputEditText3, TextInputLayout textInputLayout2, TextInputEditText textInputEditText4, TextInputLayout textInputLayout3, TextInputEditText textInputEditText5, AppCompatSpinner appCompatSpinner2, TextInputEditText textInputEditText6, TextInputLayout textInputLayout4, AppCompatSpinner appCompatSpinner3, TextInputEditText textInputEditText7, TextInputLayout textInputLayout5) {
        super(obj, view, i);
        this.container = linearLayoutCompat;
        this.linkLayout = appCompatSpinner;
        this.fieldsLayout = linearLayoutCompat2;
        this.inputLayout = textInputLayout;
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.bottomLayout = linearLayoutCompat3;
        this.thirdInput = textInputEditText3;
        this.fourthInput = textInputEditText4;
        this.fifthInput = textInputEditText5;
        this.secondSpinner = appCompatSpinner2;
        this.sixthInput = textInputEditText6;
        this.otherInputLayout = textInputLayout4;
        this.thirdSpinner = appCompatSpinner3;
        this.seventhInput = textInputEditText7;
    }

    public abstract void setDatum(LinkDatum linkDatum);

    public abstract void setModel(LinkFormModel linkFormModel);

    public abstract void setPosition(Integer num);
}

/*
 * Abstract data-binding base for a link entry form. It exposes the form's spinners, text inputs
 * and layouts as final fields set once in the constructor. It also declares three variables, a
 * LinkDatum, a LinkFormModel and a position, which a subclass supplies through the abstract
 * setters.
 */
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
    public final AppCompatSpinner typeSpinner;
    public final LinearLayoutCompat linkLayout;
    public final TextInputLayout titleLayout;
    public final TextInputEditText titleInput;
    public final TextInputEditText urlInput;
    public final LinearLayoutCompat bottomLayout;
    public final TextInputEditText nameInput;
    public final TextInputEditText sortInput;
    public final TextInputEditText valueInput;
    public final AppCompatSpinner sortSpinner;
    public final TextInputEditText sampleUrlInput;
    public final TextInputLayout extraLayout;
    public final AppCompatSpinner targetSpinner;
    public final TextInputEditText targetInput;
    /**
     * These three fields have no initialiser, so they are null until a setter assigns them;
     * position is a boxed Integer, so an unset position is null rather than zero.
     */
    public LinkDatum linkDatum;
    public LinkFormModel formModel;
    public Integer position;

    public LinkFormBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, AppCompatSpinner appCompatSpinner, LinearLayoutCompat linearLayoutCompat2, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, LinearLayoutCompat linearLayoutCompat3, TextInputEditText textInputEditText3, TextInputLayout textInputLayout2, TextInputEditText textInputEditText4, TextInputLayout textInputLayout3, TextInputEditText textInputEditText5, AppCompatSpinner appCompatSpinner2, TextInputEditText textInputEditText6, TextInputLayout textInputLayout4, AppCompatSpinner appCompatSpinner3, TextInputEditText textInputEditText7, TextInputLayout textInputLayout5) {
        // obj, view and i go straight to ViewDataBinding, where i is the number of observable
        // objects the subclass tracks.
        super(obj, view, i);
        // Each view argument is stored as given, with no null check.
        this.container = linearLayoutCompat;
        this.typeSpinner = appCompatSpinner;
        this.linkLayout = linearLayoutCompat2;
        this.titleLayout = textInputLayout;
        this.titleInput = textInputEditText;
        this.urlInput = textInputEditText2;
        this.bottomLayout = linearLayoutCompat3;
        this.nameInput = textInputEditText3;
        this.sortInput = textInputEditText4;
        this.valueInput = textInputEditText5;
        this.sortSpinner = appCompatSpinner2;
        this.sampleUrlInput = textInputEditText6;
        this.extraLayout = textInputLayout4;
        this.targetSpinner = appCompatSpinner3;
        this.targetInput = textInputEditText7;
    }

    /**
     * Abstract, so the concrete binding decides which views react when the datum, the form model
     * or the position changes.
     */
    public abstract void setLinkDatum(LinkDatum linkDatum);

    public abstract void setFormModel(LinkFormModel linkFormModel);

    public abstract void setPosition(Integer num);
}

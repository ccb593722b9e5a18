/*
 * Abstract data-binding base that holds one public additional-information model field. Subclasses
 * implement setInfo to store a model; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.AdditionalInformationData;

public abstract class AdditionalInfoBindingBase extends ViewDataBinding {
    public AdditionalInformationData info;

    public AdditionalInfoBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setInfo(AdditionalInformationData info);
}

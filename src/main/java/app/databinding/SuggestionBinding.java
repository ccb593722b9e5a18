package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.SuggestionProductData;

import app.checkout.SuggestionProductHandler;

public abstract class SuggestionBinding extends ViewDataBinding {
    public SuggestionProductData suggestion;
    public SuggestionProductHandler productState;

    public SuggestionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSuggestion(SuggestionProductData suggestionProductData);
    public abstract void setProductState(SuggestionProductHandler suggestionProductHandler);
}

/*
 * Abstract data binding base with no view fields that carries a SuggestionTagData item and its
 * SuggestionTagHandler as variables; subclasses implement both setters.
 */
package app.databinding;

import android.view.View;

public abstract class SuggestionTagBinding extends androidx.databinding.ViewDataBinding {

    public com.lorvilia.mobikul.models.extra.SuggestionTagData suggestionTag;
    public app.checkout.SuggestionTagHandler viewModel;

    public SuggestionTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {

        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSuggestionTag(com.lorvilia.mobikul.models.extra.SuggestionTagData suggestionTag);
    public abstract void setViewModel(app.checkout.SuggestionTagHandler viewModel);
}

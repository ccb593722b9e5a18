/*
 * Toggles subscript formatting in the rich editor when the attached view is clicked, by calling
 * setSubscript on the binding's editor.
 */
package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

public final class SubscriptClickListener implements View.OnClickListener {

    public final RichEditorBinding fragment;

    public SubscriptClickListener(RichEditorBinding richEditorBinding) {
        super();
        this.fragment = richEditorBinding;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.editor.setSubscript();
    }
}

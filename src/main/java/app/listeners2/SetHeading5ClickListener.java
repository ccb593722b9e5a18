/*
 * Applies heading level 5 to the rich editor's current selection on click, using the editor held
 * by the binding passed in.
 */
package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

public final class SetHeading5ClickListener implements View.OnClickListener {

    public final RichEditorBinding fragment;

    public SetHeading5ClickListener(RichEditorBinding richEditorBinding) {
        super();
        this.fragment = richEditorBinding;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.editor.setHeading(5);
    }
}

/*
 * Applies heading level 4 to the rich editor's current selection when the attached view is
 * clicked, through the editor held by the given binding.
 */
package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

public final class SetHeading4ClickListener implements View.OnClickListener {

    public final RichEditorBinding fragment;

    public SetHeading4ClickListener(RichEditorBinding richEditorBinding) {
        super();
        this.fragment = richEditorBinding;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.editor.setHeading(4);
    }
}

package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

/** A class that defines a [View.OnClickListener] to superscript a text of [RichEditor]. */
public final class SetSuperscriptClickListener implements View.OnClickListener {
    public final RichEditorBinding editor;

    /**
     * The inner editor is looked up on every click rather than captured at construction.
     */
    @Override
    public final void onClick(View view) {
        editor.editor.setSuperscript();
    }

    public SetSuperscriptClickListener(RichEditorBinding editor) {
        this.editor = editor;
    }
}

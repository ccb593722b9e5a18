package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

/** A class that defines a [View.OnClickListener] to indent a text of [RichEditor]. */
public final class SetIndentClickListener implements View.OnClickListener {
    public final RichEditorBinding editor;

    /**
     * The inner editor is read from the binding on every click, not at construction.
     */
    @Override
    public final void onClick(View view) {
        editor.editor.setIndent();
    }

    public SetIndentClickListener(RichEditorBinding editor) {
        this.editor = editor;
    }
}

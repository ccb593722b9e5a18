package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

/** A class that defines a [View.OnClickListener] to italic a text of [RichEditor]. */
public final class SetItalicClickListener implements View.OnClickListener {
    public final RichEditorBinding editor;

    /**
     * The inner editor is read from the binding on every click, not at construction.
     */
    @Override
    public final void onClick(View view) {
        editor.editor.setItalic();
    }

    public SetItalicClickListener(RichEditorBinding editor) {
        this.editor = editor;
    }
}

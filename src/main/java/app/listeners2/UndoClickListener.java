package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

/** A class that defines a [View.OnClickListener] to undo the action in [RichEditor]. */
public final class UndoClickListener implements View.OnClickListener {
    public final RichEditorBinding editor;

    /**
     * The inner editor is read from the binding on each click, not at construction.
     */
    @Override
    public final void onClick(View view) {
        editor.editor.undo();
    }

    public UndoClickListener(RichEditorBinding editor) {
        this.editor = editor;
    }
}

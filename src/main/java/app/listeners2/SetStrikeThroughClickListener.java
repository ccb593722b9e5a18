package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

/** A class that defines a [View.OnClickListener] to add strike through to [RichEditor]. */
public final class SetStrikeThroughClickListener implements View.OnClickListener {
    public final RichEditorBinding editor;

    /**
     * The inner editor is read from the binding each time, not when this listener is built.
     */
    @Override
    public final void onClick(View view) {
        editor.editor.setStrikeThrough();
    }

    public SetStrikeThroughClickListener(RichEditorBinding editor) {
        this.editor = editor;
    }
}

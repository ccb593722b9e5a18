package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

/** A class that defines a [View.OnClickListener] to add bullet to [RichEditor]. */
public final class SetBulletsClickListener implements View.OnClickListener {
    public final RichEditorBinding editor;

    /**
     * The inner editor is read from the binding on each click, not at construction.
     */
    @Override
    public final void onClick(View view) {
        editor.editor.setBullets();
    }

    public SetBulletsClickListener(RichEditorBinding editor) {
        this.editor = editor;
    }
}

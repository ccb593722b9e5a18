/*
 * Applies underline formatting through the editor held by the given binding on each click of the
 * attached view; the clicked view itself is unused.
 */
package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

/** A class that defines a [View.OnClickListener] to underline [RichEditor]. */
public final class SetUnderlineClickListener implements View.OnClickListener {
    public final RichEditorBinding editor;

    @Override
    public final void onClick(View view) {
        editor.editor.setUnderline();
    }

    public SetUnderlineClickListener(RichEditorBinding editor) {
        this.editor = editor;
    }
}

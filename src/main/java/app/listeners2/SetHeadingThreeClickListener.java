package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

/** A class that defines a [View.OnClickListener] to add heading to [RichEditor]. */
public final class SetHeadingThreeClickListener implements View.OnClickListener {
    public final RichEditorBinding editor;

    /**
     * Passes heading level 3. The inner editor is read from the binding on each click.
     */
    @Override
    public final void onClick(View view) {
        editor.editor.setHeading(3);
    }

    public SetHeadingThreeClickListener(RichEditorBinding editor) {
        this.editor = editor;
    }
}

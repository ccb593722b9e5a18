/*
 * Right-aligns text in the rich editor when the attached view is clicked, using the editor of the
 * binding passed to the constructor.
 */
package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

public final class JustifyRightClickListener implements View.OnClickListener {

    public final RichEditorBinding fragment;

    public JustifyRightClickListener(RichEditorBinding richEditorBinding) {
        super();
        this.fragment = richEditorBinding;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.editor.setAlignRight();
    }
}

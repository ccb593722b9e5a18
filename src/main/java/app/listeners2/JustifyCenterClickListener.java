/*
 * Center-aligns text in the rich editor when the attached view is clicked. It calls setAlignCenter
 * on the editor held by the binding it was given.
 */
package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

public final class JustifyCenterClickListener implements View.OnClickListener {

    public final RichEditorBinding fragment;

    public JustifyCenterClickListener(RichEditorBinding richEditorBinding) {
        super();
        this.fragment = richEditorBinding;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.editor.setAlignCenter();
    }
}

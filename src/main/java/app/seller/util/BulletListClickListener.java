/*
 * Toolbar click handler that turns the wrapped rich editor's current text into a bulleted list.
 */
package app.seller.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.wasabeef.richeditor.RichEditor;

public final class BulletListClickListener implements View.OnClickListener {
    public final RichEditor editor;

    public BulletListClickListener(RichEditor richEditor) {
        this.editor = richEditor;
    }

    @Override
    public final void onClick(View view) {
        RichEditor richEditor = this.editor;
        // Throws if the captured editor is null, so setBullets is never reached.
        Intrinsics.checkNotNullParameter(richEditor, "$editor");
        richEditor.setBullets();
    }
}

/*
 * Keeps the owner's cached HTML in step with the rich editor: each text change is stored on the
 * owner, then passed to the owner's callback if one is set.
 */
package app.seller.util;

import kotlin.jvm.internal.Intrinsics;
import jp.wasabeef.richeditor.RichEditor;

public final class EditorTextListener implements RichEditor.OnTextChangeListener {
    public final RichEditorSetup owner;

    public EditorTextListener(RichEditorSetup owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onTextChange(String str) {
        RichEditorSetup owner2 = this.owner;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "text");
        // The text is stored before the callback runs, so a callback reading the owner's html sees
        // the new text.
        owner2.html = str;
        RichEditorSetup.HtmlCallback callback = owner2.listener;
        // With no callback set, the text is still cached and nothing else happens.
        if (callback != null) {
            callback.onHtml(str);
        }
    }
}

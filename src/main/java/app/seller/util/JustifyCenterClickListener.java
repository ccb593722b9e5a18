package app.seller.util;

import android.view.View;

import f.m.c.Intrinsics;
import jp.wasabeef.richeditor.RichEditor;

public final class JustifyCenterClickListener implements View.OnClickListener {
    public final RichEditor editor;

    public JustifyCenterClickListener(RichEditor richEditor) {
        this.editor = richEditor;
    }

    @Override
    public final void onClick(View view) {
        RichEditor richEditor = this.editor;
        Intrinsics.f(richEditor, "$editor");
        richEditor.d("javascript:RE.setJustifyCenter();");
    }
}

/*
 * Click handler that asks the binding's editor to redo the last undone edit.
 */
package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

public final class AddProductRedoListener implements View.OnClickListener {
    /**
     * The binding is captured at construction and used for every click.
     */
    public final RichEditorBinding binding;

    public AddProductRedoListener(RichEditorBinding richEditorBinding) {
        this.binding = richEditorBinding;
    }

    @Override
    public final void onClick(View view) {
        RichEditorBinding richEditorBinding = this.binding;
        int i = SellerAddProductActivity.q;
        richEditorBinding.editor.redo();
    }
}

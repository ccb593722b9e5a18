/*
 * Click handler that turns the current selection in the binding's editor into a numbered list.
 */
package app.listeners2;

import android.view.View;

import app.databinding2.RichEditorBinding;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

public final class AddProductNumbersListener implements View.OnClickListener {
    public final RichEditorBinding binding;

    public AddProductNumbersListener(RichEditorBinding richEditorBinding) {
        this.binding = richEditorBinding;
    }

    @Override
    public final void onClick(View view) {
        // The binding comes from the constructor, and the clicked view plays no part.
        RichEditorBinding richEditorBinding = this.binding;
        int i = SellerAddProductActivity.q;
        richEditorBinding.editor.setNumbers();
    }
}

/*
 * Keeps the product model's description in step with the rich-text editor: each text change the
 * editor reports is copied into the product data reached through the activity's binding.
 */
package app.listeners2;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;
import com.lorvilia.mobikulmp.models.seller.AddProductData;
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData;

import kotlin.jvm.internal.Intrinsics;

import jp.wasabeef.richeditor.RichEditor;

public final class AddProductDescriptionListener implements RichEditor.OnTextChangeListener {
    public final SellerAddProductActivity activity;

    public AddProductDescriptionListener(SellerAddProductActivity sellerAddProductActivity) {
        this.activity = sellerAddProductActivity;
    }

    @Override
    public final void onTextChange(String str) {
        SellerAddProductActivity sellerAddProductActivity = this.activity;
        int i = SellerAddProductActivity.q;
        Intrinsics.checkNotNullParameter(sellerAddProductActivity, "this$0");
        // The response data and its product data may both be null; a change that arrives before
        // either exists is dropped, not kept for later.
        SellerAddProductResponseData sellerAddProductResponseData = sellerAddProductActivity.getBinding().mProductResponse;
        AddProductData addProductData = null;
        if (sellerAddProductResponseData != null) {
            addProductData = sellerAddProductResponseData.getProductData();
        }
        if (addProductData != null) {
            // Each call overwrites the whole description with the latest string, so the last
            // change wins.
            addProductData.setDescription(str);
        }
    }
}

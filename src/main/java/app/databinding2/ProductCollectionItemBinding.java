/*
 * Binds one product row, filling text fields, a thumbnail and a selection checkbox from a single
 * ProductCollectionData. setProduct stores the product, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits, reads every product
 * getter when either bit is set, formats four of the values through string resources and writes
 * all the views. The checkbox works both ways: selectionListener, attached only on a full refresh,
 * writes checkbox changes back into the product. With no observed local fields, edits made inside
 * the product show only after setProduct or invalidateAll is called again.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorvilia.mobikulmp.models.seller.ProductCollectionData;

public class ProductCollectionItemBinding extends ProductCollectionBinding {
    
    // views
    public final AppCompatTextView attributeSetText;
    public final MaterialCheckBox selectedCheckBox;
    public final AppCompatTextView priceText;
    public final AppCompatTextView skuText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView typeText;
    // listeners
    public InverseBindingListener selectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: copy the checkbox state back into product.isSelected()
            final boolean selectedValue = ProductCollectionItemBinding.this.selectedCheckBox.isChecked();
            final ProductCollectionData productValue = ProductCollectionItemBinding.this.product;
            // product != null
            final boolean productJavaLangObjectNull = (productValue) != (null);
            if (productJavaLangObjectNull) {
                productValue.setSelected(selectedValue);
            }
        }
    };
    // pending binding flags, see the flag mapping below
    private long dirtyFlags = -1L;
    
    public ProductCollectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are filled from layout tags alone; the null id map means no view is found by
        // id only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ProductCollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable objects are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            );
        this.cardRoot.setTag(null);
        this.attributeSetText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.attributeSetText.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.priceText.setTag(null);
        this.selectedCheckBox = (com.google.android.material.checkbox.MaterialCheckBox) bindings[8];
        this.selectedCheckBox.setTag(null);
        this.skuText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.skuText.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.statusText.setTag(null);
        this.summaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.summaryText.setTag(null);
        this.typeText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.typeText.setTag(null);
        this.productImage.setTag(null);
        // Ties this binding to the root view so it can be fetched from that view later.
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // A full refresh at construction, so the first pass fills every view and attaches the
        // checkbox listener.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough: it matches the 0x3 mask for the text and image writes,
                // and it is the only bit that attaches the listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    @SuppressWarnings("deprecation")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @Override
    public void setProduct(ProductCollectionData product) {
        this.product = product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 16 is the id that setVariable maps to setProduct.
        notifyPropertyChanged(16);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String attributesetConvertedJavaLangString = null;
        java.lang.String javaLangStringEntityIdJavaLangStringEmpty = null;
        java.lang.String productSkuUserInputJavaLangString = null;
        java.lang.String productNameConvertdJavaLangString = null;
        java.lang.String productTypeConvertdJavaLangString = null;
        boolean productIsSelected = false;
        java.lang.String productPriceConvertdJavaLangString = null;
        java.lang.String productStatusConvertdJavaLangString = null;
        java.lang.String productThumbnailConvertedJavaLangStringProductThumbnail = null;
        java.lang.String productNameWithEntityId = null;
        com.lorvilia.mobikulmp.models.seller.ProductCollectionData product = this.product;
    
        // 0x3 covers a new product (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null product all reads are skipped and the locals keep their defaults:
                // null strings and an unchecked box.
                if (product != null) {
                    // read product.entityId
                    javaLangStringEntityIdJavaLangStringEmpty = product.getEntityId();
                    // read product.isSelected()
                    productIsSelected = product.isSelected();
                    // read product.price
                    productPriceConvertdJavaLangString = product.getPrice();
                    // read product.thumbnail
                    productThumbnailConvertedJavaLangStringProductThumbnail = product.getThumbnail();
                    // read product.status
                    productStatusConvertdJavaLangString = product.getStatus();
                    // read product.attrinuteSet
                    attributesetConvertedJavaLangString = product.getAttrinuteSet();
                    // read product.sku
                    productSkuUserInputJavaLangString = product.getSku();
                    // read product.name
                    productNameConvertdJavaLangString = product.getName();
                    // read product.type
                    productTypeConvertdJavaLangString = product.getType();
                }
            // Formatting runs even for a null product, so the four labels are built from their
            // resource templates with a null argument instead of being left empty.
            productStatusConvertdJavaLangString = this.statusText.getResources().getString(com.indiahandmade.R.string.status_x, productStatusConvertdJavaLangString);
            attributesetConvertedJavaLangString = this.attributeSetText.getResources().getString(com.indiahandmade.R.string.attribute_set_x, attributesetConvertedJavaLangString);
            productSkuUserInputJavaLangString = this.skuText.getResources().getString(com.indiahandmade.R.string.sku_x, productSkuUserInputJavaLangString);
            productTypeConvertdJavaLangString = this.typeText.getResources().getString(com.indiahandmade.R.string.type_x, productTypeConvertdJavaLangString);
            // "name (entityId)"
            productNameWithEntityId = productNameConvertdJavaLangString + " (" + javaLangStringEntityIdJavaLangStringEmpty + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.attributeSetText, attributesetConvertedJavaLangString);
            // Price goes to the view unformatted, unlike status, attribute set, SKU and type.
            TextViewBindingAdapter.setText(this.priceText, productPriceConvertdJavaLangString);
            TextViewBindingAdapter.setText(this.skuText, productSkuUserInputJavaLangString);
            TextViewBindingAdapter.setText(this.statusText, productStatusConvertdJavaLangString);
            TextViewBindingAdapter.setText(this.summaryText, productNameWithEntityId);
            TextViewBindingAdapter.setText(this.typeText, productTypeConvertdJavaLangString);
            // On the first pass the checkbox is set before the listener below is attached, so
            // loading the initial state does not call back into the product.
            CompoundButtonBindingAdapter.setChecked(this.selectedCheckBox, productIsSelected);
            // The thumbnail URL is passed to the app's own image loader with a null third
            // argument.
            app.util.BindingAdapters.loadImage(this.productImage, productThumbnailConvertedJavaLangStringProductThumbnail, null);
        }
        // Listener registration depends only on the full-refresh bit, so setProduct alone never
        // attaches or replaces it.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.selectedCheckBox, null, selectionListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 is the only variable this layout accepts. Any other id returns false, and a value
        // that is not a ProductCollectionData fails the cast.
        if (16 == variableId) {
            setProduct((ProductCollectionData) variable);
        } else {
            return false;
        }
        return true;
    }
}

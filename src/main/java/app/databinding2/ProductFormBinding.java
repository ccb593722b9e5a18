/*
 * Declares the shape of a product form binding. The constructor receives nineteen views from a
 * subclass, stores fifteen of them in public final fields, and forwards the local field count to
 * ViewDataBinding. Four abstract setters take the product name, price, SKU and type, and four
 * public fields of matching types sit beside them. Subclasses must pass the views in the exact
 * parameter order, because each field is wired by position.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.handlers.ProductType;

public abstract class ProductFormBinding extends ViewDataBinding {

    public ProductFormBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              Button addButton,
                              AppCompatTextView addProductTitleTextView,
                              TextInputEditText addProductNameET,
                              TextInputLayout addProductNameTIL,
                              LinearLayoutCompat addProductNameLL,
                              LinearLayoutCompat addProductStatusLL,
                              AppCompatTextView addProductStatusTextView,
                              LinearLayoutCompat addProductPriceLL,
                              TextInputEditText addProductPriceET,
                              TextInputLayout addProductPriceTIL,
                              AppCompatTextView addProductPriceTextView,
                              LinearLayoutCompat addProductSpinnerLL,
                              AppCompatSpinner seller_product_category_spinner,
                              NestedScrollView nsv_add_product_rl,
                              AppCompatTextView make_seller_text_view,
                              LinearLayoutCompat add_product_btn_LL,
                              AppCompatButton ok_btn,
                              TextInputEditText need_help_ET_response,
                              TextInputLayout seller_product_description_TIL) {
        // super is called first, as Java requires; every view field is assigned right after,
        // before any subclass constructor code runs, so subclasses may use the fields at once.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.titleView = addProductTitleTextView;
        this.nameInput = addProductNameET;
        this.nameRow = addProductNameLL;
        this.nameLabel = addProductStatusTextView;
        this.priceRow = addProductPriceLL;
        this.priceInput = addProductPriceET;
        this.priceLabel = addProductPriceTextView;
        this.spinnerRow = addProductSpinnerLL;
        this.categorySpinner = seller_product_category_spinner;
        this.scrollView = nsv_add_product_rl;
        this.descriptionLabel = make_seller_text_view;
        this.footerRow = add_product_btn_LL;
        this.submitButton = ok_btn;
        this.descriptionInput = need_help_ET_response;
    }

    /**
     * Each setter accepts null; the parameter names title and code line up with the productTitle
     * and productCode fields rather than with the setter names.
     */
    public abstract void setProductName(@Nullable String title);

    public abstract void setPrice(@Nullable String code);

    public abstract void setSku(@Nullable String sku);

    public abstract void setType(@Nullable ProductType type);

    /**
     * All view fields are final, so each keeps the view handed to the constructor for the
     * binding's lifetime.
     */
    public final Button addButton;

    public final AppCompatTextView titleView;

    public final TextInputEditText nameInput;

    public final LinearLayoutCompat nameRow;

    public final AppCompatTextView nameLabel;

    public final LinearLayoutCompat priceRow;

    public final TextInputEditText priceInput;

    public final AppCompatTextView priceLabel;

    public final LinearLayoutCompat spinnerRow;

    public final AppCompatSpinner categorySpinner;

    public final NestedScrollView scrollView;

    public final AppCompatTextView descriptionLabel;

    public final LinearLayoutCompat footerRow;

    public final AppCompatButton submitButton;

    public final TextInputEditText descriptionInput;

    /**
     * These four fields are public and not final, so any holder of the binding can read or
     * overwrite them outside the setters.
     */
    public String productTitle;

    public String productCode;

    public String productSku;

    public ProductType productType;

}

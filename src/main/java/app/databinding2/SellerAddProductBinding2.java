/*
 * Binds the seller add/edit product form. It pushes the fields of a SellerAddProductResponseData
 * and its AddProductData into the form's views, and pulls user edits back through two-way
 * listeners that write text, switch states and the spinner position into that same AddProductData.
 * Setters and observed field changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the view
 * groups whose masks they hit. Twenty-one BindingClickListener instances route clicks back to
 * onClick by numeric id, where they collapse or expand sections, open the category picker, add
 * link or sample rows, or hand the product data to the view model for saving. The constructor ends
 * with invalidateAll, so the first pass installs every listener and fills every view.
 */
package app.databinding2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.AddProductData;
import com.lorvilia.mobikulmp.models.seller.CustomCategoryData;
import com.lorvilia.mobikulmp.models.seller.LinkDatum;
import com.lorvilia.mobikulmp.models.seller.SampleDatum;
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData;

import java.util.ArrayList;

import app.util.BindingAdapters;
import app.seller.fragments.CategorySelectFragment;
import app.ui.click.BindingClickListener;
import app.seller.handlers.BasicInformationExpandedRunnable;
import app.seller.handlers.CrossSellProductsExpandedRunnable;
import app.seller.handlers.DownloadableExpandedRunnable;
import app.seller.handlers.ImagesExpandedRunnable;
import app.seller.handlers.MediaGalleryViewModel;
import app.seller.handlers.ProductCategoryExpandedRunnable;
import app.seller.handlers.PurchaseLimitExpandedRunnable;
import app.seller.handlers.RelatedProductsExpandedRunnable;
import app.seller.handlers.SeoExpandedRunnable;
import app.seller.handlers.StockExpandedRunnable;
import app.seller.handlers.UpsellProductsExpandedRunnable;
import app.seller.handlers.WeightExpandedRunnable;

public class SellerAddProductBinding2 extends SellerAddProductBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Describes the single included layout. 98 is the total number of view slots that mapBindings
     * fills, and the static block below registers rich_edit_text_layout inside slot 3 so that its
     * binding object lands in slot 60.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(98);
    /**
     * Maps resource ids of views that carry no binding expression but still need a typed field to
     * their slots, 61 through 97. mapBindings can then place them by id instead of by a binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way listener for the downloadable switch in slot 41. On each checked change it copies
     * the new state into the current product data. When mProductResponse or its product data is
     * null the change is dropped, so toggling before a response is bound leaves no trace in the
     * model. Every InverseBindingListener below follows the same path of reading the view,
     * checking both objects for null, then calling one setter.
     */
    public InverseBindingListener mboundView41androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView41.isChecked();
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setDownloadableProduct(checked);
                }
            }
        }
    };
    /**
     * Feeds the purchased-separately switch in slot 44 into setPurchasedSeparatelyBoolean. The
     * value comes back into the switch from getPurchasedSeparatelyBoolean whenever a bit of mask
     * 0x405 is dirty.
     */
    public InverseBindingListener mboundView44androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView44.isChecked();
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setPurchasedSeparatelyBoolean(checked);
                }
            }
        }
    };
    /**
     * TextViewBindingAdapter.getTextString hands over the view's text as a String. That value goes
     * straight to setMetaDescription with no trimming, length check or validation.
     */
    public InverseBindingListener metaDescriptionEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(metaDescriptionEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setMetaDescription(text);
                }
            }
        }
    };
    /**
     * Runs after every text change of metaKeywordEt, not only when editing ends. The model
     * therefore holds each intermediate value while the user types, and a save at any moment sends
     * whatever is in the field at that instant.
     */
    public InverseBindingListener metaKeywordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(metaKeywordEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setMetaKeyword(text);
                }
            }
        }
    };
    /**
     * Keeps metaTitle in step with metaTitleEt. executeBindings writes getMetaTitle back into this
     * same view when mask 0x405 is dirty, so text flows in both directions through one product
     * data object.
     */
    public InverseBindingListener metaTitleEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(metaTitleEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setMetaTitle(text);
                }
            }
        }
    };
    /**
     * Stores the spinner's selected index, not the item's text. For example, choosing the second
     * entry stores 1. executeBindings feeds getFeaturedProduct back through
     * setSelectedItemPosition whenever mask 0x485 is dirty, which includes the dedicated bit 0x80
     * set by field id 28.
     */
    public InverseBindingListener featuredProductSpandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = featuredProductSp.getSelectedItemPosition();
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setFeaturedProduct(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Price stays as the raw typed string. Nothing here parses it, so "12.5", "" or "abc" all
     * reach setPrice unchanged.
     */
    public InverseBindingListener priceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(priceEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setPrice(text);
                }
            }
        }
    };
    /**
     * Copies the product name field into setName. The name's hint text is set once in the 0x400
     * block of executeBindings, while the value itself is refreshed under mask 0x405.
     */
    public InverseBindingListener productNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(productNameEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setName(text);
                }
            }
        }
    };
    /**
     * Writes the purchase limit field through setMpProductCartLimit as a string. The field lives
     * in the purchase limit section, which executeBindings hides when the response's
     * isAddProductLimitStatus is false; the listener stays attached even while the section is
     * GONE.
     */
    public InverseBindingListener purchaseLimitEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(purchaseLimitEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setMpProductCartLimit(text);
                }
            }
        }
    };
    /**
     * Copies skuEt into setSku. The surrounding skuTil is visible only when the response's skuType
     * equals "static", but this listener runs regardless of that visibility.
     */
    public InverseBindingListener skuEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(skuEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setSku(text);
                }
            }
        }
    };
    /**
     * Copies the special price text into setSpecialPrice as typed. Its hint carries the currency
     * symbol, and that hint is recomputed from the response, not from this value.
     */
    public InverseBindingListener specialPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(specialPriceEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setSpecialPrice(text);
                }
            }
        }
    };
    /**
     * Whatever text specialPriceFromEt ends up holding, whether typed or set by other code, is
     * copied to setSpecialFromDate. The same view also carries click callback 2, which forwards to
     * onClickSelectDate.
     */
    public InverseBindingListener specialPriceFromEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(specialPriceFromEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setSpecialFromDate(text);
                }
            }
        }
    };
    /**
     * Mirror of the from-date listener for specialPriceToEt, whose click callback 3 also goes to
     * onClickSelectDate. Text changes end in setSpecialToDate.
     */
    public InverseBindingListener specialPriceToEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(specialPriceToEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setSpecialToDate(text);
                }
            }
        }
    };
    /**
     * Stock count text goes to setQty unparsed, and getQty is shown back in stockEt on the next
     * pass that has mask 0x405 dirty.
     */
    public InverseBindingListener stockEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(stockEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setQty(text);
                }
            }
        }
    };
    /**
     * Copies the links title into setLinksTitle. The link rows themselves are added by click case
     * 12, not by this listener.
     */
    public InverseBindingListener titleOfLinkEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(titleOfLinkEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setLinksTitle(text);
                }
            }
        }
    };
    /**
     * Copies the samples title into setSamplesTitle. New sample rows come from click case 13.
     */
    public InverseBindingListener titleOfSampleEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(titleOfSampleEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setSamplesTitle(text);
                }
            }
        }
    };
    /**
     * Copies weightEt into setWeight. executeBindings disables weightEt while getProductHasWeight
     * is false, so this listener normally fires only while the weight switch is on, or when other
     * code sets the text.
     */
    public InverseBindingListener weightEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(weightEt);
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setWeight(text);
                }
            }
        }
    };
    /**
     * Stores the weight switch state with setProductHasWeight. On the next pass that hits mask
     * 0x505, the same value both re-checks the switch and enables or disables weightEt.
     */
    public InverseBindingListener weightSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = weightSwitch.isChecked();
            SellerAddProductResponseData productResponse = mProductResponse;
            if (productResponse != null) {
                AddProductData productData = productResponse.getProductData();
                if (productData != null) {
                    productData.setProductHasWeight(checked);
                }
            }
        }
    };
    /**
     * Bit set of pending work read by executeBindings. 0x1, 0x80, 0x100 and 0x200 come from
     * AddProductData changes, 0x2 from the included editor, 0x4 from the response, 0x8 from
     * status, 0x20 from the view model, 0x40 from the loading flag and 0x400 from invalidateAll.
     * The initial -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * exactly 0x400.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views kept only by this class, named after their slot in the bindings array. Each receives
     * its view from that same slot in the constructor; for example, mboundView27 comes from
     * bindings[27] and shows the cart limit note.
     */
    @NonNull
    public final AppCompatTextView mboundView17;
    @NonNull
    public final AppCompatTextView mboundView27;
    @NonNull
    public final AppCompatTextView mboundView31;
    @NonNull
    public final AppCompatTextView mboundView32;
    @NonNull
    public final AppCompatTextView mboundView33;
    @NonNull
    public final AppCompatTextView mboundView4;
    /**
     * Its checked state follows isDownloadableProduct, and mboundView42 just below is VISIBLE only
     * while that value is true.
     */
    @NonNull
    public final SwitchCompat mboundView41;
    @NonNull
    public final LinearLayoutCompat mboundView42;
    @NonNull
    public final SwitchMaterial mboundView44;
    @NonNull
    public final Button mboundView45;
    @NonNull
    public final Button mboundView47;
    @NonNull
    public final AppCompatTextView mboundView5;
    /**
     * Shown while the flag passed to setLoading is true and hidden otherwise. A null flag counts
     * as false.
     */
    @NonNull
    public final ProgressBar mboundView58;
    @NonNull
    public final LinearLayout mboundView6;
    /**
     * Click listeners that call onClick with the number in their name as sourceId. They are
     * created once in the constructor and attached to their views in the 0x400 block of
     * executeBindings, so each view keeps the same listener object across passes.
     */
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback10;

    static {
        // Declares that the layout at slot 3, the basic information container, includes
        // rich_edit_text_layout, and that its binding goes into slot 60. The constructor casts
        // slot 60 to RichEditorBinding and stores it as imageAdapterHolder.
        sIncludes.setIncludes(3, new String[]{"rich_edit_text_layout"}, new int[]{60},
                new int[]{R.layout.rich_edit_text_layout});
        // Entries 61 to 97 fill the slots the super constructor call reads by index, such as 73
        // for category_rv and 97 for layout_save_btn. Changing an id here without matching the
        // cast order in that call would hand a view to the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attribute_set_sp, 61);
        sViewsWithIds.put(R.id.product_type_sp, 62);
        sViewsWithIds.put(R.id.description_layout, 63);
        sViewsWithIds.put(R.id.rich_text_view_layout, 64);
        sViewsWithIds.put(R.id.description_error, 65);
        sViewsWithIds.put(R.id.short_description_error, 66);
        sViewsWithIds.put(R.id.special_price_from_til, 67);
        sViewsWithIds.put(R.id.special_price_to_til, 68);
        sViewsWithIds.put(R.id.website_layout, 69);
        sViewsWithIds.put(R.id.websiteList, 70);
        sViewsWithIds.put(R.id.websiteIdsError, 71);
        sViewsWithIds.put(R.id.product_category_information, 72);
        sViewsWithIds.put(R.id.category_rv, 73);
        sViewsWithIds.put(R.id.purchase_limit_til, 74);
        sViewsWithIds.put(R.id.stock_information, 75);
        sViewsWithIds.put(R.id.stock_availability_sp, 76);
        sViewsWithIds.put(R.id.visibility_sp, 77);
        sViewsWithIds.put(R.id.tax_class_sp, 78);
        sViewsWithIds.put(R.id.weight_information, 79);
        sViewsWithIds.put(R.id.images_information, 80);
        sViewsWithIds.put(R.id.product_image_rv, 81);
        sViewsWithIds.put(R.id.downloadable_information, 82);
        sViewsWithIds.put(R.id.title_of_link_til, 83);
        sViewsWithIds.put(R.id.links_rv, 84);
        sViewsWithIds.put(R.id.title_of_sample_til, 85);
        sViewsWithIds.put(R.id.samples_rv, 86);
        sViewsWithIds.put(R.id.seo_information, 87);
        sViewsWithIds.put(R.id.meta_title_til, 88);
        sViewsWithIds.put(R.id.meta_keyword_til, 89);
        sViewsWithIds.put(R.id.meta_description_til, 90);
        sViewsWithIds.put(R.id.related_products_information, 91);
        sViewsWithIds.put(R.id.related_pro_rv, 92);
        sViewsWithIds.put(R.id.upsell_products_information, 93);
        sViewsWithIds.put(R.id.upsell_pro_rv, 94);
        sViewsWithIds.put(R.id.cross_sell_products_information, 95);
        sViewsWithIds.put(R.id.cross_sell_pro_rv, 96);
        sViewsWithIds.put(R.id.layout_save_btn, 97);
    }

    /**
     * mapBindings walks the view tree under root once and returns a 98-slot array. The private
     * constructor then casts that array slot by slot into the typed fields.
     */
    public SellerAddProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 passed to super is the number of observable local fields. Slots 0, 1 and 2 are handled
     * in onFieldChange as product data, included editor and response.
     */
    private SellerAddProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (Button) bindings[39], (AppCompatSpinner) bindings[61],
                (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[2], (RecyclerView) bindings[73],
                (Button) bindings[23], (RecyclerView) bindings[96], (AppCompatTextView) bindings[56],
                (LinearLayoutCompat) bindings[95], (Button) bindings[55], (AppCompatTextView) bindings[65],
                (LinearLayout) bindings[63], (AppCompatTextView) bindings[40], (LinearLayoutCompat) bindings[82],
                (AppCompatTextView) bindings[38], (LinearLayoutCompat) bindings[80], (LinearLayoutCompat) bindings[97],
                (RecyclerView) bindings[84], (RelativeLayout) bindings[0], (TextInputEditText) bindings[51],
                (TextInputLayout) bindings[90], (TextInputEditText) bindings[50], (TextInputLayout) bindings[89],
                (TextInputEditText) bindings[49], (TextInputLayout) bindings[88], (AppCompatSpinner) bindings[21],
                (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (AppCompatTextView) bindings[22],
                (LinearLayoutCompat) bindings[72], (RecyclerView) bindings[81], (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[7], (AppCompatTextView) bindings[24], (LinearLayoutCompat) bindings[25],
                (AppCompatSpinner) bindings[62], (TextInputEditText) bindings[26], (TextInputLayout) bindings[74],
                (RecyclerView) bindings[92], (Button) bindings[53], (AppCompatTextView) bindings[52],
                (LinearLayoutCompat) bindings[91], (RichEditorBinding) bindings[60], (LinearLayout) bindings[64],
                (RecyclerView) bindings[86], (NestedScrollView) bindings[1], (AppCompatTextView) bindings[48],
                (LinearLayoutCompat) bindings[87], (AppCompatTextView) bindings[66], (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9], (TextInputEditText) bindings[14], (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[67], (TextInputLayout) bindings[13], (TextInputEditText) bindings[16],
                (TextInputLayout) bindings[68], (MaterialRadioButton) bindings[20], (MaterialRadioButton) bindings[19],
                (RadioGroup) bindings[18], (AppCompatSpinner) bindings[76], (TextInputEditText) bindings[30],
                (TextInputLayout) bindings[29], (AppCompatTextView) bindings[28], (LinearLayoutCompat) bindings[75],
                (Button) bindings[59], (AppCompatSpinner) bindings[78], (TextInputEditText) bindings[43],
                (TextInputLayout) bindings[83], (TextInputEditText) bindings[46], (TextInputLayout) bindings[85],
                (RecyclerView) bindings[94], (Button) bindings[57], (AppCompatTextView) bindings[54],
                (LinearLayoutCompat) bindings[93], (AppCompatSpinner) bindings[77], (MaterialTextView) bindings[71],
                (LinearLayoutCompat) bindings[69], (LinearLayoutCompat) bindings[70], (TextInputEditText) bindings[37],
                (AppCompatTextView) bindings[34], (LinearLayoutCompat) bindings[79], (SwitchMaterial) bindings[35],
                (TextInputLayout) bindings[36]);
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the view's tag carries nothing from the layout afterwards.
        this.addImageButton.setTag(null);
        this.basicInformation.setTag(null);
        this.basicInformationHeading.setTag(null);
        this.selectCategoryButton.setTag(null);
        this.crossSellProductsHeading.setTag(null);
        this.upsellProductsButton.setTag(null);
        this.downloadableHeading.setTag(null);
        this.imagesHeading.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView27 = (AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView31 = (AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (SwitchCompat) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (LinearLayoutCompat) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (SwitchMaterial) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (Button) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (Button) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView58 = (ProgressBar) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.metaDescriptionEt.setTag(null);
        this.metaKeywordEt.setTag(null);
        this.metaTitleEt.setTag(null);
        this.featuredProductSp.setTag(null);
        this.priceEt.setTag(null);
        this.priceTil.setTag(null);
        this.productCategoryHeading.setTag(null);
        this.productNameEt.setTag(null);
        this.productNameTil.setTag(null);
        this.purchaseLimitHeading.setTag(null);
        this.purchaseLimitInformation.setTag(null);
        this.purchaseLimitEt.setTag(null);
        this.relatedProductsButton.setTag(null);
        this.relatedProductsHeading.setTag(null);
        // Links the included editor binding to this one, so its rebinds are handled together with
        // this binding's; executeBindings later drives it through executeBindingsOn.
        setContainedBinding(this.imageAdapterHolder);
        this.scrollView.setTag(null);
        this.seoHeading.setTag(null);
        this.skuEt.setTag(null);
        this.skuTil.setTag(null);
        this.specialPriceEt.setTag(null);
        this.specialPriceFromEt.setTag(null);
        this.specialPriceTil.setTag(null);
        this.specialPriceToEt.setTag(null);
        this.disabledRb.setTag(null);
        this.enabledRb.setTag(null);
        this.statusRg.setTag(null);
        this.stockEt.setTag(null);
        this.stockTil.setTag(null);
        this.stockHeading.setTag(null);
        this.saveButton.setTag(null);
        this.titleOfLinkEt.setTag(null);
        this.titleOfSampleEt.setTag(null);
        this.crossSellProductsButton.setTag(null);
        this.upsellProductsHeading.setTag(null);
        this.weightEt.setTag(null);
        this.weightHeading.setTag(null);
        this.weightSwitch.setTag(null);
        this.weightTil.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks when given the root view.
        root.setTag(R.id.dataBinding, this);
        // Each BindingClickListener keeps this object and a fixed id from 1 to 21. onClick uses
        // that id to choose its case, so the number here must match the case that handles the view
        // the listener is later attached to.
        this.mCallback7 = new BindingClickListener(this, 7);
        this.mCallback19 = new BindingClickListener(this, 19);
        this.mCallback20 = new BindingClickListener(this, 20);
        this.mCallback8 = new BindingClickListener(this, 8);
        this.mCallback17 = new BindingClickListener(this, 17);
        this.mCallback18 = new BindingClickListener(this, 18);
        this.mCallback6 = new BindingClickListener(this, 6);
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback16 = new BindingClickListener(this, 16);
        this.mCallback5 = new BindingClickListener(this, 5);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback14 = new BindingClickListener(this, 14);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback15 = new BindingClickListener(this, 15);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback11 = new BindingClickListener(this, 11);
        this.mCallback13 = new BindingClickListener(this, 13);
        this.mCallback12 = new BindingClickListener(this, 12);
        this.mCallback9 = new BindingClickListener(this, 9);
        this.mCallback21 = new BindingClickListener(this, 21);
        this.mCallback10 = new BindingClickListener(this, 10);
        // Comes last so every field and callback already exists when the first pass runs. That
        // pass sees flag 0x400 and therefore fills every view and attaches every listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.imageAdapterHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        this.imageAdapterHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductData((AddProductData) object, fieldId);
            case 1:
                return onChangeImageAdapterHolder((RichEditorBinding) object, fieldId);
            case 2:
                return onChangeProductResponse((SellerAddProductResponseData) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole object changed and sets 0x1, which every product mask includes.
     * The other ids narrow the work: 28 sets 0x80, used by the spinner mask 0x485; 65 sets 0x100
     * for the weight mask 0x505; and 20 sets 0x200 for the downloadable mask 0x605. A notification
     * carrying any other field id returns false and marks nothing.
     */
    private boolean onChangeProductData(AddProductData productData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) of the included editor marks 0x2. Any narrower
     * notification from it returns false.
     */
    private boolean onChangeImageAdapterHolder(RichEditorBinding imageAdapterHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x4, which is the bit that makes executeBindings re-read the response
     * flags, hints and product data.
     */
    private boolean onChangeProductResponse(SellerAddProductResponseData productResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProductResponse(@Nullable SellerAddProductResponseData ProductResponse) {
        updateRegistration(2, ProductResponse);
        this.mProductResponse = ProductResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MediaGalleryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Downloadable) {
        this.mDownloadable = Downloadable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("ResourceType")
    public final void onClick(int sourceId, View callbackArg_0) {
        MediaGalleryViewModel viewModelTemp;
        SellerAddProductResponseData productResponseTemp;
        AddProductData productDataTemp;
        switch(sourceId) {
            case 1: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Section toggle. When the section is visible, it is hidden, the heading gets
                    // a down arrow, and break skips the rest. Otherwise the section is shown with
                    // an up arrow, and a BasicInformationExpandedRunnable is posted to the main
                    // looper to run 200 ms later, on a later turn than the visibility change.
                    // Cases 4, 6, 7, 8, 9, 11, 14, 15, 17 and 19 repeat this pattern for their own
                    // section, heading and runnable.
                    if (viewModelTemp.activity.getBinding().basicInformation.getVisibility() == View.VISIBLE) {
                        // Acts on the binding returned by the activity's getBinding(), not on this
                        // object's fields. GONE removes the section from layout but keeps its
                        // child views and their contents.
                        viewModelTemp.activity.getBinding().basicInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().basicInformationHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().basicInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().basicInformationHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new BasicInformationExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 2: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Cases 2 and 3 pass the clicked date field itself, from or to, so one handler
                    // can tell which of the two to fill.
                    viewModelTemp.onClickSelectDate(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelTemp.onClickSelectDate(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle applied to the category section. Hiding it changes only
                    // visibility, so category_rv keeps its adapter and rows.
                    if (viewModelTemp.activity.getBinding().productCategoryInformation.getVisibility() == View.VISIBLE) {
                        viewModelTemp.activity.getBinding().productCategoryInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().productCategoryHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().productCategoryInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().productCategoryHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new ProductCategoryExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 5: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Opens the category picker over the form. The activity's current categories
                    // go into the fragment arguments under "category_data", and the activity
                    // becomes the fragment's listener. The fragment is added, not replaced, in
                    // main_container with a back-stack entry named after its class, so Back pops
                    // it and the form underneath is left as it was. The action bar title is set
                    // before initSupportActionBar is called.
                    ArrayList<CustomCategoryData> categories = viewModelTemp.activity.getCategories();
                    CategorySelectFragment fragment = new CategorySelectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("category_data", categories);
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = viewModelTemp.activity.getSupportFragmentManager().beginTransaction();
                    fragment.listener = viewModelTemp.activity;
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right);
                    transaction.add(R.id.main_container, fragment, CategorySelectFragment.class.getSimpleName());
                    transaction.addToBackStack(CategorySelectFragment.class.getSimpleName());
                    transaction.commit();
                    ActionBar supportActionBar = viewModelTemp.activity.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(viewModelTemp.activity.getString(R.string.select_category));
                    }
                    viewModelTemp.activity.initSupportActionBar();
                }
                break;
            }
            case 6: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle for the purchase limit section. executeBindings separately
                    // forces this section GONE when the response disables product limits, and that
                    // setting comes back on the next pass that has mask 0x404 dirty.
                    if (viewModelTemp.activity.getBinding().purchaseLimitInformation.getVisibility() == View.VISIBLE) {
                        viewModelTemp.activity.getBinding().purchaseLimitInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().purchaseLimitHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().purchaseLimitInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().purchaseLimitHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new PurchaseLimitExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 7: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle for the stock section, using StockExpandedRunnable after
                    // expanding.
                    if (viewModelTemp.activity.getBinding().stockInformation.getVisibility() == View.VISIBLE) {
                        viewModelTemp.activity.getBinding().stockInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().stockHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().stockInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().stockHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new StockExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 8: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle for the weight section. Collapsing it leaves the weight
                    // switch and the stored weight unchanged.
                    if (viewModelTemp.activity.getBinding().weightInformation.getVisibility() == View.VISIBLE) {
                        viewModelTemp.activity.getBinding().weightInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().weightHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().weightInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().weightHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new WeightExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 9: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle for the images section, followed by ImagesExpandedRunnable.
                    if (viewModelTemp.activity.getBinding().imagesInformation.getVisibility() == View.VISIBLE) {
                        viewModelTemp.activity.getBinding().imagesInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().imagesHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().imagesInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().imagesHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new ImagesExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 10: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Forwards the add-image button to the view model with no arguments; any
                    // picker or dialog is started there.
                    viewModelTemp.onClickAddImage();
                }
                break;
            }
            case 11: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle for the downloadable section, which holds the link and
                    // sample lists used by cases 12 and 13.
                    if (viewModelTemp.activity.getBinding().downloadableInformation.getVisibility() == View.VISIBLE) {
                        viewModelTemp.activity.getBinding().downloadableInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().downloadableHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().downloadableInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().downloadableHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new DownloadableExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 12: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Appends an empty LinkDatum row. The current list is looked up through
                    // activity.responseData with null checks, and a new list is set when none
                    // exists. The list is then fetched again so the add goes into the instance the
                    // product data stores. For example, 2 links become 3, and notifyDataSetChanged
                    // on quinaryList redraws every row, so the new row appears last.
                    ArrayList<LinkDatum> currentLinks = null;
                    productResponseTemp = viewModelTemp.activity.responseData;
                    if (productResponseTemp != null) {
                        productDataTemp = productResponseTemp.getProductData();
                        if (productDataTemp != null) {
                            currentLinks = productDataTemp.getLinkData();
                        }
                    }
                    if (currentLinks == null) {
                        viewModelTemp.activity.responseData.getProductData().setLinkData(new ArrayList<LinkDatum>());
                    }
                    ArrayList<LinkDatum> linkData = viewModelTemp.activity.responseData.getProductData().getLinkData();
                    linkData.add(new LinkDatum());
                    RecyclerView.Adapter adapter = viewModelTemp.activity.getBinding().quinaryList.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 13: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Appends an empty SampleDatum row by the same steps as case 12. Here the new
                    // empty list is set only when both the response and its product data are
                    // present, and the row count change is announced through optionsList's
                    // adapter.
                    ArrayList<SampleDatum> currentSamples;
                    productResponseTemp = viewModelTemp.activity.responseData;
                    if (productResponseTemp != null && (productDataTemp = productResponseTemp.getProductData()) != null) {
                        currentSamples = productDataTemp.getSampleData();
                    } else {
                        currentSamples = null;
                    }
                    if (currentSamples == null) {
                        productResponseTemp = viewModelTemp.activity.responseData;
                        if (productResponseTemp != null) {
                            productDataTemp = productResponseTemp.getProductData();
                        } else {
                            productDataTemp = null;
                        }
                        if (productDataTemp != null) {
                            productDataTemp.setSampleData(new ArrayList<SampleDatum>());
                        }
                    }
                    ArrayList<SampleDatum> sampleData = null;
                    productResponseTemp = viewModelTemp.activity.responseData;
                    if (productResponseTemp != null) {
                        productDataTemp = productResponseTemp.getProductData();
                        if (productDataTemp != null) {
                            sampleData = productDataTemp.getSampleData();
                        }
                    }
                    sampleData.add(new SampleDatum());
                    RecyclerView.Adapter adapter = viewModelTemp.activity.getBinding().optionsList.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 14: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle for the SEO section, holding the meta title, keyword and
                    // description fields.
                    if (viewModelTemp.activity.getBinding().seoInformation.getVisibility() == View.VISIBLE) {
                        viewModelTemp.activity.getBinding().seoInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().seoHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().seoInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().seoHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new SeoExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 15: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle for the related products section. Its heading's visibility
                    // is also driven by isAddRelatedProductStatus in executeBindings.
                    if (viewModelTemp.activity.getBinding().relatedProductsInformation.getVisibility() == View.VISIBLE) {
                        viewModelTemp.activity.getBinding().relatedProductsInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().relatedProductsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().relatedProductsInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().relatedProductsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new RelatedProductsExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 16: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Cases 16, 18 and 20 share onClickSelectProducts and differ only in the
                    // string "related", "upsell" or "crosssell" that they pass.
                    viewModelTemp.onClickSelectProducts("related");
                }
                break;
            }
            case 17: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle for the upsell section. Case 18 beneath opens the product
                    // selection for it.
                    if (viewModelTemp.activity.getBinding().upsellProductsInformation.getVisibility() == View.VISIBLE) {
                        viewModelTemp.activity.getBinding().upsellProductsInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().upsellProductsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().upsellProductsInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().upsellProductsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new UpsellProductsExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 18: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelTemp.onClickSelectProducts("upsell");
                }
                break;
            }
            case 19: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle for the cross-sell section, paired with case 20.
                    if (viewModelTemp.activity.getBinding().crossSellProductsInformation.getVisibility() == View.VISIBLE) {
                        viewModelTemp.activity.getBinding().crossSellProductsInformation.setVisibility(View.GONE);
                        viewModelTemp.activity.getBinding().crossSellProductsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    viewModelTemp.activity.getBinding().crossSellProductsInformation.setVisibility(View.VISIBLE);
                    viewModelTemp.activity.getBinding().crossSellProductsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(viewModelTemp.activity, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new CrossSellProductsExpandedRunnable(viewModelTemp), 200L);
                }
                break;
            }
            case 20: {
                viewModelTemp = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelTemp.onClickSelectProducts("crosssell");
                }
                break;
            }
            case 21: {
                viewModelTemp = this.viewModel;
                // Saves the product data of this binding's mProductResponse, the object that the
                // two-way listeners have been writing into, so the view model receives the latest
                // edits. The response itself is not passed, only its product data, which may be
                // null.
                productResponseTemp = this.mProductResponse;
                boolean viewModelJavaLangObjectNull = (viewModelTemp) != (null);
                boolean productResponseJavaLangObjectNull = (productResponseTemp) != (null);
                if (viewModelJavaLangObjectNull && productResponseJavaLangObjectNull) {
                    viewModelTemp.onClickSave(productResponseTemp.getProductData());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change arriving during
        // this pass sets fresh bits and causes another pass instead of being lost. mStatus,
        // mDownloadable and mProductResponse are read once into locals, so the whole pass works on
        // one consistent set of values.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer status = mStatus;
        Boolean downloadable = mDownloadable;
        SellerAddProductResponseData productResponse = mProductResponse;
        // Status block, mask 0x408. safeUnbox turns a null status into 0. Status 0 shows the
        // product type rows and hides the status group. A positive value does the reverse; for
        // example, 3 shows statusRg and mboundView17 and hides mboundView5 and mboundView6. A
        // negative value hides both groups.
        long statusFlags = dirtyFlags & 0x408L;
        int contentVisibility = 0;
        int statusVisibility;
        int productTypeVisibility;
        if (statusFlags != 0L) {
            int statusValue = ViewDataBinding.safeUnbox(status);
            boolean statusIsZero = statusValue == 0;
            boolean statusIsPositive = statusValue > 0;
            if (statusFlags != 0L) {
                dirtyFlags |= statusIsZero ? 16777216L : 8388608L;
            }
            if ((0x408L & dirtyFlags) != 0L) {
                dirtyFlags |= statusIsPositive ? 1048576L : 524288L;
            }
            productTypeVisibility = statusIsZero ? View.VISIBLE : View.GONE;
            statusVisibility = statusIsPositive ? View.VISIBLE : View.GONE;
        } else {
            statusVisibility = 0;
            productTypeVisibility = 0;
        }
        // Loading block, mask 0x440. true shows progress bar mboundView58 and disables saveButton.
        // false or null hides the bar and enables the button, so save cannot be clicked while the
        // flag is true.
        long downloadableFlags = 0x440L & dirtyFlags;
        boolean saveEnabled;
        int progressVisibility;
        if (downloadableFlags != 0L) {
            boolean downloadableValue = ViewDataBinding.safeUnbox(downloadable);
            if (downloadableFlags != 0L) {
                dirtyFlags |= downloadableValue ? 4294967296L : 2147483648L;
            }
            saveEnabled = !downloadableValue;
            progressVisibility = downloadableValue ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
            saveEnabled = false;
        }
        String sku;
        String price;
        String specialFromDate;
        String name;
        String weight;
        String metaKeyword;
        String qty;
        String samplesTitle;
        String linksTitle;
        String specialToDate;
        String specialPrice;
        String mpProductCartLimit;
        boolean purchasedSeparatelyBoolean;
        String metaTitle;
        String metaDescription;
        int downloadableVisibility;
        boolean downloadableProduct;
        boolean disabledChecked;
        String addGlobalProductLimitStatus;
        int relatedVisibility;
        boolean enabledChecked;
        int skuVisibility;
        String priceHint;
        int crossSellVisibility;
        int purchaseLimitVisibility;
        String specialPriceHint;
        int featuredProduct;
        String weightHint;
        boolean globalLimitMissing;
        int upsellVisibility;
        boolean productHasWeight;
        // Runs when the response or any product data bit is dirty: 0x785 = 0x400 | 0x200 | 0x100 |
        // 0x80 | 0x4 | 0x1. Locals get a value on every path, so the later write blocks, each
        // guarded by a narrower mask, can read them without further checks.
        if ((0x785L & dirtyFlags) != 0L) {
            long responseFlags = dirtyFlags & 0x404L;
            if (responseFlags != 0L) {
                String weightUnit;
                String currencySymbol;
                boolean addProductLimitStatus;
                boolean addCrosssellProductStatus;
                boolean addRelatedProductStatus;
                String skuType;
                boolean addUpsellProductStatus;
                // Without a response, every status flag reads false and every string null. The
                // optional sections are then hidden, and the hints are built with null format
                // arguments.
                if (productResponse != null) {
                    weightUnit = productResponse.getWeightUnit();
                    addGlobalProductLimitStatus = productResponse.getAddGlobalProductLimitStatus();
                    currencySymbol = productResponse.getCurrencySymbol();
                    addProductLimitStatus = productResponse.isAddProductLimitStatus();
                    addCrosssellProductStatus = productResponse.isAddCrosssellProductStatus();
                    addRelatedProductStatus = productResponse.isAddRelatedProductStatus();
                    skuType = productResponse.getSkuType();
                    addUpsellProductStatus = productResponse.isAddUpsellProductStatus();
                } else {
                    weightUnit = null;
                    addGlobalProductLimitStatus = null;
                    currencySymbol = null;
                    addUpsellProductStatus = false;
                    addProductLimitStatus = false;
                    addCrosssellProductStatus = false;
                    addRelatedProductStatus = false;
                    skuType = null;
                }
                if (responseFlags != 0L) {
                    dirtyFlags |= addProductLimitStatus ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x404L) != 0L) {
                    dirtyFlags |= addCrosssellProductStatus ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x404L) != 0L) {
                    dirtyFlags |= addRelatedProductStatus ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x404L) != 0L) {
                    dirtyFlags |= addUpsellProductStatus ? 268435456L : 134217728L;
                }
                boolean responseIsNull = productResponse == null;
                if ((dirtyFlags & 0x404L) != 0L) {
                    dirtyFlags |= responseIsNull ? 4096L : 2048L;
                }
                // Each hint is a format string filled from the response: the weight unit goes into
                // weight_x for weightTil, and the currency symbol fills both the price and special
                // price hints.
                weightHint = this.weightTil.getResources().getString(R.string.weight_x, weightUnit);
                globalLimitMissing = addGlobalProductLimitStatus == null;
                specialPriceHint = this.specialPriceTil.getResources().getString(R.string.special_price_currency, currencySymbol);
                priceHint = this.priceTil.getResources().getString(R.string.price_currency, currencySymbol);
                // Each optional section follows its own response flag. For example,
                // isAddRelatedProductStatus false makes relatedVisibility GONE, which hides
                // relatedProductsHeading. The purchase limit value hides both its heading and its
                // body.
                purchaseLimitVisibility = addProductLimitStatus ? View.VISIBLE : View.GONE;
                crossSellVisibility = addCrosssellProductStatus ? View.VISIBLE : View.GONE;
                relatedVisibility = addRelatedProductStatus ? View.VISIBLE : View.GONE;
                upsellVisibility = addUpsellProductStatus ? View.VISIBLE : View.GONE;
                // contentVisibility starts at 0, which equals View.VISIBLE, and becomes GONE only
                // when there is no response. That value hides both the scroll view and the save
                // button, so with no response neither the form nor the save button is shown.
                if (responseIsNull) {
                    contentVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x404L) != 0L) {
                    dirtyFlags |= globalLimitMissing ? 65536L : 32768L;
                }
                boolean skuTypeStatic;
                // The SKU field is shown only when skuType equals "static" exactly. "Static", any
                // other value or null hides skuTil.
                if (skuType != null) {
                    skuTypeStatic = skuType.equals("static");
                } else {
                    skuTypeStatic = false;
                }
                if ((dirtyFlags & 0x404L) != 0L) {
                    dirtyFlags |= skuTypeStatic ? 262144L : 131072L;
                }
                skuVisibility = skuTypeStatic ? View.VISIBLE : View.GONE;
            } else {
                priceHint = null;
                weightHint = null;
                addGlobalProductLimitStatus = null;
                specialPriceHint = null;
                globalLimitMissing = false;
                contentVisibility = 0;
                purchaseLimitVisibility = 0;
                skuVisibility = 0;
                upsellVisibility = 0;
                crossSellVisibility = 0;
                relatedVisibility = 0;
            }
            AddProductData productData;
            if (productResponse != null) {
                productData = productResponse.getProductData();
            } else {
                productData = null;
            }
            // Stays 0 when product data is null, and 0 checks neither status radio.
            int productStatus = 0;
            // Points slot 0 at whatever product data the response holds now. When the response is
            // swapped, the old data stops being observed and the new data's notifications flow to
            // onChangeProductData. It runs on every pass through this block, and a null argument
            // just empties the slot.
            updateRegistration(0, productData);
            if ((dirtyFlags & 0x405L) != 0L) {
                if (productData != null) {
                    sku = productData.getSku();
                    price = productData.getPrice();
                    specialFromDate = productData.getSpecialFromDate();
                    name = productData.getName();
                    weight = productData.getWeight();
                    metaKeyword = productData.getMetaKeyword();
                    productStatus = productData.getStatus();
                    qty = productData.getQty();
                    samplesTitle = productData.getSamplesTitle();
                    linksTitle = productData.getLinksTitle();
                    specialToDate = productData.getSpecialToDate();
                    specialPrice = productData.getSpecialPrice();
                    mpProductCartLimit = productData.getMpProductCartLimit();
                    purchasedSeparatelyBoolean = productData.getPurchasedSeparatelyBoolean();
                    metaTitle = productData.getMetaTitle();
                    metaDescription = productData.getMetaDescription();
                } else {
                    sku = null;
                    price = null;
                    specialFromDate = null;
                    name = null;
                    weight = null;
                    metaKeyword = null;
                    qty = null;
                    samplesTitle = null;
                    linksTitle = null;
                    specialToDate = null;
                    specialPrice = null;
                    mpProductCartLimit = null;
                    metaTitle = null;
                    metaDescription = null;
                    purchasedSeparatelyBoolean = false;
                }
                // 2 checks disabledRb and 1 checks enabledRb. 0, or any other value, leaves both
                // unchecked.
                disabledChecked = productStatus == 2;
                enabledChecked = productStatus == 1;
            } else {
                disabledChecked = false;
                sku = null;
                price = null;
                specialFromDate = null;
                name = null;
                weight = null;
                metaKeyword = null;
                qty = null;
                samplesTitle = null;
                linksTitle = null;
                specialToDate = null;
                specialPrice = null;
                mpProductCartLimit = null;
                purchasedSeparatelyBoolean = false;
                metaTitle = null;
                metaDescription = null;
                enabledChecked = false;
            }
            // Read only when mask 0x505 is dirty and data exists. Otherwise the value is false,
            // which disables weightEt and unchecks the switch when that mask is applied below.
            productHasWeight = (dirtyFlags & 0x505L) != 0L && productData != null ? productData.getProductHasWeight() : false;
            // Mask 0x605 covers the downloadable field bit 0x200 as well as whole-object, response
            // and invalidate bits. A missing product data counts as not downloadable and hides the
            // downloadable rows.
            long downloadableProductFlags = dirtyFlags & 0x605L;
            if (downloadableProductFlags != 0L) {
                if (productData != null) {
                    downloadableProduct = productData.isDownloadableProduct();
                } else {
                    downloadableProduct = false;
                }
                if (downloadableProductFlags != 0L) {
                    dirtyFlags |= downloadableProduct ? 1073741824L : 536870912L;
                }
                downloadableVisibility = downloadableProduct ? View.VISIBLE : View.GONE;
            } else {
                downloadableVisibility = 0;
                downloadableProduct = false;
            }
            // Falls back to 0, which selects the first spinner entry whenever mask 0x485 is
            // applied without product data.
            featuredProduct = (dirtyFlags & 0x485L) != 0L && productData != null ? productData.getFeaturedProduct() : 0;
        } else {
            weightHint = null;
            specialPriceHint = null;
            disabledChecked = false;
            addGlobalProductLimitStatus = null;
            sku = null;
            price = null;
            specialFromDate = null;
            name = null;
            weight = null;
            metaKeyword = null;
            qty = null;
            samplesTitle = null;
            linksTitle = null;
            specialToDate = null;
            specialPrice = null;
            mpProductCartLimit = null;
            purchasedSeparatelyBoolean = false;
            metaTitle = null;
            productHasWeight = false;
            downloadableVisibility = 0;
            downloadableProduct = false;
            metaDescription = null;
            relatedVisibility = 0;
            enabledChecked = false;
            skuVisibility = 0;
            priceHint = null;
            crossSellVisibility = 0;
            featuredProduct = 0;
            globalLimitMissing = false;
            upsellVisibility = 0;
            purchaseLimitVisibility = 0;
            contentVisibility = 0;
        }
        // Recomputed after the product block, with the same 0x404 mask as before. It also gates
        // the response-driven view writes further down.
        long responseFlags = dirtyFlags & 0x404L;
        String cartLimitText;
        if (responseFlags != 0L) {
            // without a global limit from the response the default of 10 is shown
            String globalLimit = globalLimitMissing ? "10" : addGlobalProductLimitStatus;
            // The chosen limit becomes the format argument of
            // by_default_10_qty_will_be_allowed_for_customer_to_add_in_cart, so a response limit
            // replaces the default number in the note shown by mboundView27.
            cartLimitText = this.mboundView27.getResources()
                    .getString(R.string.by_default_10_qty_will_be_allowed_for_customer_to_add_in_cart,
                    globalLimit);
        } else {
            cartLimitText = null;
        }
        // 0x400 is only set by invalidateAll(), so listeners and labels are bound once
        if ((dirtyFlags & 0x400L) != 0L) {
            // A later invalidateAll sets 0x400 again and reattaches the same callback and listener
            // objects held in fields, so no duplicate objects are created.
            this.addImageButton.setOnClickListener(mCallback10);
            this.basicInformationHeading.setOnClickListener(mCallback1);
            this.selectCategoryButton.setOnClickListener(mCallback5);
            this.crossSellProductsHeading.setOnClickListener(mCallback19);
            this.upsellProductsButton.setOnClickListener(mCallback18);
            this.downloadableHeading.setOnClickListener(mCallback11);
            this.imagesHeading.setOnClickListener(mCallback9);
            BindingAdapters.setLabel(this.mboundView31, this.mboundView31.getResources().getString(R.string.stock_availability_colon));
            BindingAdapters.setLabel(this.mboundView32, this.mboundView32.getResources().getString(R.string.visibility_colon));
            BindingAdapters.setLabel(this.mboundView33, this.mboundView33.getResources().getString(R.string.tax_class_colon));
            BindingAdapters.setLabel(this.mboundView4, this.mboundView4.getResources().getString(R.string.attribute_set_colon));
            // Passing null as the first listener means only the two-way listener reacts to checked
            // changes on this switch.
            CompoundButtonBindingAdapter.setListeners(this.mboundView41, null, mboundView41androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView44, null, mboundView44androidCheckedAttrChanged);
            this.mboundView45.setOnClickListener(mCallback12);
            this.mboundView47.setOnClickListener(mCallback13);
            BindingAdapters.setLabel(this.mboundView5, this.mboundView5.getResources().getString(R.string.product_type_colon));
            // The three nulls leave out the before, on and after text callbacks. Only the
            // InverseBindingListener is notified after each change.
            TextViewBindingAdapter.setTextWatcher(this.metaDescriptionEt, null, null, null, metaDescriptionEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.metaKeywordEt, null, null, null, metaKeywordEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.metaTitleEt, null, null, null, metaTitleEtandroidTextAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.featuredProductSp, null, null, featuredProductSpandroidSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.priceEt, null, null, null, priceEtandroidTextAttrChanged);
            this.productCategoryHeading.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.productNameEt, null, null, null, productNameEtandroidTextAttrChanged);
            this.productNameTil.setHint(this.productNameTil.getResources().getString(R.string.product_name));
            this.purchaseLimitHeading.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.purchaseLimitEt, null, null, null, purchaseLimitEtandroidTextAttrChanged);
            this.relatedProductsButton.setOnClickListener(mCallback16);
            this.relatedProductsHeading.setOnClickListener(mCallback15);
            // Hands the short_description string to the included editor binding once, together
            // with the other fixed texts of this block.
            this.imageAdapterHolder.setContent(getRoot().getResources().getString(R.string.short_description));
            this.seoHeading.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setTextWatcher(this.skuEt, null, null, null, skuEtandroidTextAttrChanged);
            this.skuTil.setHint(this.skuTil.getResources().getString(R.string.sku));
            TextViewBindingAdapter.setTextWatcher(this.specialPriceEt, null, null, null, specialPriceEtandroidTextAttrChanged);
            // Both date fields get a click listener and a text watcher. A click goes to
            // onClickSelectDate, and any text the field then holds is copied into the model by the
            // watcher.
            this.specialPriceFromEt.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.specialPriceFromEt, null, null, null, specialPriceFromEtandroidTextAttrChanged);
            this.specialPriceToEt.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.specialPriceToEt, null, null, null, specialPriceToEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.stockEt, null, null, null, stockEtandroidTextAttrChanged);
            this.stockTil.setHint(this.stockTil.getResources().getString(R.string.stock_count));
            this.stockHeading.setOnClickListener(mCallback7);
            // The style call precedes attaching callback 21. Enabled state and visibility of this
            // button are managed separately by masks 0x440 and 0x404.
            BindingAdapters.Companion.setButtonStyle(this.saveButton, 0);
            this.saveButton.setOnClickListener(mCallback21);
            TextViewBindingAdapter.setTextWatcher(this.titleOfLinkEt, null, null, null, titleOfLinkEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleOfSampleEt, null, null, null, titleOfSampleEtandroidTextAttrChanged);
            this.crossSellProductsButton.setOnClickListener(mCallback20);
            this.upsellProductsHeading.setOnClickListener(mCallback17);
            TextViewBindingAdapter.setTextWatcher(this.weightEt, null, null, null, weightEtandroidTextAttrChanged);
            this.weightHeading.setOnClickListener(mCallback8);
            CompoundButtonBindingAdapter.setListeners(this.weightSwitch, null, weightSwitchandroidCheckedAttrChanged);
        }
        // Response-driven writes share mask 0x404, so they run when setProductResponse, a
        // whole-object change of the response, or invalidateAll occurred. The same
        // contentVisibility value drives both scrollView and saveButton.
        if (responseFlags != 0L) {
            this.crossSellProductsHeading.setVisibility(crossSellVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, cartLimitText);
            this.priceTil.setHint(priceHint);
            this.purchaseLimitHeading.setVisibility(purchaseLimitVisibility);
            this.purchaseLimitInformation.setVisibility(purchaseLimitVisibility);
            this.relatedProductsHeading.setVisibility(relatedVisibility);
            this.scrollView.setVisibility(contentVisibility);
            this.skuTil.setVisibility(skuVisibility);
            this.specialPriceTil.setHint(specialPriceHint);
            this.saveButton.setVisibility(contentVisibility);
            this.upsellProductsHeading.setVisibility(upsellVisibility);
            this.weightTil.setHint(weightHint);
        }
        // The status group and the product type rows are toggled together from the same status
        // value, so at most one of the two groups is visible.
        if ((dirtyFlags & 0x408L) != 0L) {
            this.mboundView17.setVisibility(statusVisibility);
            this.mboundView5.setVisibility(productTypeVisibility);
            this.mboundView6.setVisibility(productTypeVisibility);
            this.statusRg.setVisibility(statusVisibility);
        }
        // The switch and the container it controls are updated in the same step, so mboundView42
        // is visible exactly when the switch shows checked after this pass.
        if ((dirtyFlags & 0x605L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView41, downloadableProduct);
            this.mboundView42.setVisibility(downloadableVisibility);
        }
        // Writes all text fields from the product data. TextViewBindingAdapter.setText leaves a
        // view alone when its text already matches, which keeps a value that a text watcher has
        // just copied into the model from being written back over the cursor.
        if ((dirtyFlags & 0x405L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView44, purchasedSeparatelyBoolean);
            TextViewBindingAdapter.setText(this.metaDescriptionEt, metaDescription);
            TextViewBindingAdapter.setText(this.metaKeywordEt, metaKeyword);
            TextViewBindingAdapter.setText(this.metaTitleEt, metaTitle);
            TextViewBindingAdapter.setText(this.priceEt, price);
            TextViewBindingAdapter.setText(this.productNameEt, name);
            TextViewBindingAdapter.setText(this.purchaseLimitEt, mpProductCartLimit);
            TextViewBindingAdapter.setText(this.skuEt, sku);
            TextViewBindingAdapter.setText(this.specialPriceEt, specialPrice);
            TextViewBindingAdapter.setText(this.specialPriceFromEt, specialFromDate);
            TextViewBindingAdapter.setText(this.specialPriceToEt, specialToDate);
            CompoundButtonBindingAdapter.setChecked(this.disabledRb, disabledChecked);
            CompoundButtonBindingAdapter.setChecked(this.enabledRb, enabledChecked);
            TextViewBindingAdapter.setText(this.stockEt, qty);
            TextViewBindingAdapter.setText(this.titleOfLinkEt, linksTitle);
            TextViewBindingAdapter.setText(this.titleOfSampleEt, samplesTitle);
            TextViewBindingAdapter.setText(this.weightEt, weight);
        }
        // Uses the progressVisibility and saveEnabled values from the loading block. Both fall
        // back to 0 and false only when this block does not run.
        if ((dirtyFlags & 0x440L) != 0L) {
            this.mboundView58.setVisibility(progressVisibility);
            this.saveButton.setEnabled(saveEnabled);
        }
        // Applies the featured spinner selection from the product data's stored index, e.g. 2
        // selects the third entry.
        if ((dirtyFlags & 0x485L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.featuredProductSp, featuredProduct);
        }
        // Turning the switch off disables weightEt but leaves its text and the stored weight
        // unchanged.
        if ((dirtyFlags & 0x505L) != 0L) {
            this.weightEt.setEnabled(productHasWeight);
            CompoundButtonBindingAdapter.setChecked(this.weightSwitch, productHasWeight);
        }
        // Runs the included editor's own pending bindings last, after all of this binding's views
        // have been set.
        executeBindingsOn(this.imageAdapterHolder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setProductResponse((SellerAddProductResponseData) variable);
        } else if (36 == variableId) {
            setViewModel((MediaGalleryViewModel) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else if (66 == variableId) {
            setStatus((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}

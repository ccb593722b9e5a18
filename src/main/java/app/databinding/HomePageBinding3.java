/*
 * Binds a category page: a banner pager with its tab indicator, hot-seller and product carousels,
 * a sub-category list, an explore button and a progress bar. Three variables drive it, each
 * setting its own dirty bit: subCategories (0x1), loading (0x2) and handler (0x4). 0x8 means
 * rebind everything. executeBindings takes a snapshot of these bits under the lock. From the
 * subCategories model it works out visibility, the heading text and the banner height, and it
 * writes only the views whose masks match. The explore button's click goes through onClick, which
 * reads the current handler and subCategories at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.checkout.CategoryClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel;
import com.lorvilia.mobikul.models.homepage.BannerImage;
import com.lorvilia.mobikul.models.homepage.Category;
import com.lorvilia.mobikul.models.product.ProductTileData;

import java.util.ArrayList;

public class HomePageBinding3 extends SubCategoryBinding3 implements app.ui.click.BindingClickListener.ClickHandler2  {

    /**
     * Maps view ids to slots 11 to 15 of the bindings array. The remaining slots, 0 to 10, are
     * filled by mapBindings without this map.
     */
    public static final SparseIntArray idToKeyMap;

    static {
        idToKeyMap = new SparseIntArray();
        idToKeyMap.put(com.indiahandmade.R.id.carousel_heading, 11);
        idToKeyMap.put(com.indiahandmade.R.id.hot_sellers_carousel_rv, 12);
        idToKeyMap.put(com.indiahandmade.R.id.products_carousel_heading, 13);
        idToKeyMap.put(com.indiahandmade.R.id.products_carousel_rv, 14);
        idToKeyMap.put(com.indiahandmade.R.id.sub_categories_rv, 15);
    }

    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final View.OnClickListener clickListener;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout hotSellersLayout;
    public final RelativeLayout productsLayout;
    public final Button exploreButton;
    public final LinearLayoutCompat categoriesLayout;
    public final TextView headingText;
    public long dirtyFlags = -1;
    public HomePageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, idToKeyMap));
    }

    private HomePageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0 observes the subCategories model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[11]
            , (ViewPager) bindings[3]
            , (TabLayout) bindings[4]
            , (RecyclerView) bindings[12]
            , (NestedScrollView) bindings[1]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
        );
        this.bannerPager.setTag(null);
        this.bannerIndicator.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.bannerLayout = (RelativeLayout) bindings[2];
        this.bannerLayout.setTag(null);
        this.hotSellersLayout = (RelativeLayout) bindings[5];
        this.hotSellersLayout.setTag(null);
        this.productsLayout = (RelativeLayout) bindings[6];
        this.productsLayout.setTag(null);
        this.exploreButton = (Button) bindings[7];
        this.exploreButton.setTag(null);
        this.categoriesLayout = (LinearLayoutCompat) bindings[8];
        this.categoriesLayout.setTag(null);
        this.headingText = (TextView) bindings[9];
        this.headingText.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so it can be found
        // from the root later.
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // Created with this binding and source id 1, before invalidateAll, so the listener exists
        // by the time the first full rebind attaches it to the explore button.
        clickListener = new app.ui.click.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, and it matches every mask in executeBindings (0x8, 0x9 and
            // 0xa), so every view is written on the next pass.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubCategories(SubCategoryResponseModel subCategories) {
        // Registering the model in local field 0 means later changes reach onFieldChange case 0,
        // which marks bit 0x1 again.
        updateRegistration(0, subCategories);
        this.mSubCategories = subCategories;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(CategoryClickListener Handler) {
        // Bit 0x4 is in none of the masks in executeBindings, so a new handler updates no view;
        // onClick reads mHandler when the click happens.
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubCategories((SubCategoryResponseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubCategories(SubCategoryResponseModel subCategories, int fieldId) {
        // Field id 0 means the whole model changed. Other field ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Both values are read into locals once. If either is null the click does nothing, and
        // sourceId is not consulted.
        CategoryClickListener handler = mHandler;
        SubCategoryResponseModel subCategories = mSubCategories;
        if ((handler != null) && (subCategories != null)) {
            handler.onCategoryClick(subCategories.getName(), subCategories.getId());
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so setters that run during this pass
        // mark new bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = mLoading;
        SubCategoryResponseModel subCategories = mSubCategories;
        int bannerImageCountGt1ViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewGONE;

        // Mask 0xa matches a loading change (0x2) or a full rebind (0x8). Without either, the
        // progress bar is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null Boolean unboxes to false, so an unset loading hides the progress bar.
            boolean safeLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0xaL) != 0) {
                // The 0x1000 and 0x2000 style bits only record which branch was taken in this
                // local copy, and nothing reads them afterwards.
                dirtyFlags |= safeLoading ? 0x2000L : 0x1000L;
            }
            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = safeLoading ? View.VISIBLE : View.GONE;
        } else {
            loadingViewVISIBLEViewGONE = 0;
        }
        // banner height is two thirds of the stored width
        int bannerHeight = (dirtyFlags & 0x8L) != 0 ? UiUtils.SCREEN_WIDTH * 2 / 3 : 0;
        ArrayList<BannerImage> bannerImages = null;
        String exploreText;
        int subCategoriesNullViewGONEViewVISIBLE;
        int bannerImageCountGt0ViewVISIBLEViewGONE;
        int subCategoriesListCountGt0ViewVISIBLEViewGONE;
        int hotSellerCountGt0ViewVISIBLEViewGONE;
        int productListCountGt0ViewVISIBLEViewGONE;
        // Mask 0x9 matches a model change (0x1) or a full rebind (0x8). All model-derived values
        // are computed here and applied together further down.
        if ((dirtyFlags & 0x9L) != 0) {
            ArrayList<Category> subCategoriesList;
            ArrayList<ProductTileData> hotSeller;
            ArrayList<ProductTileData> productList;
            String name;
            // With a null model every list stays null, and the counts below fall to 0.
            if (subCategories != null) {
                bannerImages = subCategories.getBannerImage();
                subCategoriesList = subCategories.getSubCategoriesList();
                hotSeller = subCategories.getHotSeller();
                productList = subCategories.getProductList();
                name = subCategories.getName();
            } else {
                subCategoriesList = null;
                hotSeller = null;
                productList = null;
                name = null;
            }
            // read subCategories == null
            boolean subCategoriesNull = subCategories == null;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= subCategoriesNull ? 0x80L : 0x40L;
            }
            // A missing list counts as empty, so its section is hidden rather than failing on
            // null.
            int bannerImageCount = bannerImages != null ? bannerImages.size() : 0;
            int subCategoriesListCount = subCategoriesList != null ? subCategoriesList.size() : 0;
            int hotSellerCount = hotSeller != null ? hotSeller.size() : 0;
            int productListCount = productList != null ? productList.size() : 0;
            // The heading uses a formatted string resource with the model's name as its argument,
            // and the name is null when the model is null.
            exploreText = headingText.getResources().getString(com.indiahandmade.R.string.explore_x, name);
            // The whole content layout is hidden only when there is no model at all. An empty
            // model still shows it.
            subCategoriesNullViewGONEViewVISIBLE = subCategoriesNull ? View.GONE : View.VISIBLE;
            boolean bannerImageCountGt0 = bannerImageCount > 0;
            // The indicator needs more than one image. Example: 1 image shows the banner layout
            // but hides the indicator, while 3 images show both.
            boolean bannerImageCountGt1 = bannerImageCount > 1;
            boolean subCategoriesListCountGt0 = subCategoriesListCount > 0;
            boolean hotSellerCountGt0 = hotSellerCount > 0;
            boolean productListCountGt0 = productListCount > 0;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= bannerImageCountGt0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= bannerImageCountGt1 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= subCategoriesListCountGt0 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hotSellerCountGt0 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= productListCountGt0 ? 0x20000L : 0x10000L;
            }
            bannerImageCountGt0ViewVISIBLEViewGONE = bannerImageCountGt0 ? View.VISIBLE : View.GONE;
            subCategoriesListCountGt0ViewVISIBLEViewGONE = subCategoriesListCountGt0 ? View.VISIBLE : View.GONE;
            hotSellerCountGt0ViewVISIBLEViewGONE = hotSellerCountGt0 ? View.VISIBLE : View.GONE;
            productListCountGt0ViewVISIBLEViewGONE = productListCountGt0 ? View.VISIBLE : View.GONE;
            bannerImageCountGt1ViewVISIBLEViewGONE = bannerImageCountGt1 ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to views, because the block that applies them
            // checks the same 0x9 mask.
            subCategoriesNullViewGONEViewVISIBLE = 0;
            bannerImageCountGt0ViewVISIBLEViewGONE = 0;
            subCategoriesListCountGt0ViewVISIBLEViewGONE = 0;
            productListCountGt0ViewVISIBLEViewGONE = 0;
            exploreText = null;
            hotSellerCountGt0ViewVISIBLEViewGONE = 0;
        }
        // Height and click listener are set only on a full rebind, since neither depends on a
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setHeight(this.bannerPager, bannerHeight);
            this.exploreButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.bannerIndicator.setVisibility(bannerImageCountGt1ViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(subCategoriesNullViewGONEViewVISIBLE);
            this.bannerLayout.setVisibility(bannerImageCountGt0ViewVISIBLEViewGONE);
            this.hotSellersLayout.setVisibility(hotSellerCountGt0ViewVISIBLEViewGONE);
            this.productsLayout.setVisibility(productListCountGt0ViewVISIBLEViewGONE);
            this.categoriesLayout.setVisibility(subCategoriesListCountGt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.headingText, exploreText);
        }
        // The same 0xa test as above guards this, so the visibility is applied only when it was
        // computed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 16, 36 and 54 are the variable ids of subCategories, handler and loading. Any other id
        // returns false.
        if (16 == variableId) {
            setSubCategories((SubCategoryResponseModel) variable);
        } else if (36 == variableId) {
            setHandler((CategoryClickListener) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

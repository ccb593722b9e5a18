/*
 * Base binding for the sub-category screen. Its variables are the response model, a
 * CategoryClickListener and a loading flag. It keeps a banner pager with its tab indicator, a
 * scroll container and three RecyclerViews. Concrete subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel;

import app.checkout.CategoryClickListener;

abstract public class SubCategoryBinding3 extends ViewDataBinding {

    public Boolean mLoading;
    public SubCategoryResponseModel mSubCategories;
    public CategoryClickListener mHandler;
    public final ViewPager bannerPager;
    public final TabLayout bannerIndicator;
    public final RecyclerView productList;
    public final NestedScrollView contentLayout;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    public SubCategoryBinding3(Object bindingComponent, View root, int localFieldCount
        , LinearLayout mainContainer
        , ViewPager pager
        , TabLayout tabLayout
        , RecyclerView productList
        , NestedScrollView scrollContainer
        , LinearLayout thirdContainer
        , RecyclerView secondList
        , RecyclerView thirdList
    ) {
        super(bindingComponent, root, localFieldCount);
        // The pager is stored as bannerPager, the tab layout as bannerIndicator and
        // scrollContainer as contentLayout; the three lists keep their parameter names.
        this.bannerPager = pager;
        this.bannerIndicator = tabLayout;
        this.productList = productList;
        this.contentLayout = scrollContainer;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    public abstract void setSubCategories(SubCategoryResponseModel SubCategories);

    public abstract void setHandler(CategoryClickListener ViewModel);

    public abstract void setLoading(Boolean Loading);
}

/*
 * Abstract data-binding base for a product detail screen. It holds final references to the views
 * of its layout, among them text fields, several RecyclerViews, a WebView, a PieChart, a TabLayout
 * with a ViewPager, a NestedScrollView and a loading animation, plus four public bound-variable
 * fields. Setting those variables goes through four abstract setters that a concrete subclass must
 * implement; getProductModel is the only concrete accessor and reads the model field directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.checkout.ProductDetailsFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

public abstract class ProductDetailsBinding extends ViewDataBinding {

    /**
     * The presenter is typed as the product details fragment itself, so the binding holds a direct
     * reference to that fragment for as long as this field is set.
     */
    public ProductDetailsFragment productPresenter;

    /**
     * A boxed Boolean, so it can be null as well as true or false, and any reader must allow for
     * null before unboxing.
     */
    public Boolean isLoading;

    public String productName;

    /**
     * Public and mutable, so it can be assigned directly as well as through setProductModel;
     * getProductModel reads this field.
     */
    public ProductDetailsPageModel productModel;

    public final LinearLayoutCompat chartContainer;

    public final AppCompatTextView brandText;

    public final LinearLayoutCompat bottomContainer;

    public final AppCompatTextView colorText;

    public final WebView descriptionWebView;

    public final LinearLayoutCompat descriptionContainer;

    public final AppCompatTextView emptyText;

    public final MaterialCardView reviewCard;

    public final AppCompatTextView discountText;

    public final RecyclerView imageList;

    public final LinearLayoutCompat shippingContainer;

    public final AppCompatTextView priceText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView skuText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView footerText;

    public final LinearLayoutCompat sellerContainer;

    public final LinearLayoutCompat specsContainer;

    public final AppCompatTextView specsText;

    public final AppCompatTextView chartLabel;

    public final AppCompatTextView sizeText;

    public final AppCompatTextView relatedTitle;

    public final AppCompatTextView oldPriceText;

    public final AppCompatTextView reviewTitle;

    public final AppCompatTextView bottomText;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final AppCompatTextView sellerText;

    public final LinearLayoutCompat ratingContainer;

    public final AppCompatTextView weightText;

    public final RecyclerView thumbnailList;

    public final PieChart ratingChart;

    public final LinearLayoutCompat footerContainer;

    public final AppCompatTextView stockText;

    public final RecyclerView reviewList;

    public final NestedScrollView scrollView;

    public final LinearLayoutCompat relatedContainer;

    public final AppCompatTextView ratingText;

    public final LinearLayoutCompat productContainer;

    public final AppCompatTextView shippingText;

    public final RecyclerView relatedList;

    public final RecyclerView optionList;

    public final LottieAnimationView loadingAnimation;

    /**
     * Views must be passed in exactly this positional order. Many parameters share a type
     * (AppCompatTextView, LinearLayoutCompat, RecyclerView), so swapping two of them still
     * compiles but wires the wrong view to a field.
     */
    public ProductDetailsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat chartContainer, AppCompatTextView brandText, LinearLayoutCompat bottomContainer, AppCompatTextView colorText, WebView descriptionWebView, LinearLayoutCompat descriptionContainer, AppCompatTextView emptyText, MaterialCardView reviewCard, AppCompatTextView discountText, RecyclerView imageList, LinearLayoutCompat shippingContainer, AppCompatTextView priceText, AppCompatTextView descriptionText, AppCompatTextView skuText, AppCompatTextView titleText, AppCompatTextView footerText, LinearLayoutCompat sellerContainer, LinearLayoutCompat specsContainer, AppCompatTextView specsText, AppCompatTextView chartLabel, AppCompatTextView sizeText, AppCompatTextView relatedTitle, AppCompatTextView oldPriceText, AppCompatTextView reviewTitle, AppCompatTextView bottomText, TabLayout tabLayout, ViewPager viewPager, AppCompatTextView sellerText, LinearLayoutCompat ratingContainer, AppCompatTextView weightText, RecyclerView thumbnailList, PieChart ratingChart, LinearLayoutCompat footerContainer, AppCompatTextView stockText, RecyclerView reviewList, NestedScrollView scrollView, LinearLayoutCompat relatedContainer, AppCompatTextView ratingText, LinearLayoutCompat productContainer, AppCompatTextView shippingText, RecyclerView relatedList, RecyclerView optionList, LottieAnimationView loadingAnimation) {
        // Java requires the super call first; localFieldCount sizes ViewDataBinding's table of
        // observable slots.
        super(bindingComponent, root, localFieldCount);
        this.chartContainer = chartContainer;
        this.brandText = brandText;
        this.bottomContainer = bottomContainer;
        this.colorText = colorText;
        this.descriptionWebView = descriptionWebView;
        this.descriptionContainer = descriptionContainer;
        this.emptyText = emptyText;
        this.reviewCard = reviewCard;
        this.discountText = discountText;
        this.imageList = imageList;
        this.shippingContainer = shippingContainer;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.skuText = skuText;
        this.titleText = titleText;
        this.footerText = footerText;
        this.sellerContainer = sellerContainer;
        this.specsContainer = specsContainer;
        this.specsText = specsText;
        this.chartLabel = chartLabel;
        this.sizeText = sizeText;
        this.relatedTitle = relatedTitle;
        this.oldPriceText = oldPriceText;
        this.reviewTitle = reviewTitle;
        this.bottomText = bottomText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.sellerText = sellerText;
        this.ratingContainer = ratingContainer;
        this.weightText = weightText;
        this.thumbnailList = thumbnailList;
        this.ratingChart = ratingChart;
        this.footerContainer = footerContainer;
        this.stockText = stockText;
        this.reviewList = reviewList;
        this.scrollView = scrollView;
        this.relatedContainer = relatedContainer;
        this.ratingText = ratingText;
        this.productContainer = productContainer;
        this.shippingText = shippingText;
        this.relatedList = relatedList;
        this.optionList = optionList;
        this.loadingAnimation = loadingAnimation;
    }

    /**
     * Returns the field as it stands, with no copy; it is null until a model is assigned, either
     * directly or by whatever a subclass does in setProductModel.
     */
    public ProductDetailsPageModel getProductModel() {
        return productModel;
    }
    /**
     * Abstract: the subclass decides how the model is stored and when the views refresh.
     */
    public abstract void setProductModel(ProductDetailsPageModel productModel);
    public abstract void setPresenter(ProductDetailsFragment productPresenter);
    public abstract void setLoading(Boolean isLoading);
    public abstract void setProductName(String productName);
}

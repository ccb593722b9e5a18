/*
 * Binds a marketplace landing page model to a fixed view tree that holds three alternative page
 * layouts, a seller list, banners, labels, icons and a loading bar. Each setter stores a variable,
 * sets a bit in dirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits, reads the model, works out texts and visibilities, and pushes them to the views. The
 * landing data object is observed in slot 0, so a whole-object change notification from it marks
 * the data bit again and causes another data pass. Click listeners made in the constructor pass a
 * callback id to onClick, which reads the current section handler only at tap time.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.activities.SellerListActivity;
import com.lorvilia.mobikulmp.models.landingpage.Layout;
import com.lorvilia.mobikulmp.models.landingpage.Layout2;
import com.lorvilia.mobikulmp.models.landingpage.Layout3;
import com.lorvilia.mobikulmp.models.landingpage.MarketplaceLandingPageData;
import com.lorvilia.mobikulmp.models.landingpage.SellersData;

import java.util.List;

import app.util.BindingAdapters;
import app.ui.click.BindingClickListener;
import app.seller.handlers.LandingPageSection;
import app.seller.util.CustomerPreferences;

/**
 * Views and the variables mLandingPageData, mSection and mSelected live in LandingPageBinding;
 * this subclass fills the extra views and owns the dirty bits. As a ClickHandler2 it receives
 * every BindingClickListener callback created below, identified by the integer id each listener
 * was built with.
 */
public class MarketplaceLandingPageBindingImpl extends LandingPageBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Extra id-to-slot table handed to mapBindings: the view with id layout2_middle_layout is
     * stored in slot 57 of the bindings array, and the private constructor passes that slot to the
     * superclass as a LinearLayoutCompat. It is filled once in the static block, before any
     * instance exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout2_middle_layout, 57);
    }

    /**
     * Pending-work bits: 1 means landing data changed, 2 section changed, 4 selected changed, 8
     * full rebind (set only by invalidateAll). executeBindings tests mask 9 (data or full), 0xc
     * (selected or full) and 8 (full only). The -1 start value is replaced by 8 when the
     * constructor calls invalidateAll. Every read and write holds the lock on this.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final NestedScrollView scrollLayoutOne;
    public final ShapeableImageView sellerImageOne;
    public final AppCompatTextView sellerNameOne;
    public final ShapeableImageView sellerImageTwo;
    public final AppCompatTextView sellerNameTwo;
    public final ShapeableImageView sellerImageThree;
    public final AppCompatTextView sellerNameThree;
    public final ShapeableImageView sellerImageFour;
    public final AppCompatTextView sellerNameFour;
    public final AppCompatTextView secondLabelView;
    public final LinearLayoutCompat layoutOne;
    public final Button ctaButtonOne;
    public final AppCompatTextView fourthLabelView;
    public final RelativeLayout bannerLayoutOne;
    public final WebView aboutWebView;
    public final Button headingButton;
    public final NestedScrollView scrollLayoutTwo;
    public final LinearLayoutCompat layoutTwo;
    public final FrameLayout frameTwo;
    public final FrameLayout frameOne;
    public final AppCompatTextView bannerContentTwo;
    public final AppCompatTextView labelTextTwo;
    public final Button ctaButtonTwo;
    public final NestedScrollView scrollLayoutThree;
    public final LinearLayoutCompat layoutThree;
    public final FrameLayout frameThree;
    public final AppCompatTextView bannerContentThree;
    public final MaterialCardView sellerCard;
    public final LinearLayoutCompat layoutCardOne;
    public final AppCompatTextView headingOneView;
    public final LinearLayoutCompat layoutCardTwo;
    public final ShapeableImageView iconOneThree;
    public final AppCompatTextView labelOneThree;
    public final ShapeableImageView iconTwoThree;
    public final AppCompatTextView labelTwoThree;
    public final ShapeableImageView iconThreeThree;
    public final AppCompatTextView labelThreeThree;
    public final ShapeableImageView iconFourThree;
    public final AppCompatTextView headingButtonTwo;
    public final AppCompatTextView labelFourThree;
    public final ShapeableImageView iconFiveThree;
    public final AppCompatTextView labelFiveThree;
    public final AppCompatTextView headingTwoView;
    public final AppCompatTextView headingThreeView;
    public final Button ctaButtonThree;
    public final ProgressBar loadingBar;
    public final AppCompatTextView bannerContentOne;
    public final AppCompatButton ctaButtonFour;
    public final AppCompatTextView firstLabelView;
    public final LinearLayoutCompat layoutSeven;
    /**
     * Each listener forwards a fixed callback id to onClick; the ids do not follow the field
     * names, for example onClickSeven carries id 5 and onClickSix id 6.
     */
    public final View.OnClickListener onClickSeven;
    public final View.OnClickListener onClickSix;
    public final View.OnClickListener onClickFour;
    public final View.OnClickListener onClickOne;
    public final View.OnClickListener onClickThree;
    public final View.OnClickListener onClickTwo;

    /**
     * mapBindings walks the inflated tree and fills a 58-slot array, indices 0 to 57, using
     * sViewsWithIds for slot 57; the private constructor then casts each slot to its view type. A
     * slot whose view type differs from its cast fails with a ClassCastException at construction.
     */
    public MarketplaceLandingPageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 58, null, sViewsWithIds));
    }

    /**
     * Takes the already mapped slot array, so every cast below depends on the slot numbers
     * matching the layout that produced the view.
     */
    private MarketplaceLandingPageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 matches the single observable slot, local field id 0, which setLandingPageData
        // registers and onFieldChange checks; the views passed here belong to the superclass.
        super(dataBindingComponent, view, 1,
                (ImageView) bindings[4],
                (ImageView) bindings[29],
                (ImageView) bindings[37],
                (RecyclerView) bindings[19],
                (LinearLayoutCompat) bindings[57],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[20]);

        // Tags are cleared once each view has been picked out of the bindings array, so the views
        // keep no tag values from the inflated layout.
        bannerImage.setTag(null);
        brandImage.setTag(null);
        categoryImage.setTag(null);
        sectionList.setTag(null);
        titleView.setTag(null);

        // Slot 0 is the root of the mapped tree.
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);

        scrollLayoutOne = (NestedScrollView) bindings[1];
        scrollLayoutOne.setTag(null);

        sellerImageOne = (ShapeableImageView) bindings[10];
        sellerImageOne.setTag(null);

        sellerNameOne = (AppCompatTextView) bindings[11];
        sellerNameOne.setTag(null);

        sellerImageTwo = (ShapeableImageView) bindings[12];
        sellerImageTwo.setTag(null);

        sellerNameTwo = (AppCompatTextView) bindings[13];
        sellerNameTwo.setTag(null);

        sellerImageThree = (ShapeableImageView) bindings[14];
        sellerImageThree.setTag(null);

        sellerNameThree = (AppCompatTextView) bindings[15];
        sellerNameThree.setTag(null);

        sellerImageFour = (ShapeableImageView) bindings[16];
        sellerImageFour.setTag(null);

        sellerNameFour = (AppCompatTextView) bindings[17];
        sellerNameFour.setTag(null);

        secondLabelView = (AppCompatTextView) bindings[18];
        secondLabelView.setTag(null);

        layoutOne = (LinearLayoutCompat) bindings[2];
        layoutOne.setTag(null);

        ctaButtonOne = (Button) bindings[21];
        ctaButtonOne.setTag(null);

        fourthLabelView = (AppCompatTextView) bindings[22];
        fourthLabelView.setTag(null);

        bannerLayoutOne = (RelativeLayout) bindings[23];
        bannerLayoutOne.setTag(null);

        aboutWebView = (WebView) bindings[24];
        aboutWebView.setTag(null);

        headingButton = (Button) bindings[25];
        headingButton.setTag(null);

        scrollLayoutTwo = (NestedScrollView) bindings[26];
        scrollLayoutTwo.setTag(null);

        layoutTwo = (LinearLayoutCompat) bindings[27];
        layoutTwo.setTag(null);

        frameTwo = (FrameLayout) bindings[28];
        frameTwo.setTag(null);

        frameOne = (FrameLayout) bindings[3];
        frameOne.setTag(null);

        bannerContentTwo = (AppCompatTextView) bindings[30];
        bannerContentTwo.setTag(null);

        labelTextTwo = (AppCompatTextView) bindings[32];
        labelTextTwo.setTag(null);

        ctaButtonTwo = (Button) bindings[33];
        ctaButtonTwo.setTag(null);

        scrollLayoutThree = (NestedScrollView) bindings[34];
        scrollLayoutThree.setTag(null);

        layoutThree = (LinearLayoutCompat) bindings[35];
        layoutThree.setTag(null);

        frameThree = (FrameLayout) bindings[36];
        frameThree.setTag(null);

        bannerContentThree = (AppCompatTextView) bindings[38];
        bannerContentThree.setTag(null);

        sellerCard = (MaterialCardView) bindings[39];
        sellerCard.setTag(null);

        layoutCardOne = (LinearLayoutCompat) bindings[40];
        layoutCardOne.setTag(null);

        headingOneView = (AppCompatTextView) bindings[41];
        headingOneView.setTag(null);

        layoutCardTwo = (LinearLayoutCompat) bindings[42];
        layoutCardTwo.setTag(null);

        iconOneThree = (ShapeableImageView) bindings[43];
        iconOneThree.setTag(null);

        labelOneThree = (AppCompatTextView) bindings[44];
        labelOneThree.setTag(null);

        iconTwoThree = (ShapeableImageView) bindings[45];
        iconTwoThree.setTag(null);

        labelTwoThree = (AppCompatTextView) bindings[46];
        labelTwoThree.setTag(null);

        iconThreeThree = (ShapeableImageView) bindings[47];
        iconThreeThree.setTag(null);

        labelThreeThree = (AppCompatTextView) bindings[48];
        labelThreeThree.setTag(null);

        iconFourThree = (ShapeableImageView) bindings[49];
        iconFourThree.setTag(null);

        // Slot 5 is cast to a text view; executeBindings gives it the same heading label as
        // headingButton and ctaButtonFour.
        headingButtonTwo = (AppCompatTextView) bindings[5];
        headingButtonTwo.setTag(null);

        labelFourThree = (AppCompatTextView) bindings[50];
        labelFourThree.setTag(null);

        iconFiveThree = (ShapeableImageView) bindings[51];
        iconFiveThree.setTag(null);

        labelFiveThree = (AppCompatTextView) bindings[52];
        labelFiveThree.setTag(null);

        headingTwoView = (AppCompatTextView) bindings[53];
        headingTwoView.setTag(null);

        headingThreeView = (AppCompatTextView) bindings[54];
        headingThreeView.setTag(null);

        ctaButtonThree = (Button) bindings[55];
        ctaButtonThree.setTag(null);

        loadingBar = (ProgressBar) bindings[56];
        loadingBar.setTag(null);

        bannerContentOne = (AppCompatTextView) bindings[6];
        bannerContentOne.setTag(null);

        ctaButtonFour = (AppCompatButton) bindings[7];
        ctaButtonFour.setTag(null);

        firstLabelView = (AppCompatTextView) bindings[8];
        firstLabelView.setTag(null);

        layoutSeven = (LinearLayoutCompat) bindings[9];
        layoutSeven.setTag(null);

        // subtitleView comes from the superclass like titleView, but receives the layout-one third
        // label, not a value passed to super.
        subtitleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // root view can reach the binding object.
        view.setTag(R.id.dataBinding, this);

        // Listeners are created once here and attached only during a full rebind (mask 8) in
        // executeBindings, so re-binding data does not replace them.
        onClickSeven = new BindingClickListener(this, 5);
        onClickSix = new BindingClickListener(this, 6);
        onClickFour = new BindingClickListener(this, 4);
        onClickOne = new BindingClickListener(this, 1);
        onClickThree = new BindingClickListener(this, 3);
        onClickTwo = new BindingClickListener(this, 2);
        // Must come last: the mapping above has to be finished before the first pass, and
        // invalidateAll sets dirtyFlags to 8, so the first executeBindings sets listeners, styles
        // and all data-driven views together.
        invalidateAll();
    }

    /**
     * Stores the page model and schedules a data pass; passing the same object again still marks
     * bit 1 and rebinds.
     */
    @Override
    public void setLandingPageData(MarketplaceLandingPageData marketplaceLandingPageData) {
        // Registration comes before the field is stored, so any change notification the new object
        // sends from then on reaches onFieldChange under localFieldId 0.
        updateRegistration(0, marketplaceLandingPageData);
        mLandingPageData = marketplaceLandingPageData;
        synchronized (this) {
            // Bit 1 falls under mask 9, so the next executeBindings recomputes every text, image
            // and visibility taken from the model.
            this.dirtyFlags |= 1;
        }
        // Property id 16 is the same id setVariable maps to this setter.
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Stores the click handler that onClick reads at tap time.
     */
    @Override
    public void setSection(LandingPageSection landingPageSection) {
        mSection = landingPageSection;
        synchronized (this) {
            // Bit 2 is not part of masks 9, 0xc or 8, so changing the section alone updates no
            // view; the new handler takes effect on the next tap because onClick reads mSection
            // then.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Controls the loading bar: bit 4 is inside mask 0xc, so only the loadingBar visibility is
     * recomputed in the next pass.
     */
    @Override
    public void setSelected(Boolean bool) {
        mSelected = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    /**
     * Only slot 0 (the landing data) is ever registered, so any other slot is reported as no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLandingPageData((MarketplaceLandingPageData) object, fieldId);
    }

    /**
     * Reacts only to fieldId 0; a notification for any other field id returns false and leaves
     * dirtyFlags untouched, so changes to single properties of the model do not rebind. Returning
     * true tells the base class that a rebind is needed.
     */
    private boolean onChangeLandingPageData(MarketplaceLandingPageData marketplaceLandingPageData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets the same bit as setLandingPageData, so the next pass re-reads every getter of
            // the model.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Callback ids map to views as follows: 1 ctaButtonFour, 2 ctaButtonOne, 3 headingButton, 4
     * titleView, 5 ctaButtonTwo, 6 ctaButtonThree. Id 2 opens the seller list; every other id
     * calls onSectionClick. With no section set, every tap does nothing.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        // Starts true and is cleared when mSection is null, so the handler is called only when one
        // has been set.
        boolean hasSection = true;
        switch (callbackId) {
            case 1: {
                LandingPageSection section = this.mSection;
                if (section == null) {
                    hasSection = false;
                }
                if (hasSection) {
                    section.onSectionClick();
                    return;
                }
                return;
            }
            case 2: {
                LandingPageSection section = this.mSection;
                if (section == null) {
                    hasSection = false;
                }
                if (hasSection) {
                    // Builds the intent with the section's activity as context and starts the
                    // seller list screen with no extras; getActivity() is called twice and must
                    // return a usable activity both times.
                    section.getActivity().startActivity(new Intent(section.getActivity(), SellerListActivity.class));
                    return;
                }
                return;
            }
            case 3: {
                LandingPageSection section = this.mSection;
                if (section == null) {
                    hasSection = false;
                }
                if (hasSection) {
                    section.onSectionClick();
                    return;
                }
                return;
            }
            case 4: {
                LandingPageSection section = this.mSection;
                if (section == null) {
                    hasSection = false;
                }
                if (hasSection) {
                    section.onSectionClick();
                    return;
                }
                return;
            }
            case 5: {
                LandingPageSection section = this.mSection;
                if (section == null) {
                    hasSection = false;
                }
                if (hasSection) {
                    section.onSectionClick();
                    return;
                }
                return;
            }
            case 6: {
                LandingPageSection section = this.mSection;
                if (section == null) {
                    hasSection = false;
                }
                if (hasSection) {
                    section.onSectionClick();
                    return;
                }
                return;
            }
            // Ids outside 1 to 6 are ignored; the constructor creates none.
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock, so a setter called while this pass runs
        // sets fresh bits that trigger another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.mSelected;
        MarketplaceLandingPageData landingPageData = this.mLandingPageData;
        // Non-zero when selected changed (4) or a full rebind is pending (8).
        long loadingDirty = 0xcL & dirty;
        int loadingVisibility;
        if (loadingDirty != 0L) {
            // safeUnbox turns a null Boolean into false. Example: selected = TRUE gives VISIBLE
            // (0); FALSE or null gives GONE (8).
            boolean showLoading = ViewDataBinding.safeUnbox(selected);
            if (loadingDirty != 0L) {
                // Records which branch was taken in the local copy of the flags only; the checks
                // later in this method test just masks 9, 8 and 0xc.
                dirty |= showLoading ? 2199023255552L : 1099511627776L;
            }
            if (!showLoading) {
                loadingVisibility = 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            // This default is never applied, because loadingBar is updated only when mask 0xc is
            // set.
            loadingVisibility = 0;
        }
        // Non-zero when the landing data changed (1) or a full rebind is pending (8).
        long dataDirty = dirty & 9L;
        String layoutOneIconThree;
        String layoutOneLabelFour;
        String layoutOneLabelOne;
        String layoutTwoBannerImage;
        int layoutOneVisibility;
        int layoutThreeBannerVisibility;
        String layoutOneFirstLabel;
        String layoutOneAboutContent;
        String layoutOneThirdLabel;
        String layoutTwoBannerContent;
        String layoutThreeIconOne;
        int secondLabelVisibility;
        String layoutThreeIconTwo;
        String layoutThreeHeadingThree;
        String layoutThreeLabelFive;
        String layoutThreeHeadingTwo;
        String layoutThreeLabelFour;
        String layoutThreeIconFive;
        String layoutThreeLabelTwo;
        String layoutThreeIconFour;
        String layoutThreeHeadingOne;
        String layoutThreeLabelOne;
        String layoutThreeIconThree;
        String layoutThreeBannerContent;
        int firstLabelVisibility;
        int fourthLabelVisibility;
        int thirdLabelVisibility;
        int headingThreeVisibility;
        int headingTwoVisibility;
        int headingOneVisibility;
        int layoutTwoVisibility;
        int layoutTwoBannerVisibility;
        String layoutOneSecondLabel;
        String layoutOneBannerImage;
        String layoutThreeBannerImage;
        String layoutOneBannerContent;
        String layoutOneFourthLabel;
        String layoutTwoButtonLabel;
        String layoutThreeLabelThree;
        String layoutOneLabelThree;
        String layoutOneIconTwo;
        int sellerListVisibility;
        int layoutThreeVisibility;
        String layoutOneIconOne;
        int layoutOneIconVisibility;
        String layoutOneLabelTwo;
        int layoutOneBannerVisibility;
        String layoutOneIconFour;
        int successVisibility;
        int aboutContentVisibility;
        String layoutOneButtonHeadingLabel;
        int layoutThreeIconVisibility;
        if (dataDirty != 0L) {
            boolean success;
            Layout layout1;
            Layout2 layout2;
            Integer pageLayout;
            Layout3 layout3;
            // A null model behaves like a failed, empty page: success is false, all three layout
            // objects are null and pageLayout is null, which unboxes to 0 below, so no layout
            // section is shown.
            if (landingPageData != null) {
                success = landingPageData.getSuccess();
                layout1 = landingPageData.getLayout1();
                layout2 = landingPageData.getLayout2();
                pageLayout = landingPageData.getPageLayout();
                layout3 = landingPageData.getLayout3();
            } else {
                layout3 = null;
                success = false;
                layout1 = null;
                layout2 = null;
                pageLayout = null;
            }
            if (dataDirty != 0L) {
                dirty |= success ? 2048L : 1024L;
            }
            // Success gates the inner containers of all three layouts and layout two's label and
            // button; the outer scroll views depend on pageLayout instead.
            successVisibility = success ? View.VISIBLE : View.GONE;
            // Null unboxes to 0, which matches none of the values 1, 2 or 3 tested below.
            int pageLayoutValue = ViewDataBinding.safeUnbox(pageLayout);
            boolean layoutOneDisplayIcon;
            List<SellersData> sellersData;
            boolean layoutOneDisplayBanner;
            // With layout1 null every text and image source is null and both display flags are
            // false, so layout one's icon row and banner frame are hidden.
            if (layout1 != null) {
                layoutOneIconThree = layout1.getIconThree();
                layoutOneBannerContent = layout1.getBannerContent();
                layoutOneDisplayIcon = layout1.isDisplayIcon();
                sellersData = layout1.getSellersData();
                layoutOneLabelTwo = layout1.getLabelTwo();
                layoutOneSecondLabel = layout1.getSecondLabel();
                layoutOneButtonHeadingLabel = layout1.getButtonHeadingLabel();
                layoutOneIconOne = layout1.getIconOne();
                layoutOneIconFour = layout1.getIconFour();
                layoutOneDisplayBanner = layout1.isDisplayBanner();
                layoutOneFirstLabel = layout1.getFirstLabel();
                layoutOneFourthLabel = layout1.getFourthLabel();
                layoutOneBannerImage = layout1.getBannerImage();
                layoutOneLabelThree = layout1.getLabelThree();
                layoutOneAboutContent = layout1.getAboutContent();
                layoutOneLabelFour = layout1.getLabelFour();
                layoutOneThirdLabel = layout1.getThirdLabel();
                layoutOneIconTwo = layout1.getIconTwo();
                layoutOneLabelOne = layout1.getLabelOne();
            } else {
                layoutOneLabelOne = null;
                layoutOneIconThree = null;
                layoutOneBannerContent = null;
                layoutOneDisplayIcon = false;
                sellersData = null;
                layoutOneLabelTwo = null;
                layoutOneSecondLabel = null;
                layoutOneButtonHeadingLabel = null;
                layoutOneIconOne = null;
                layoutOneIconFour = null;
                layoutOneDisplayBanner = false;
                layoutOneFirstLabel = null;
                layoutOneFourthLabel = null;
                layoutOneBannerImage = null;
                layoutOneLabelThree = null;
                layoutOneAboutContent = null;
                layoutOneLabelFour = null;
                layoutOneThirdLabel = null;
                layoutOneIconTwo = null;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= layoutOneDisplayIcon ? 34359738368L : 17179869184L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= layoutOneDisplayBanner ? 8192L : 4096L;
            }
            boolean layoutTwoDisplayBanner;
            // Layout two supplies only a banner flag, banner HTML, a button label and a banner
            // image.
            if (layout2 != null) {
                layoutTwoDisplayBanner = layout2.isDisplayBanner();
                layoutTwoBannerContent = layout2.getBannerContent();
                layoutTwoButtonLabel = layout2.getButtonLabel();
                layoutTwoBannerImage = layout2.getBannerImage();
            } else {
                layoutTwoBannerImage = null;
                layoutTwoDisplayBanner = false;
                layoutTwoBannerContent = null;
                layoutTwoButtonLabel = null;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= layoutTwoDisplayBanner ? 512L : 256L;
            }
            boolean layoutThreeDisplayBanner;
            boolean layoutThreeDisplayIcon;
            // With layout3 null the banner and icon flags are false, hiding frameThree, sellerCard
            // and layoutCardTwo.
            if (layout3 != null) {
                layoutThreeIconOne = layout3.getIconOne();
                layoutThreeDisplayBanner = layout3.isDisplayBanner();
                layoutThreeIconTwo = layout3.getIconTwo();
                layoutThreeHeadingThree = layout3.getHeadingThree();
                layoutThreeLabelFive = layout3.getLabelFive();
                layoutThreeHeadingTwo = layout3.getHeadingTwo();
                layoutThreeLabelFour = layout3.getLabelFour();
                layoutThreeIconFive = layout3.getIconFive();
                layoutThreeLabelTwo = layout3.getLabelTwo();
                layoutThreeBannerImage = layout3.getBannerImage();
                layoutThreeIconFour = layout3.getIconFour();
                layoutThreeHeadingOne = layout3.getHeadingOne();
                layoutThreeLabelOne = layout3.getLabelOne();
                layoutThreeIconThree = layout3.getIconThree();
                layoutThreeBannerContent = layout3.getBannerContent();
                layoutThreeDisplayIcon = layout3.isDisplayIcon();
                layoutThreeLabelThree = layout3.getLabelThree();
            } else {
                layoutThreeLabelThree = null;
                layoutThreeIconOne = null;
                layoutThreeDisplayBanner = false;
                layoutThreeIconTwo = null;
                layoutThreeHeadingThree = null;
                layoutThreeLabelFive = null;
                layoutThreeHeadingTwo = null;
                layoutThreeLabelFour = null;
                layoutThreeIconFive = null;
                layoutThreeLabelTwo = null;
                layoutThreeBannerImage = null;
                layoutThreeIconFour = null;
                layoutThreeHeadingOne = null;
                layoutThreeLabelOne = null;
                layoutThreeIconThree = null;
                layoutThreeBannerContent = null;
                layoutThreeDisplayIcon = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= layoutThreeDisplayBanner ? 32L : 16L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= layoutThreeDisplayIcon ? 131072L : 65536L;
            }
            // layoutOneActive starts at 1 and is cleared below unless pageLayoutValue is 1; at
            // most one of the three flags can be 1. Example: pageLayoutValue 2 gives 0, 1, 0, so
            // only scrollLayoutTwo becomes VISIBLE; a value of 0 or 4 hides all three scroll
            // views.
            int layoutOneActive = 1;
            int layoutTwoActive;
            if (pageLayoutValue == 2) {
                layoutTwoActive = 1;
            } else {
                layoutTwoActive = 0;
            }
            if (pageLayoutValue != 1) {
                layoutOneActive = 0;
            }
            int layoutThreeActive;
            if (pageLayoutValue == 3) {
                layoutThreeActive = 1;
            } else {
                layoutThreeActive = 0;
            }
            // Each display flag maps true to VISIBLE and false to GONE; a null layout object
            // counts as false.
            layoutOneIconVisibility = layoutOneDisplayIcon ? View.VISIBLE : View.GONE;
            layoutOneBannerVisibility = layoutOneDisplayBanner ? View.VISIBLE : View.GONE;
            layoutTwoBannerVisibility = layoutTwoDisplayBanner ? View.VISIBLE : View.GONE;
            layoutThreeBannerVisibility = layoutThreeDisplayBanner ? View.VISIBLE : View.GONE;
            layoutThreeIconVisibility = layoutThreeDisplayIcon ? View.VISIBLE : View.GONE;
            if ((dirty & 9L) != 0L) {
                dirty |= layoutTwoActive != 0 ? 8589934592L : 4294967296L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= layoutOneActive != 0 ? 32768L : 16384L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= layoutThreeActive != 0 ? 524288L : 262144L;
            }
            // A null seller list counts as zero sellers, which hides sectionList.
            int sellerCount = sellersData != null ? sellersData.size() : 0;
            boolean secondLabelEmpty;
            // A null label counts as not empty, so its view stays VISIBLE with null text; only an
            // empty string hides it. The same rule holds for the first, third and fourth labels,
            // the about content and the three layout-three headings below.
            if (layoutOneSecondLabel != null) {
                secondLabelEmpty = layoutOneSecondLabel.isEmpty();
            } else {
                secondLabelEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= secondLabelEmpty ? 128L : 64L;
            }
            boolean firstLabelEmpty;
            if (layoutOneFirstLabel != null) {
                firstLabelEmpty = layoutOneFirstLabel.isEmpty();
            } else {
                firstLabelEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= firstLabelEmpty ? 2147483648L : 1073741824L;
            }
            boolean fourthLabelEmpty;
            if (layoutOneFourthLabel != null) {
                fourthLabelEmpty = layoutOneFourthLabel.isEmpty();
            } else {
                fourthLabelEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= fourthLabelEmpty ? 549755813888L : 274877906944L;
            }
            boolean aboutContentEmpty;
            if (layoutOneAboutContent != null) {
                aboutContentEmpty = layoutOneAboutContent.isEmpty();
            } else {
                aboutContentEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= aboutContentEmpty ? 134217728L : 67108864L;
            }
            boolean thirdLabelEmpty;
            if (layoutOneThirdLabel != null) {
                thirdLabelEmpty = layoutOneThirdLabel.isEmpty();
            } else {
                thirdLabelEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= thirdLabelEmpty ? 536870912L : 268435456L;
            }
            boolean headingThreeEmpty;
            if (layoutThreeHeadingThree != null) {
                headingThreeEmpty = layoutThreeHeadingThree.isEmpty();
            } else {
                headingThreeEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= headingThreeEmpty ? 8388608L : 4194304L;
            }
            boolean headingTwoEmpty;
            if (layoutThreeHeadingTwo != null) {
                headingTwoEmpty = layoutThreeHeadingTwo.isEmpty();
            } else {
                headingTwoEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= headingTwoEmpty ? 33554432L : 16777216L;
            }
            boolean headingOneEmpty;
            if (layoutThreeHeadingOne != null) {
                headingOneEmpty = layoutThreeHeadingOne.isEmpty();
            } else {
                headingOneEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= headingOneEmpty ? 8796093022208L : 4398046511104L;
            }
            // The three outer scroll views follow pageLayoutValue alone, independently of success.
            layoutTwoVisibility = layoutTwoActive != 0 ? View.VISIBLE : View.GONE;
            layoutOneVisibility = layoutOneActive != 0 ? View.VISIBLE : View.GONE;
            layoutThreeVisibility = layoutThreeActive != 0 ? View.VISIBLE : View.GONE;
            int hasSellers;
            if (sellerCount > 0) {
                hasSellers = 1;
            } else {
                hasSellers = 0;
            }
            // Visibility is the inverse of emptiness: empty text gives GONE, anything else, null
            // included, gives VISIBLE.
            secondLabelVisibility = secondLabelEmpty ? View.GONE : View.VISIBLE;
            firstLabelVisibility = firstLabelEmpty ? View.GONE : View.VISIBLE;
            fourthLabelVisibility = fourthLabelEmpty ? View.GONE : View.VISIBLE;
            aboutContentVisibility = aboutContentEmpty ? View.GONE : View.VISIBLE;
            thirdLabelVisibility = thirdLabelEmpty ? View.GONE : View.VISIBLE;
            headingThreeVisibility = headingThreeEmpty ? View.GONE : View.VISIBLE;
            headingTwoVisibility = headingTwoEmpty ? View.GONE : View.VISIBLE;
            headingOneVisibility = headingOneEmpty ? View.GONE : View.VISIBLE;
            if ((dirty & 9L) != 0L) {
                dirty |= hasSellers != 0 ? 2097152L : 1048576L;
            }
            // Example: three sellers gives VISIBLE, an empty or null list gives GONE.
            sellerListVisibility = hasSellers != 0 ? View.VISIBLE : View.GONE;
        } else {
            layoutThreeLabelThree = null;
            layoutTwoVisibility = 0;
            layoutThreeVisibility = 0;
            successVisibility = 0;
            layoutTwoBannerImage = null;
            layoutOneLabelOne = null;
            layoutOneBannerImage = null;
            layoutOneIconVisibility = 0;
            layoutOneIconThree = null;
            layoutOneBannerContent = null;
            layoutOneBannerVisibility = 0;
            secondLabelVisibility = 0;
            layoutOneLabelTwo = null;
            layoutOneSecondLabel = null;
            layoutOneButtonHeadingLabel = null;
            layoutOneIconOne = null;
            layoutOneIconFour = null;
            layoutTwoBannerVisibility = 0;
            layoutOneFirstLabel = null;
            layoutOneFourthLabel = null;
            layoutOneLabelThree = null;
            layoutOneAboutContent = null;
            layoutOneLabelFour = null;
            layoutOneThirdLabel = null;
            layoutOneIconTwo = null;
            layoutThreeBannerVisibility = 0;
            layoutTwoBannerContent = null;
            layoutTwoButtonLabel = null;
            layoutThreeIconOne = null;
            layoutThreeIconVisibility = 0;
            layoutThreeIconTwo = null;
            layoutThreeHeadingThree = null;
            layoutThreeLabelFive = null;
            layoutThreeHeadingTwo = null;
            layoutThreeLabelFour = null;
            layoutThreeIconFive = null;
            layoutThreeLabelTwo = null;
            layoutThreeBannerImage = null;
            layoutThreeIconFour = null;
            layoutThreeHeadingOne = null;
            layoutThreeLabelOne = null;
            layoutThreeIconThree = null;
            layoutThreeBannerContent = null;
            firstLabelVisibility = 0;
            layoutOneVisibility = 0;
            sellerListVisibility = 0;
            fourthLabelVisibility = 0;
            aboutContentVisibility = 0;
            thirdLabelVisibility = 0;
            headingThreeVisibility = 0;
            headingTwoVisibility = 0;
            headingOneVisibility = 0;
        }
        // Only ORs a branch bit into the local copy; the visible effect of this preference comes
        // from the second read inside the mask-8 block below.
        long fullRebind = dirty & 8L;
        if (fullRebind != 0L && fullRebind != 0L) {
            dirty |= CustomerPreferences.isSellerProfileVisible(getRoot().getContext()) ? 137438953472L : 68719476736L;
        }
        // Applies every data-derived value at once whenever data changed or a full rebind is
        // pending; views are set even when their containing layout is hidden.
        if ((dirty & 9L) != 0L) {
            // The three superclass images show the banner of layout one, two and three in that
            // order; a null URL is passed on to loadImage unchanged.
            BindingAdapters.loadImage(this.bannerImage, layoutOneBannerImage, null);
            BindingAdapters.loadImage(this.brandImage, layoutTwoBannerImage, null);
            BindingAdapters.loadImage(this.categoryImage, layoutThreeBannerImage, null);
            // The seller list follows the seller count only, whatever page layout is active.
            this.sectionList.setVisibility(sellerListVisibility);
            // titleView and ctaButtonTwo both show layout two's button label.
            TextViewBindingAdapter.setText(this.titleView, layoutTwoButtonLabel);
            this.scrollLayoutOne.setVisibility(layoutOneVisibility);
            BindingAdapters.loadImage(this.sellerImageOne, layoutOneIconOne, null);
            TextViewBindingAdapter.setText(this.sellerNameOne, layoutOneLabelOne);
            BindingAdapters.loadImage(this.sellerImageTwo, layoutOneIconTwo, null);
            TextViewBindingAdapter.setText(this.sellerNameTwo, layoutOneLabelTwo);
            BindingAdapters.loadImage(this.sellerImageThree, layoutOneIconThree, null);
            TextViewBindingAdapter.setText(this.sellerNameThree, layoutOneLabelThree);
            BindingAdapters.loadImage(this.sellerImageFour, layoutOneIconFour, null);
            TextViewBindingAdapter.setText(this.sellerNameFour, layoutOneLabelFour);
            TextViewBindingAdapter.setText(this.secondLabelView, layoutOneSecondLabel);
            this.secondLabelView.setVisibility(secondLabelVisibility);
            // layoutOne, layoutTwo and layoutThree follow success, while their scroll views follow
            // pageLayoutValue, so both must be VISIBLE for content to appear.
            this.layoutOne.setVisibility(successVisibility);
            TextViewBindingAdapter.setText(this.fourthLabelView, layoutOneFourthLabel);
            this.fourthLabelView.setVisibility(fourthLabelVisibility);
            // The banner container and the web view share the about-content visibility, and the
            // HTML is loaded even when that visibility is GONE.
            this.bannerLayoutOne.setVisibility(aboutContentVisibility);
            this.aboutWebView.setVisibility(aboutContentVisibility);
            BindingAdapters.loadHtml(this.aboutWebView, layoutOneAboutContent);
            // headingButton, headingButtonTwo and ctaButtonFour all show layout one's button
            // heading label.
            TextViewBindingAdapter.setText(this.headingButton, layoutOneButtonHeadingLabel);
            this.scrollLayoutTwo.setVisibility(layoutTwoVisibility);
            this.layoutTwo.setVisibility(successVisibility);
            this.frameTwo.setVisibility(layoutTwoBannerVisibility);
            this.frameOne.setVisibility(layoutOneBannerVisibility);
            BindingAdapters.setHtmlText(this.bannerContentTwo, layoutTwoBannerContent);
            this.labelTextTwo.setVisibility(successVisibility);
            TextViewBindingAdapter.setText(this.ctaButtonTwo, layoutTwoButtonLabel);
            this.ctaButtonTwo.setVisibility(successVisibility);
            this.scrollLayoutThree.setVisibility(layoutThreeVisibility);
            this.layoutThree.setVisibility(successVisibility);
            this.frameThree.setVisibility(layoutThreeBannerVisibility);
            BindingAdapters.setHtmlText(this.bannerContentThree, layoutThreeBannerContent);
            // sellerCard and layoutCardTwo both follow layout three's icon flag, while
            // layoutCardOne follows whether heading one is empty.
            this.sellerCard.setVisibility(layoutThreeIconVisibility);
            this.layoutCardOne.setVisibility(headingOneVisibility);
            TextViewBindingAdapter.setText(this.headingOneView, layoutThreeHeadingOne);
            this.layoutCardTwo.setVisibility(layoutThreeIconVisibility);
            BindingAdapters.loadImage(this.iconOneThree, layoutThreeIconOne, null);
            TextViewBindingAdapter.setText(this.labelOneThree, layoutThreeLabelOne);
            BindingAdapters.loadImage(this.iconTwoThree, layoutThreeIconTwo, null);
            TextViewBindingAdapter.setText(this.labelTwoThree, layoutThreeLabelTwo);
            BindingAdapters.loadImage(this.iconThreeThree, layoutThreeIconThree, null);
            TextViewBindingAdapter.setText(this.labelThreeThree, layoutThreeLabelThree);
            BindingAdapters.loadImage(this.iconFourThree, layoutThreeIconFour, null);
            TextViewBindingAdapter.setText(this.headingButtonTwo, layoutOneButtonHeadingLabel);
            TextViewBindingAdapter.setText(this.labelFourThree, layoutThreeLabelFour);
            BindingAdapters.loadImage(this.iconFiveThree, layoutThreeIconFive, null);
            TextViewBindingAdapter.setText(this.labelFiveThree, layoutThreeLabelFive);
            TextViewBindingAdapter.setText(this.headingTwoView, layoutThreeHeadingTwo);
            this.headingTwoView.setVisibility(headingTwoVisibility);
            TextViewBindingAdapter.setText(this.headingThreeView, layoutThreeHeadingThree);
            this.headingThreeView.setVisibility(headingThreeVisibility);
            BindingAdapters.setHtmlText(this.bannerContentOne, layoutOneBannerContent);
            TextViewBindingAdapter.setText(this.ctaButtonFour, layoutOneButtonHeadingLabel);
            TextViewBindingAdapter.setText(this.firstLabelView, layoutOneFirstLabel);
            this.firstLabelView.setVisibility(firstLabelVisibility);
            this.layoutSeven.setVisibility(layoutOneIconVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, layoutOneThirdLabel);
            this.subtitleView.setVisibility(thirdLabelVisibility);
        }
        // Runs only after invalidateAll, not on data or selection changes: attaches the click
        // listeners and applies fixed styling once per full rebind.
        if ((dirty & 8L) != 0L) {
            this.titleView.setOnClickListener(this.onClickFour);
            TextView textView = this.titleView;
            // underline the title text
            textView.setPaintFlags(8);
            this.ctaButtonOne.setOnClickListener(this.onClickTwo);
            // The seller-profile preference is read only here, so a change to it shows on
            // ctaButtonOne after the next invalidateAll, not after a data change.
            this.ctaButtonOne.setVisibility(CustomerPreferences.isSellerProfileVisible(getRoot().getContext()) ? 0 : 8);
            // ctaButtonOne and ctaButtonTwo get style argument 7 and ctaButtonThree gets 0; both
            // values are passed to applyStyle as they stand.
            BindingAdapters.applyStyle(this.ctaButtonOne, 7);
            this.headingButton.setOnClickListener(this.onClickThree);
            this.ctaButtonTwo.setOnClickListener(this.onClickSeven);
            BindingAdapters.applyStyle(this.ctaButtonTwo, 7);
            this.ctaButtonThree.setOnClickListener(this.onClickSix);
            BindingAdapters.applyStyle(this.ctaButtonThree, 0);
            this.ctaButtonFour.setOnClickListener(this.onClickOne);
        }
        // Uses the value computed at the top of the method; when mask 0xc is clear, loadingBar
        // keeps its current visibility.
        if ((dirty & 0xcL) != 0L) {
            this.loadingBar.setVisibility(loadingVisibility);
        }
    }

    /**
     * Any set bit, including the section-only bit 2 that updates no view, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits 1, 2 and 4 are dropped, which is harmless
            // because bit 8 alone satisfies masks 9, 0xc and 8, so the next pass redoes all view
            // work.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Generic entry point keyed by the same property ids the setters notify: 16 landing data, 36
     * section, 54 selected. A value of the wrong type for its id throws ClassCastException; an
     * unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setLandingPageData((MarketplaceLandingPageData) variable);
        } else if (36 == variableId) {
            setSection((LandingPageSection) variable);
        } else if (54 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

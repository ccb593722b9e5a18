/*
 * Turns a view inflated from one of 160 layouts into its data binding object, and a layout's tag
 * string back into its resource id. A static SparseIntArray maps each R.layout id to a local id
 * from 1 to 160. getDataBinder reads the view's tag, splits the local id into groups of 50,
 * switches inline over groups 0 and 1, and hands groups 2 and 3 to two helpers; each case builds a
 * binding only when the tag equals one exact string. InnerLayoutIdLookup holds the reverse table
 * used by getLayoutId. Constants, tables and cases must be kept in step when a layout is added.
 */
package com.lorvilia.mobikul;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountButtonsBinding;
import app.databinding.AccountInfoBinding2;
import app.databinding.ActivityCmsPageBinding;
import app.databinding.SaveOrderBindingImpl;
import app.databinding.ActivityProductDetailsBinding;
import app.databinding.AddressBookBindingImpl;
import app.databinding.AddressBookBindingImpl2;
import app.databinding.AddressFormBinding2;
import app.databinding.AddressItemBinding;
import app.databinding.AddressItemBinding2;
import app.databinding.AdvancedSearchBinding;
import app.databinding.ArFieldBinding;
import app.databinding.BannerImageBinding;
import app.databinding.BillingAddressItemBinding;
import app.databinding.BundleOptionBinding;
import app.databinding.BundleOptionBindingImpl;
import app.databinding.CameraPreviewBinding2;
import app.databinding.CameraSearchBinding;
import app.databinding.CarouselBinding2;
import app.databinding.CarouselBindingImpl;
import app.databinding.CarouselItemBinding;
import app.databinding.CartFragmentBinding;
import app.databinding.CartItemBinding2;
import app.databinding.CartQuantityBinding;
import app.databinding.CatalogProductsBindingImpl;
import app.databinding.CategoryTitleBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.CheckoutAddressBinding2;
import app.databinding.CheckoutProgressBinding;
import app.databinding.CheckoutShippingBinding;
import app.databinding.ClearFilterBinding;
import app.databinding.CompareListBindingImpl;
import app.databinding.ContactUsBinding;
import app.databinding.CurrencyBindingImpl;
import app.databinding.DashboardBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.DeliveryBoyDetailsBindingImpl;
import app.databinding.DeliveryReviewBinding;
import app.databinding.DownloadableProductsBinding2;
import app.databinding.EmptyCartBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.CheckoutBindingImpl;
import app.databinding.FullScreenImageBinding;
import app.databinding.GuestOrderLookupBinding;
import app.databinding.HomePageBinding2;
import app.databinding.HomePageBinding3;
import app.databinding.ImageBinding2;
import app.databinding.InvoiceDetailsBinding2;
import app.databinding.ItemCompareProductsAttributeBinding;
import app.databinding.StringValueBinding;
import app.store.ui.databinding.ItemCriteriaDataBinding;
import app.store.ui.databinding.ItemFeaturedCategoryBinding;
import app.databinding.FeaturedCategoryBinding2;
import app.databinding.GroupedProductBinding;
import app.databinding.BannerLinkBinding;
import app.databinding.BannerItemBinding2;
import app.databinding.ProductTileBinding3;
import app.databinding.DownloadsItemBinding;
import app.databinding.OrderListItemBinding;
import app.databinding.ReviewItemBinding2;
import app.databinding.WishListItemBinding2;
import app.databinding.ItemNavDrawerAccountBinding;
import app.databinding.CategoryItemBinding7;
import app.databinding.CmsItemBinding;
import app.databinding.CurrencyItemBinding;
import app.store.ui.databinding.ItemNavDrawerExtrasBinding;
import app.databinding.PreferenceRowBinding;
import app.databinding.StoreItemBinding;
import app.databinding.WebsiteItemBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.BannerImageBinding2;
import app.databinding.InvoiceItemBinding;
import app.databinding.InvoiceItemBinding3;
import app.databinding.OrderItemBinding2;
import app.store.ui.databinding.ItemOrderItemsForReviewBinding;
import app.databinding.OrderReviewItemBinding;
import app.databinding.OrderRefundItemBinding;
import app.databinding.CreditMemoItemBinding;
import app.databinding.OrderShipmentItemBinding;
import app.databinding.ShipmentItemBinding2;
import app.store.ui.databinding.ItemOrderTotalsBinding;
import app.store.ui.databinding.ItemPriceDetailsBinding;
import app.databinding.AdditionalInfoBinding;
import app.databinding.RatingFormBinding2;
import app.databinding.ProductTileBinding5;
import app.databinding.ProductMediaBinding;
import app.databinding.ProductReviewBinding2;
import app.databinding.ItemProductSmallImageViewBinding;
import app.databinding.RatingSummaryBinding;
import app.databinding.SearchBarBinding;
import app.databinding.ProductTileItemBinding;
import app.databinding.SuggestionItemBinding;
import app.databinding.SuggestionTagBinding2;
import app.databinding.SearchTermBindingImpl;
import app.databinding.CategoryItemBinding2;
import app.databinding.TrackingBinding;
import app.databinding.CategoryItemBinding3;
import app.databinding.TabLayoutBinding;
import app.databinding.CategoryItemBinding5;
import app.databinding.CategoriesBinding2;
import app.databinding.ItemTierPriceBinding;
import app.databinding.LabelBinding2;
import app.databinding.LoadingOverlayBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginBottomSheetBinding;
import app.databinding.MapBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.AccountInfoController;
import app.databinding.NotificationsBinding;
import app.databinding.OnBoardBinding;
import app.databinding.OnBoardItemBinding;
import app.databinding.OptionTableBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.OrderDetailsBinding10;
import app.databinding.OrderDetailsBinding3;
import app.databinding.OrderDetailsBinding5;
import app.databinding.OrderDetailsBinding6;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.OrderItemsBinding;
import app.databinding.OrderListBinding3;
import app.databinding.OrdersBinding;
import app.databinding.OtherNotificationBinding;
import app.databinding.PaymentBinding;
import app.databinding.PaymentMethodBinding;
import app.store.ui.databinding.ProductCarouselFirstLayoutBinding;
import app.store.ui.databinding.ProductCarouselFourthLayoutBinding;
import app.store.ui.databinding.ProductCarouselSecondLayoutBinding;
import app.store.ui.databinding.ProductCarouselThirdLayoutBinding;
import app.databinding.ProductCreateReviewBinding;
import app.databinding.ProductTileBinding11;
import app.databinding.ProductTileBinding2;
import app.databinding.ProductTileBinding7;
import app.databinding.ProductTileBinding9;
import app.databinding.QuantityPickerBinding;
import app.databinding.RadioButtonBinding;
import app.databinding.RatingDataBinding;
import app.databinding.RefundDetailsBinding2;
import app.databinding.ReviewDetailsBinding;
import app.databinding.ReviewListBinding4;
import app.databinding.ReviewListBindingImpl2;
import app.databinding.ReviewListBindingImpl;
import app.databinding.CameraPreviewBinding;
import app.databinding.SearchTermsBinding;
import app.databinding.SelectedFiltersBinding;
import app.databinding.SendMessageBinding;
import app.databinding.SettingsBottomSheetBinding;
import app.databinding.SignUpFormBinding2;
import app.databinding.SortOptionsBinding;
import app.databinding.StoreListBinding2;
import app.databinding.SubCategoryBinding2;
import app.databinding.SubCategoryBinding4;
import app.databinding.SwatchViewBinding;
import app.databinding.ToolbarBinding;
import app.databinding.TrackingDetailsBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebsitesBinding;
import app.databinding.WishListBindingImpl;
import app.databinding.WishListCommentBinding;
import app.store.ui.databinding.WishListPopupMenuBinding;
import app.databinding.WishListShareBindingImpl;

import com.indiahandmade.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields: every answer comes from the two static tables and the switch
 * statements, so any two instances behave the same and need no setup beyond class initialisation.
 * Callers reach it through the DataBinderMapper methods it overrides below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get answers 0 for a key it lacks,
   * and getDataBinder treats 0 as a layout this mapper does not handle. A layout given 0 here
   * could not be told apart from an unknown one. With 1 as the lowest value, the formula (id - 1)
   * / 50 puts it in group 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  /**
   * Each constant's name is its layout resource name upper-cased with the underscores removed, so
   * activity_add_edit_address becomes ACTIVITYADDEDITADDRESS. Searching for that form finds both
   * the constant's put in the static block and its switch case.
   */
  private static final int LAYOUT_ACTIVITYADDEDITADDRESS = 2;

  /**
   * Values rise by exactly one per constant in the order listed, so a constant's position in this
   * list also fixes its group: positions 1 to 50 are group 0, 51 to 100 group 1, 101 to 150 group
   * 2 and 151 to 160 group 3.
   */
  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 3;

  /**
   * Declared static final with a literal value, which makes it a compile-time constant. Only such
   * constants may serve as the case labels in the switch statements below, so these fields cannot
   * be made non-final or computed at run time without breaking those switches.
   */
  private static final int LAYOUT_ACTIVITYADVANCEDSEARCH = 4;

  private static final int LAYOUT_ACTIVITYAR = 5;

  private static final int LAYOUT_ACTIVITYCAMERASEARCH = 6;

  private static final int LAYOUT_ACTIVITYCAMERAWITHIMAGE = 7;

  private static final int LAYOUT_ACTIVITYCATALOG = 8;

  private static final int LAYOUT_ACTIVITYCATEGORY = 9;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 10;

  private static final int LAYOUT_ACTIVITYCMSPAGE = 11;

  private static final int LAYOUT_ACTIVITYCOMPAREPRODUCTS = 12;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 13;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 14;

  private static final int LAYOUT_ACTIVITYDELIVERYCHAT = 15;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL = 16;

  private static final int LAYOUT_ACTIVITYHOME = 17;

  private static final int LAYOUT_ACTIVITYLOGINANDSIGNUP = 18;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW = 19;

  private static final int LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS = 20;

  private static final int LAYOUT_ACTIVITYMYORDERS = 21;

  private static final int LAYOUT_ACTIVITYMYREVIEWLIST = 22;

  private static final int LAYOUT_ACTIVITYMYWISHLIST = 23;

  private static final int LAYOUT_ACTIVITYONBOARDING = 24;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 25;

  private static final int LAYOUT_ACTIVITYORDERPLACED = 26;

  private static final int LAYOUT_ACTIVITYORDERSANDRETURNS = 27;

  private static final int LAYOUT_ACTIVITYOTHERNOTIFICATION = 28;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 29;

  private static final int LAYOUT_ACTIVITYREVIEWDETAILS = 30;

  private static final int LAYOUT_ACTIVITYSEARCHTERMS = 31;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 32;

  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 33;

  private static final int LAYOUT_ACTIVITYWEBPAYMENT = 34;

  private static final int LAYOUT_ACTIVITYWISHLISTSHARING = 35;

  /**
   * Values keep rising by one past the activity layouts. A constant's value alone decides which
   * switch must hold its case, so renumbering one across a multiple of 50 also means moving its
   * case; left in the old switch, it would go unmatched and that group's fallback would return
   * null.
   */
  private static final int LAYOUT_BANNERCAROUSELLAYOUT = 36;

  private static final int LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT = 37;

  private static final int LAYOUT_BUNDLEOPTIONRADIOLAYOUT = 38;

  private static final int LAYOUT_CAMERASIMPLESPINNERITEM = 39;

  private static final int LAYOUT_CATEGORYCAROUSELLAYOUT = 40;

  private static final int LAYOUT_CUSTOMOPTIONARFIELDVIEW = 41;

  private static final int LAYOUT_CUSTOMRADIOBUTTON = 42;

  private static final int LAYOUT_DELIVERYCHATMESSAGE = 43;

  private static final int LAYOUT_DIALOGENTERQTY = 44;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 45;

  private static final int LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG = 46;

  private static final int LAYOUT_FRAGMENTCARTBOTTOMSHEET = 47;

  private static final int LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET = 48;

  private static final int LAYOUT_FRAGMENTDASHBOARDADDRESSES = 49;

  /**
   * Last id of group 0, since (50 - 1) / 50 = 0 in integer division. Its case therefore closes the
   * first inline switch; the next id, 51, already belongs to the second.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARDRECENTORDERS = 50;

  /**
   * First id of group 1: (51 - 1) / 50 = 1, so the second inline switch, not the first, holds its
   * case.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARDREVIEWS = 51;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTDIALOG = 52;

  private static final int LAYOUT_FRAGMENTDELIVERYBOYMAKEREVIEW = 53;

  private static final int LAYOUT_FRAGMENTEMPTY = 54;

  private static final int LAYOUT_FRAGMENTFILTERBOTTOMSHEET = 55;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG = 56;

  private static final int LAYOUT_FRAGMENTFULLIMAGEDIALOG = 57;

  private static final int LAYOUT_FRAGMENTINVOICES = 58;

  private static final int LAYOUT_FRAGMENTITEMORDERED = 59;

  private static final int LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET = 60;

  private static final int LAYOUT_FRAGMENTLOGINBOTTOMSHEET = 61;

  private static final int LAYOUT_FRAGMENTNAVDRAWERSTART = 62;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET = 63;

  /**
   * activity_on_boarding (24) and fragment_on_board (64) have similar names but are separate keys
   * with separate ids, groups and tag strings; (64 - 1) / 50 = 1 places this one in the second
   * inline switch, while (24 - 1) / 50 = 0 keeps the other in the first.
   */
  private static final int LAYOUT_FRAGMENTONBOARD = 64;

  private static final int LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET = 65;

  private static final int LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET = 66;

  private static final int LAYOUT_FRAGMENTORDERITEMTRACKINGBOTTOMSHEET = 67;

  private static final int LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET = 68;

  private static final int LAYOUT_FRAGMENTPAYMENTINFO = 69;

  private static final int LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET = 70;

  private static final int LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET = 71;

  private static final int LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET = 72;

  private static final int LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET = 73;

  private static final int LAYOUT_FRAGMENTPRODUCTREVIEWLIST = 74;

  private static final int LAYOUT_FRAGMENTREFUNDDETAILSBOTTOMSHEET = 75;

  private static final int LAYOUT_FRAGMENTREFUNDS = 76;

  private static final int LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET = 77;

  private static final int LAYOUT_FRAGMENTSHIPMENTS = 78;

  private static final int LAYOUT_FRAGMENTSHIPPINGINFO = 79;

  private static final int LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET = 80;

  private static final int LAYOUT_FRAGMENTSORTBOTTOMSHEET = 81;

  private static final int LAYOUT_FRAGMENTSUBCATEGORY = 82;

  private static final int LAYOUT_FRAGMENTTRACKDELIVERYBOY = 83;

  private static final int LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG = 84;

  private static final int LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET = 85;

  private static final int LAYOUT_IMAGECAROUSELLAYOUT = 86;

  private static final int LAYOUT_ITEMADDITIONALADDRESS = 87;

  private static final int LAYOUT_ITEMASSIGNEDDELIVERYBOYS = 88;

  private static final int LAYOUT_ITEMATTRIBUTESWATCH = 89;

  private static final int LAYOUT_ITEMCARTITEMLIST = 90;

  private static final int LAYOUT_ITEMCATALOGPRODUCTGRID = 91;

  private static final int LAYOUT_ITEMCATALOGPRODUCTLIST = 92;

  private static final int LAYOUT_ITEMCATALOGSELECTEDFILTER = 93;

  private static final int LAYOUT_ITEMCATEGORYBANNERVIEWPAGER = 94;

  private static final int LAYOUT_ITEMCATEGORYTITLE = 95;

  private static final int LAYOUT_ITEMCHECKOUTADDRESS = 96;

  private static final int LAYOUT_ITEMCHECKOUTPAYMENTADDRESS = 97;

  private static final int LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD = 98;

  private static final int LAYOUT_ITEMCOMPAREPRODUCTVIEW = 99;

  /**
   * Last id handled inline: (100 - 1) / 50 = 1. Every id above 100 is resolved by one of the two
   * helper methods instead.
   */
  private static final int LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART = 100;

  /**
   * First id of group 2: (101 - 1) / 50 = 2, so its case lives in getThirdGroupDataBinder rather
   * than in getDataBinder's body.
   */
  private static final int LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE = 101;

  private static final int LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE = 102;

  private static final int LAYOUT_ITEMCRITERIADATA = 103;

  private static final int LAYOUT_ITEMFEATUREDCATEGORY = 104;

  private static final int LAYOUT_ITEMFEATUREDCATEGORYGRID = 105;

  private static final int LAYOUT_ITEMGROUPEDPRODUCT = 106;

  private static final int LAYOUT_ITEMHOMEBANNERVIEWPAGER = 107;

  private static final int LAYOUT_ITEMHOMETOPBANNERVIEWPAGER = 108;

  private static final int LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW = 109;

  private static final int LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS = 110;

  private static final int LAYOUT_ITEMMYORDERS = 111;

  private static final int LAYOUT_ITEMMYREVIEWSLIST = 112;

  private static final int LAYOUT_ITEMMYWISHLIST = 113;

  private static final int LAYOUT_ITEMNAVDRAWERACCOUNT = 114;

  private static final int LAYOUT_ITEMNAVDRAWERCATEGORY = 115;

  private static final int LAYOUT_ITEMNAVDRAWERCMS = 116;

  private static final int LAYOUT_ITEMNAVDRAWERCURRENCIES = 117;

  /**
   * Id 118 falls in group (118 - 1) / 50 = 2, so getThirdGroupDataBinder resolves its layout; the
   * binding class used there is imported from app.store.ui.databinding rather than
   * app.databinding.
   */
  private static final int LAYOUT_ITEMNAVDRAWEREXTRAS = 118;

  private static final int LAYOUT_ITEMNAVDRAWERPREFERENCES = 119;

  private static final int LAYOUT_ITEMNAVDRAWERSTORES = 120;

  private static final int LAYOUT_ITEMNAVDRAWERWEBSITES = 121;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 122;

  private static final int LAYOUT_ITEMOFFERBANNERSRV = 123;

  private static final int LAYOUT_ITEMORDERINVOICEITEMS = 124;

  private static final int LAYOUT_ITEMORDERINVOICES = 125;

  private static final int LAYOUT_ITEMORDERITEMS = 126;

  private static final int LAYOUT_ITEMORDERITEMSFORREVIEW = 127;

  private static final int LAYOUT_ITEMORDERPRODUCTREVIEW = 128;

  private static final int LAYOUT_ITEMORDERREFUNDITEM = 129;

  private static final int LAYOUT_ITEMORDERREFUNDS = 130;

  private static final int LAYOUT_ITEMORDERSHIPMENTITEMS = 131;

  private static final int LAYOUT_ITEMORDERSHIPMENTS = 132;

  private static final int LAYOUT_ITEMORDERTOTALS = 133;

  private static final int LAYOUT_ITEMPRICEDETAILS = 134;

  private static final int LAYOUT_ITEMPRODUCTADDITIONALINFO = 135;

  private static final int LAYOUT_ITEMPRODUCTCREATEREVIEWRATING = 136;

  private static final int LAYOUT_ITEMPRODUCTGRIDVIEW = 137;

  private static final int LAYOUT_ITEMPRODUCTPAGEVIEWPAGER = 138;

  private static final int LAYOUT_ITEMPRODUCTREVIEW = 139;

  private static final int LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW = 140;

  private static final int LAYOUT_ITEMRATINGDATA = 141;

  private static final int LAYOUT_ITEMRECENTSEARCHES = 142;

  private static final int LAYOUT_ITEMRELATEDPRODUCT = 143;

  private static final int LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS = 144;

  private static final int LAYOUT_ITEMSEARCHSUGGESTIONTAGS = 145;

  private static final int LAYOUT_ITEMSEARCHTERM = 146;

  private static final int LAYOUT_ITEMSEARCHVIEWCATEGORY = 147;

  private static final int LAYOUT_ITEMSHIPMENTTRACKINGDETAILS = 148;

  private static final int LAYOUT_ITEMSUBCATEGORIES = 149;

  /**
   * Last id of group 2: (150 - 1) / 50 = 149 / 50 = 2, making it the final case of
   * getThirdGroupDataBinder.
   */
  private static final int LAYOUT_ITEMSUBCATEGORY = 150;

  /**
   * First id of group 3: (151 - 1) / 50 = 3, which routes it to getFourthGroupDataBinder.
   */
  private static final int LAYOUT_ITEMSUBCATEGORYBANNER = 151;

  private static final int LAYOUT_ITEMSUBCATEGORYPRODUCTS = 152;

  private static final int LAYOUT_ITEMTIERPRICE = 153;

  private static final int LAYOUT_MATERIALSEARCHVIEW = 154;

  /**
   * The four product carousel constants run from 155 to 158 in the order first, fourth, second,
   * third, so the number does not follow the ordinal word in the name; refer to them by constant,
   * not by an assumed position.
   */
  private static final int LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT = 155;

  private static final int LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT = 156;

  private static final int LAYOUT_PRODUCTCAROUSELSECONDLAYOUT = 157;

  private static final int LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT = 158;

  private static final int LAYOUT_QTYPOPUPMENU = 159;

  /**
   * Highest local id, equal to the capacity given to both tables. Group 3 could take ids up to
   * 200, since (200 - 1) / 50 = 3; an id of 201 would give group 4, for which getDataBinder has no
   * branch and so returns null.
   */
  private static final int LAYOUT_WISHLISTPOPUPMENU = 160;

  /**
   * Maps R.layout resource ids, which are arbitrary ints, to the local ids above; a SparseIntArray
   * does this without boxing and without an array sized to the largest key. Its capacity of 160
   * equals the number of puts below. A key never put reads back as 0, the value getDataBinder
   * takes as not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // Runs once during class initialisation, before any method can read the table. Example:
    // R.layout.activity_account_info is mapped to 1, so a view inflated from that layout gets
    // local id 1 and group (1 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_address, LAYOUT_ACTIVITYADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_search, LAYOUT_ACTIVITYADVANCEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar, LAYOUT_ACTIVITYAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_search, LAYOUT_ACTIVITYCAMERASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_with_image, LAYOUT_ACTIVITYCAMERAWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cms_page, LAYOUT_ACTIVITYCMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compare_products, LAYOUT_ACTIVITYCOMPAREPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_chat, LAYOUT_ACTIVITYDELIVERYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image_scroll, LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL);
    // Traced: a view inflated from activity_home looks up R.layout.activity_home, which maps to
    // 17; (17 - 1) / 50 = 0 selects the first inline switch, where the tag
    // 'layout/activity_home_0' yields a new HomePageBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_sign_up, LAYOUT_ACTIVITYLOGINANDSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_player_webview, LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_downloadable_products, LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review_list, LAYOUT_ACTIVITYMYREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wishlist, LAYOUT_ACTIVITYMYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_placed, LAYOUT_ACTIVITYORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_and_returns, LAYOUT_ACTIVITYORDERSANDRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_notification, LAYOUT_ACTIVITYOTHERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_details, LAYOUT_ACTIVITYREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_terms, LAYOUT_ACTIVITYSEARCHTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_payment, LAYOUT_ACTIVITYWEBPAYMENT);
    // Puts run in the same order and with the same values as the constants, so the value added
    // rises by one per line. SparseIntArray.put replaces the value of an existing key, so a layout
    // put twice would keep only its later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list_sharing, LAYOUT_ACTIVITYWISHLISTSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_carousel_layout, LAYOUT_BANNERCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundle_option_drop_down_layout, LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundle_option_radio_layout, LAYOUT_BUNDLEOPTIONRADIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_simple_spinner_item, LAYOUT_CAMERASIMPLESPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_carousel_layout, LAYOUT_CATEGORYCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_option_ar_field_view, LAYOUT_CUSTOMOPTIONARFIELDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_radio_button, LAYOUT_CUSTOMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_chat_message, LAYOUT_DELIVERYCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_qty, LAYOUT_DIALOGENTERQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_search_choice_dialog, LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_bottom_sheet, LAYOUT_FRAGMENTCARTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_bottom_sheet, LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_addresses, LAYOUT_FRAGMENTDASHBOARDADDRESSES);
    // Last put whose value lands in group 0; the next line starts group 1 with 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_recent_orders, LAYOUT_FRAGMENTDASHBOARDRECENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_reviews, LAYOUT_FRAGMENTDASHBOARDREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_dialog, LAYOUT_FRAGMENTDELETEACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliveryboy_make_review, LAYOUT_FRAGMENTDELIVERYBOYMAKEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_bottom_sheet, LAYOUT_FRAGMENTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_dialog, LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_image_dialog, LAYOUT_FRAGMENTFULLIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices, LAYOUT_FRAGMENTINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_ordered, LAYOUT_FRAGMENTITEMORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_bottom_sheet, LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bottom_sheet, LAYOUT_FRAGMENTLOGINBOTTOMSHEET);
    // fragment_nav_drawer_start maps to 62, giving (62 - 1) / 50 = 1, so getDataBinder finds its
    // case in the second inline switch and returns an AccountInfoController once the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_drawer_start, LAYOUT_FRAGMENTNAVDRAWERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_bottom_sheet, LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_board, LAYOUT_FRAGMENTONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_invoice_details_bottom_sheet, LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_item_list_bottom_sheet, LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_item_tracking_bottom_sheet, LAYOUT_FRAGMENTORDERITEMTRACKINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_shipment_details_bottom_sheet, LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_info, LAYOUT_FRAGMENTPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proceed_checkout_bottom_sheet, LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_comment_bottom_sheet, LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_create_review_bottom_sheet, LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_options_bottom_sheet, LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_review_list, LAYOUT_FRAGMENTPRODUCTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_details_bottom_sheet, LAYOUT_FRAGMENTREFUNDDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refunds, LAYOUT_FRAGMENTREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_bottom_sheet, LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipments, LAYOUT_FRAGMENTSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_info, LAYOUT_FRAGMENTSHIPPINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_bottom_sheet, LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_bottom_sheet, LAYOUT_FRAGMENTSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_category, LAYOUT_FRAGMENTSUBCATEGORY);
    // Traced: fragment_track_delivery_boy maps to 83; (83 - 1) / 50 = 82 / 50 = 1, so the second
    // inline switch is used and, with tag 'layout/fragment_track_delivery_boy_0', a new MapBinding
    // is returned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_delivery_boy, LAYOUT_FRAGMENTTRACKDELIVERYBOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_shipment_dialog, LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_website_bottom_sheet, LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_carousel_layout, LAYOUT_IMAGECAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_address, LAYOUT_ITEMADDITIONALADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assigned_delivery_boys, LAYOUT_ITEMASSIGNEDDELIVERYBOYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute_swatch, LAYOUT_ITEMATTRIBUTESWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_item_list, LAYOUT_ITEMCARTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product_grid, LAYOUT_ITEMCATALOGPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product_list, LAYOUT_ITEMCATALOGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_selected_filter, LAYOUT_ITEMCATALOGSELECTEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_banner_view_pager, LAYOUT_ITEMCATEGORYBANNERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_title, LAYOUT_ITEMCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_address, LAYOUT_ITEMCHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_payment_address, LAYOUT_ITEMCHECKOUTPAYMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_shipping_method, LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_product_view, LAYOUT_ITEMCOMPAREPRODUCTVIEW);
    // item_compare_products_add_to_cart gets 100, the highest value still bound inline: (100 - 1)
    // / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_products_add_to_cart, LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART);
    // item_compare_products_attribute gets 101, the first value for which getDataBinder delegates,
    // since (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_products_attribute, LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_products_attribute_value, LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_criteria_data, LAYOUT_ITEMCRITERIADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_category, LAYOUT_ITEMFEATUREDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_category_grid, LAYOUT_ITEMFEATUREDCATEGORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouped_product, LAYOUT_ITEMGROUPEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_view_pager, LAYOUT_ITEMHOMEBANNERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_banner_view_pager, LAYOUT_ITEMHOMETOPBANNERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_scroller_product_view, LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_downloadable_products, LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_orders, LAYOUT_ITEMMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_reviews_list, LAYOUT_ITEMMYREVIEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_wish_list, LAYOUT_ITEMMYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_account, LAYOUT_ITEMNAVDRAWERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_category, LAYOUT_ITEMNAVDRAWERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_cms, LAYOUT_ITEMNAVDRAWERCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_currencies, LAYOUT_ITEMNAVDRAWERCURRENCIES);
    // Traced: item_nav_drawer_extras maps to 118, group 2, so getDataBinder calls
    // getThirdGroupDataBinder(component, view, 118, tag), which returns a new
    // ItemNavDrawerExtrasBinding when tag equals 'layout/item_nav_drawer_extras_0' and throws
    // otherwise.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_extras, LAYOUT_ITEMNAVDRAWEREXTRAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_preferences, LAYOUT_ITEMNAVDRAWERPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_stores, LAYOUT_ITEMNAVDRAWERSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_websites, LAYOUT_ITEMNAVDRAWERWEBSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_banners_rv, LAYOUT_ITEMOFFERBANNERSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_invoice_items, LAYOUT_ITEMORDERINVOICEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_invoices, LAYOUT_ITEMORDERINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items, LAYOUT_ITEMORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items_for_review, LAYOUT_ITEMORDERITEMSFORREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_review, LAYOUT_ITEMORDERPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refund_item, LAYOUT_ITEMORDERREFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refunds, LAYOUT_ITEMORDERREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_shipment_items, LAYOUT_ITEMORDERSHIPMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_shipments, LAYOUT_ITEMORDERSHIPMENTS);
    // item_order_totals maps to 133: (133 - 1) / 50 = 132 / 50 = 2, so its views are bound by the
    // third-group helper rather than inline.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_totals, LAYOUT_ITEMORDERTOTALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_details, LAYOUT_ITEMPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_additional_info, LAYOUT_ITEMPRODUCTADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_create_review_rating, LAYOUT_ITEMPRODUCTCREATEREVIEWRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_grid_view, LAYOUT_ITEMPRODUCTGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_page_view_pager, LAYOUT_ITEMPRODUCTPAGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_review, LAYOUT_ITEMPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_small_image_view, LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_data, LAYOUT_ITEMRATINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_searches, LAYOUT_ITEMRECENTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_product, LAYOUT_ITEMRELATEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_products, LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_tags, LAYOUT_ITEMSEARCHSUGGESTIONTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_term, LAYOUT_ITEMSEARCHTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_view_category, LAYOUT_ITEMSEARCHVIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_tracking_details, LAYOUT_ITEMSHIPMENTTRACKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_categories, LAYOUT_ITEMSUBCATEGORIES);
    // item_sub_category gets 150, the last value of group 2, since (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category, LAYOUT_ITEMSUBCATEGORY);
    // item_sub_category_banner gets 151, the first value routed to getFourthGroupDataBinder: (151
    // - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category_banner, LAYOUT_ITEMSUBCATEGORYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category_products, LAYOUT_ITEMSUBCATEGORYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tier_price, LAYOUT_ITEMTIERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_search_view, LAYOUT_MATERIALSEARCHVIEW);
    // Traced: product_carousel_first_layout maps to 155, (155 - 1) / 50 = 3, so
    // getFourthGroupDataBinder handles it and returns a new ProductCarouselFirstLayoutBinding for
    // the matching tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_first_layout, LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_fourth_layout, LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_second_layout, LAYOUT_PRODUCTCAROUSELSECONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_third_layout, LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qty_popup_menu, LAYOUT_QTYPOPUPMENU);
    // Last of the 160 puts, so the table's size now equals its initial capacity. Any R.layout id
    // not put above yields 0 from get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_list_popup_menu, LAYOUT_WISHLISTPOPUPMENU);
  }

  /**
   * Builds a new one-element list on each call, sized for exactly that element, holding a fresh
   * instance of the mapper from androidx.databinding.library.baseAdapters; that mapper is the only
   * dependency this class names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not in the lookup
   * table. For a known layout the view must carry a tag: no tag throws RuntimeException, and a tag
   * other than the exact string expected for that layout throws IllegalArgumentException naming
   * the layout and the tag received. The component argument is passed unchanged to the binding's
   * constructor and is not read here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout get yields 0, the if below is skipped and the method returns null
    // without reading view, so even a null view gives null rather than a NullPointerException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once here; groups 0 and 1 compare it directly, while groups 2 and 3 receive it as a
      // parameter.
      final Object tag = view.getTag();
      // Checked before any group is chosen, so every case below sees a non-null tag; a null tag
      // thus fails with this RuntimeException rather than with the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50 ids
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Integer division places ids 1 to 50 here: id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 =
      // 0, while id 51 gives 50 / 50 = 1 and goes on to the next test.
      if(groupIndex == 0) {
        switch(localizedLayoutId) {
          // Each case calls equals on the string literal, so a tag that is not a String can never
          // match and goes to the throw. When it matches, a new binding is constructed on every
          // call; nothing is cached or reused.
          case  LAYOUT_ACTIVITYACCOUNTINFO: {
            if("layout/activity_account_info_0".equals(tag)) {
              return new AccountInfoBinding2(component, view);
            }
            // The message is built by string concatenation, which calls the tag's toString: a tag
            // holding Integer 7 gives 'The tag for activity_account_info is invalid. Received: 7'.
            throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDEDITADDRESS: {
            if("layout/activity_add_edit_address_0".equals(tag)) {
              return new AddressFormBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_edit_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDRESSBOOK: {
            if("layout/activity_address_book_0".equals(tag)) {
              return new AddressBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADVANCEDSEARCH: {
            if("layout/activity_advanced_search_0".equals(tag)) {
              return new AdvancedSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_advanced_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAR: {
            if("layout/activity_ar_0".equals(tag)) {
              return new ToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ar is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERASEARCH: {
            if("layout/activity_camera_search_0".equals(tag)) {
              return new CameraPreviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERAWITHIMAGE: {
            if("layout/activity_camera_with_image_0".equals(tag)) {
              return new CameraPreviewBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_with_image is invalid. Received: " + tag);
          }
          // Traced: activity_catalog maps to 8 and (8 - 1) / 50 = 0, so this case is reached. The
          // tag 'layout/activity_catalog_0' returns a new CatalogProductsBindingImpl, while
          // 'layout/activity_home_0', valid for id 17, throws here, because the tag must match the
          // layout id passed in, not just any known layout.
          case  LAYOUT_ACTIVITYCATALOG: {
            if("layout/activity_catalog_0".equals(tag)) {
              return new CatalogProductsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCATEGORY: {
            if("layout/activity_category_0".equals(tag)) {
              return new SubCategoryBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHECKOUT: {
            if("layout/activity_checkout_0".equals(tag)) {
              return new CheckoutProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
          }
          // The binding receives only the component and view passed in; since the mapper keeps no
          // state, nothing else from it reaches the new object, and getDataBinder itself never
          // dereferences component.
          case  LAYOUT_ACTIVITYCMSPAGE: {
            if("layout/activity_cms_page_0".equals(tag)) {
              return new ActivityCmsPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cms_page is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPAREPRODUCTS: {
            if("layout/activity_compare_products_0".equals(tag)) {
              return new CompareListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_compare_products is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTACTUS: {
            if("layout/activity_contact_us_0".equals(tag)) {
              return new ContactUsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDASHBOARD: {
            if("layout/activity_dashboard_0".equals(tag)) {
              return new DashboardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDELIVERYCHAT: {
            if("layout/activity_delivery_chat_0".equals(tag)) {
              return new SendMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_delivery_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL: {
            if("layout/activity_full_screen_image_scroll_0".equals(tag)) {
              return new FullScreenImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_full_screen_image_scroll is invalid. Received: " + tag);
          }
          // Comparison is exact and case-sensitive: 'Layout/activity_home_0', or the right string
          // with a trailing space, fails equals and reaches the throw.
          case  LAYOUT_ACTIVITYHOME: {
            if("layout/activity_home_0".equals(tag)) {
              return new HomePageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINANDSIGNUP: {
            if("layout/activity_login_and_sign_up_0".equals(tag)) {
              return new LoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_and_sign_up is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW: {
            if("layout/activity_media_player_webview_0".equals(tag)) {
              return new WebViewBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_media_player_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS: {
            if("layout/activity_my_downloadable_products_0".equals(tag)) {
              return new DownloadableProductsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_downloadable_products is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYORDERS: {
            if("layout/activity_my_orders_0".equals(tag)) {
              return new OrdersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYREVIEWLIST: {
            if("layout/activity_my_review_list_0".equals(tag)) {
              return new ReviewListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_review_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYWISHLIST: {
            if("layout/activity_my_wishlist_0".equals(tag)) {
              return new WishListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_wishlist is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYONBOARDING: {
            if("layout/activity_on_boarding_0".equals(tag)) {
              return new OnBoardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYORDERDETAILS: {
            if("layout/activity_order_details_0".equals(tag)) {
              return new OrderDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
          }
          // Every case body ends in a return or a throw, so control never falls through into the
          // next case even though no case uses break.
          case  LAYOUT_ACTIVITYORDERPLACED: {
            if("layout/activity_order_placed_0".equals(tag)) {
              return new SaveOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYORDERSANDRETURNS: {
            if("layout/activity_orders_and_returns_0".equals(tag)) {
              return new GuestOrderLookupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_orders_and_returns is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOTHERNOTIFICATION: {
            if("layout/activity_other_notification_0".equals(tag)) {
              return new OtherNotificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_notification is invalid. Received: " + tag);
          }
          // Two calls with the same view and layout id each construct a separate
          // ActivityProductDetailsBinding; this mapper caches nothing, so keeping one binding per
          // view is up to the caller.
          case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
            if("layout/activity_product_details_0".equals(tag)) {
              return new ActivityProductDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREVIEWDETAILS: {
            if("layout/activity_review_details_0".equals(tag)) {
              return new ReviewDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHTERMS: {
            if("layout/activity_search_terms_0".equals(tag)) {
              return new SearchTermsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_terms is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASHSCREEN: {
            if("layout/activity_splash_screen_0".equals(tag)) {
              return new LoadingOverlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSUBCATEGORY: {
            if("layout/activity_sub_category_0".equals(tag)) {
              return new HomePageBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBPAYMENT: {
            if("layout/activity_web_payment_0".equals(tag)) {
              return new PaymentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_payment is invalid. Received: " + tag);
          }
          // The message names the layout without the 'layout/' prefix or the '_0' suffix, e.g.
          // 'The tag for activity_wish_list_sharing is invalid. Received: layout/activity_home_0'
          // when the tag belongs to activity_home.
          case  LAYOUT_ACTIVITYWISHLISTSHARING: {
            if("layout/activity_wish_list_sharing_0".equals(tag)) {
              return new WishListShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wish_list_sharing is invalid. Received: " + tag);
          }
          case  LAYOUT_BANNERCAROUSELLAYOUT: {
            if("layout/banner_carousel_layout_0".equals(tag)) {
              return new CarouselBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for banner_carousel_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT: {
            if("layout/bundle_option_drop_down_layout_0".equals(tag)) {
              return new BundleOptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bundle_option_drop_down_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BUNDLEOPTIONRADIOLAYOUT: {
            if("layout/bundle_option_radio_layout_0".equals(tag)) {
              return new BundleOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bundle_option_radio_layout is invalid. Received: " + tag);
          }
          // Id 39, from camera_simple_spinner_item, is handled like the activity layouts: the
          // group depends only on the number, (39 - 1) / 50 = 0, not on what kind of layout it is.
          case  LAYOUT_CAMERASIMPLESPINNERITEM: {
            if("layout/camera_simple_spinner_item_0".equals(tag)) {
              return new LabelBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for camera_simple_spinner_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CATEGORYCAROUSELLAYOUT: {
            if("layout/category_carousel_layout_0".equals(tag)) {
              return new CarouselBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for category_carousel_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMOPTIONARFIELDVIEW: {
            if("layout/custom_option_ar_field_view_0".equals(tag)) {
              return new ArFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_option_ar_field_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMRADIOBUTTON: {
            if("layout/custom_radio_button_0".equals(tag)) {
              return new RadioButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_radio_button is invalid. Received: " + tag);
          }
          case  LAYOUT_DELIVERYCHATMESSAGE: {
            if("layout/delivery_chat_message_0".equals(tag)) {
              return new ChatMessageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for delivery_chat_message is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGENTERQTY: {
            if("layout/dialog_enter_qty_0".equals(tag)) {
              return new CartQuantityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_enter_qty is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDRESSLIST: {
            if("layout/fragment_address_list_0".equals(tag)) {
              return new CheckoutAddressBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG: {
            if("layout/fragment_camera_search_choice_dialog_0".equals(tag)) {
              return new CameraSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_camera_search_choice_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARTBOTTOMSHEET: {
            if("layout/fragment_cart_bottom_sheet_0".equals(tag)) {
              return new CartFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cart_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET: {
            if("layout/fragment_currency_bottom_sheet_0".equals(tag)) {
              return new CurrencyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_currency_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDASHBOARDADDRESSES: {
            if("layout/fragment_dashboard_addresses_0".equals(tag)) {
              return new AddressBookBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dashboard_addresses is invalid. Received: " + tag);
          }
          // Last case of group 0. No default label is needed: an id without a case would drop to
          // the return after the switch.
          case  LAYOUT_FRAGMENTDASHBOARDRECENTORDERS: {
            if("layout/fragment_dashboard_recent_orders_0".equals(tag)) {
              return new OrderListBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dashboard_recent_orders is invalid. Received: " + tag);
          }
        }
        // Not reached for any value the table holds: ids 1 to 50 each have a case above, and each
        // case returns or throws. Null comes back here only if a value in that range had no case.
        return null;
      }
      // Ids 51 to 100 reach this test, e.g. 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1. The
      // group 0 branch ends in a return or throw on every path, so this test runs only when
      // groupIndex is not 0.
      if(groupIndex == 1) {
        switch(localizedLayoutId) {
          // Traced: fragment_dashboard_reviews maps to 51 and (51 - 1) / 50 = 1, so this is the
          // first case of the second switch; a tag such as
          // 'layout/fragment_dashboard_addresses_0', which belongs to id 49, throws here.
          case  LAYOUT_FRAGMENTDASHBOARDREVIEWS: {
            if("layout/fragment_dashboard_reviews_0".equals(tag)) {
              return new ReviewListBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dashboard_reviews is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELETEACCOUNTDIALOG: {
            if("layout/fragment_delete_account_dialog_0".equals(tag)) {
              return new DeleteAccountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delete_account_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELIVERYBOYMAKEREVIEW: {
            if("layout/fragment_deliveryboy_make_review_0".equals(tag)) {
              return new DeliveryReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_deliveryboy_make_review is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEMPTY: {
            if("layout/fragment_empty_0".equals(tag)) {
              return new EmptyCartBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
          }
          // A tag object that is not a String, such as an Integer set with setTag, never equals
          // the literal, so it ends at the throw with its toString shown after 'Received: '.
          case  LAYOUT_FRAGMENTFILTERBOTTOMSHEET: {
            if("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
              return new SelectedFiltersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG: {
            if("layout/fragment_forgot_password_dialog_0".equals(tag)) {
              return new ForgotPasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_password_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFULLIMAGEDIALOG: {
            if("layout/fragment_full_image_dialog_0".equals(tag)) {
              return new ImageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_full_image_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINVOICES: {
            if("layout/fragment_invoices_0".equals(tag)) {
              return new OrderDetailsBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTITEMORDERED: {
            if("layout/fragment_item_ordered_0".equals(tag)) {
              return new OrderDetailsBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_ordered is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET: {
            if("layout/fragment_language_bottom_sheet_0".equals(tag)) {
              return new StoreListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_language_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGINBOTTOMSHEET: {
            if("layout/fragment_login_bottom_sheet_0".equals(tag)) {
              return new LoginBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNAVDRAWERSTART: {
            if("layout/fragment_nav_drawer_start_0".equals(tag)) {
              return new AccountInfoController(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nav_drawer_start is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET: {
            if("layout/fragment_notification_bottom_sheet_0".equals(tag)) {
              return new NotificationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARD: {
            if("layout/fragment_on_board_0".equals(tag)) {
              return new OnBoardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_on_board is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET: {
            if("layout/fragment_order_invoice_details_bottom_sheet_0".equals(tag)) {
              return new InvoiceDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_invoice_details_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET: {
            if("layout/fragment_order_item_list_bottom_sheet_0".equals(tag)) {
              return new OrderItemsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_item_list_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERITEMTRACKINGBOTTOMSHEET: {
            if("layout/fragment_order_item_tracking_bottom_sheet_0".equals(tag)) {
              return new RatingDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_item_tracking_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET: {
            if("layout/fragment_order_shipment_details_bottom_sheet_0".equals(tag)) {
              return new OrderDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_shipment_details_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENTINFO: {
            if("layout/fragment_payment_info_0".equals(tag)) {
              return new CheckoutBindingImpl(component, view);
            }
            // Throwing rather than returning null on a wrong tag means a known layout id yields
            // either a usable binding or an exception; null is returned only for ids this mapper
            // does not know.
            throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET: {
            if("layout/fragment_proceed_checkout_bottom_sheet_0".equals(tag)) {
              return new AccountButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_proceed_checkout_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET: {
            if("layout/fragment_product_comment_bottom_sheet_0".equals(tag)) {
              return new WishListCommentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_comment_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET: {
            if("layout/fragment_product_create_review_bottom_sheet_0".equals(tag)) {
              return new ProductCreateReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_create_review_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET: {
            if("layout/fragment_product_options_bottom_sheet_0".equals(tag)) {
              return new OptionTableBinding(component, view);
            }
            // Only getTag has been called on the view before this throw, so the view is left as it
            // was; the exception text gives both the expected layout name and the tag actually
            // found.
            throw new IllegalArgumentException("The tag for fragment_product_options_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTREVIEWLIST: {
            if("layout/fragment_product_review_list_0".equals(tag)) {
              return new ReviewListBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_review_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREFUNDDETAILSBOTTOMSHEET: {
            if("layout/fragment_refund_details_bottom_sheet_0".equals(tag)) {
              return new RefundDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_refund_details_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREFUNDS: {
            if("layout/fragment_refunds_0".equals(tag)) {
              return new OrderDetailsBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_refunds is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET: {
            if("layout/fragment_settings_bottom_sheet_0".equals(tag)) {
              return new SettingsBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHIPMENTS: {
            if("layout/fragment_shipments_0".equals(tag)) {
              return new OrderDetailsBinding10(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shipments is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHIPPINGINFO: {
            if("layout/fragment_shipping_info_0".equals(tag)) {
              return new CheckoutShippingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shipping_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET: {
            if("layout/fragment_signup_bottom_sheet_0".equals(tag)) {
              return new SignUpFormBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_signup_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSORTBOTTOMSHEET: {
            if("layout/fragment_sort_bottom_sheet_0".equals(tag)) {
              return new SortOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sort_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSUBCATEGORY: {
            if("layout/fragment_sub_category_0".equals(tag)) {
              return new SubCategoryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRACKDELIVERYBOY: {
            if("layout/fragment_track_delivery_boy_0".equals(tag)) {
              return new MapBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_track_delivery_boy is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG: {
            if("layout/fragment_track_shipment_dialog_0".equals(tag)) {
              return new TrackingDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_track_shipment_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET: {
            if("layout/fragment_website_bottom_sheet_0".equals(tag)) {
              return new WebsitesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_website_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_IMAGECAROUSELLAYOUT: {
            if("layout/image_carousel_layout_0".equals(tag)) {
              return new CarouselItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for image_carousel_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMADDITIONALADDRESS: {
            if("layout/item_additional_address_0".equals(tag)) {
              return new AddressItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_additional_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMASSIGNEDDELIVERYBOYS: {
            if("layout/item_assigned_delivery_boys_0".equals(tag)) {
              return new DeliveryBoyDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_assigned_delivery_boys is invalid. Received: " + tag);
          }
          // item_attribute_swatch maps to 89, mid-way through group 1: (89 - 1) / 50 = 1. Groups
          // hold exactly 50 ids each, so group 1 always spans 51 to 100 whatever the layouts are
          // called.
          case  LAYOUT_ITEMATTRIBUTESWATCH: {
            if("layout/item_attribute_swatch_0".equals(tag)) {
              return new SwatchViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_attribute_swatch is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCARTITEMLIST: {
            if("layout/item_cart_item_list_0".equals(tag)) {
              return new CartItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cart_item_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCATALOGPRODUCTGRID: {
            if("layout/item_catalog_product_grid_0".equals(tag)) {
              return new ProductTileBinding11(component, view);
            }
            throw new IllegalArgumentException("The tag for item_catalog_product_grid is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCATALOGPRODUCTLIST: {
            if("layout/item_catalog_product_list_0".equals(tag)) {
              return new ProductTileBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_catalog_product_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCATALOGSELECTEDFILTER: {
            if("layout/item_catalog_selected_filter_0".equals(tag)) {
              return new ClearFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_catalog_selected_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCATEGORYBANNERVIEWPAGER: {
            if("layout/item_category_banner_view_pager_0".equals(tag)) {
              return new BannerImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category_banner_view_pager is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCATEGORYTITLE: {
            if("layout/item_category_title_0".equals(tag)) {
              return new CategoryTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category_title is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHECKOUTADDRESS: {
            if("layout/item_checkout_address_0".equals(tag)) {
              return new AddressItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_checkout_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHECKOUTPAYMENTADDRESS: {
            if("layout/item_checkout_payment_address_0".equals(tag)) {
              return new BillingAddressItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_checkout_payment_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD: {
            if("layout/item_checkout_shipping_method_0".equals(tag)) {
              return new PaymentMethodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_checkout_shipping_method is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOMPAREPRODUCTVIEW: {
            if("layout/item_compare_product_view_0".equals(tag)) {
              return new ProductTileBinding7(component, view);
            }
            throw new IllegalArgumentException("The tag for item_compare_product_view is invalid. Received: " + tag);
          }
          // Last case handled inline: id 100 gives 99 / 50 = 1, while the next id, 101, gives 2
          // and is handled by getThirdGroupDataBinder.
          case  LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART: {
            if("layout/item_compare_products_add_to_cart_0".equals(tag)) {
              return new ProductTileBinding9(component, view);
            }
            throw new IllegalArgumentException("The tag for item_compare_products_add_to_cart is invalid. Received: " + tag);
          }
        }
        // Like the group 0 fallback, not reached for ids in the table, since ids 51 to 100 each
        // have a case that returns or throws.
        return null;
      }
      // Ids 101 to 150 give group 2, e.g. 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2. The
      // tag already checked for null is handed on, so the helper's comparisons never see null from
      // this path.
      if(groupIndex == 2) {
        return getThirdGroupDataBinder(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 160 give group 3, e.g. 160 gives 159 / 50 = 3. Since the table holds only 1 to
      // 160, every positive lookup result lands in one of these four branches.
      if(groupIndex == 3) {
        return getFourthGroupDataBinder(component, view, localizedLayoutId, tag);
      }
    }
    // Returned when the layout id is not in the table, and also for a negative lookup value, which
    // none of the puts stores.
    return null;
  }

  /**
   * Takes the root views of one layout as an array. Whatever the input, it returns null; the only
   * exception comes from a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form; an unknown layout id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and the other entries are never touched; a null first
      // element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Answers the R.layout id for a tag string, or 0 when the tag is null or not a key of
   * InnerLayoutIdLookup.sKeys. Example: 'layout/item_tier_price_0' gives R.layout.item_tier_price,
   * and passing that id to getDataBinder gives local id 153; 'layout/item_tier_price' without the
   * suffix is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the miss value without consulting the map, so null is never used as a HashMap key
    // here; the result is the same 0 an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // Held as a boxed Integer until checked, because unboxing the null that get returns for a
    // missing key would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every BR id; this mapper keeps no table of BR id names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Resolves local ids 101 to 150 with the same rules as the inline switches: an exact tag string
   * gives a new binding, any other tag throws IllegalArgumentException, and an id outside the
   * range returns null. It is public and does no null check of its own, so a direct caller passing
   * a null tag for a matching id gets IllegalArgumentException ending 'Received: null', not the
   * RuntimeException getDataBinder raises.
   */
  public final ViewDataBinding getThirdGroupDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: getThirdGroupDataBinder(component, view, 101,
      // 'layout/item_compare_products_attribute_0') returns a new
      // ItemCompareProductsAttributeBinding; with 102 and the same tag it throws, since 102
      // expects the attribute_value string.
      case  LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE: {
        if("layout/item_compare_products_attribute_0".equals(tag)) {
          return new ItemCompareProductsAttributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compare_products_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE: {
        if("layout/item_compare_products_attribute_value_0".equals(tag)) {
          return new StringValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compare_products_attribute_value is invalid. Received: " + tag);
      }
      // ItemCriteriaDataBinding comes from app.store.ui.databinding, not app.databinding like most
      // bindings here; moving that class means changing the import at the top, not this case.
      case  LAYOUT_ITEMCRITERIADATA: {
        if("layout/item_criteria_data_0".equals(tag)) {
          return new ItemCriteriaDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_criteria_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATUREDCATEGORY: {
        if("layout/item_featured_category_0".equals(tag)) {
          return new ItemFeaturedCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATUREDCATEGORYGRID: {
        if("layout/item_featured_category_grid_0".equals(tag)) {
          return new FeaturedCategoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_category_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPEDPRODUCT: {
        if("layout/item_grouped_product_0".equals(tag)) {
          return new GroupedProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouped_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNERVIEWPAGER: {
        if("layout/item_home_banner_view_pager_0".equals(tag)) {
          return new BannerLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOPBANNERVIEWPAGER: {
        if("layout/item_home_top_banner_view_pager_0".equals(tag)) {
          return new BannerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_banner_view_pager is invalid. Received: " + tag);
      }
      // Traced: item_horizontal_scroller_product_view maps to 109 and (109 - 1) / 50 = 2, so this
      // case is reached; the ProductTileBinding3 returned is built fresh from the component and
      // view given to getDataBinder.
      case  LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW: {
        if("layout/item_horizontal_scroller_product_view_0".equals(tag)) {
          return new ProductTileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_scroller_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS: {
        if("layout/item_my_downloadable_products_0".equals(tag)) {
          return new DownloadsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_downloadable_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERS: {
        if("layout/item_my_orders_0".equals(tag)) {
          return new OrderListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYREVIEWSLIST: {
        if("layout/item_my_reviews_list_0".equals(tag)) {
          return new ReviewItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reviews_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWISHLIST: {
        if("layout/item_my_wish_list_0".equals(tag)) {
          return new WishListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERACCOUNT: {
        if("layout/item_nav_drawer_account_0".equals(tag)) {
          return new ItemNavDrawerAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERCATEGORY: {
        if("layout/item_nav_drawer_category_0".equals(tag)) {
          return new CategoryItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERCMS: {
        if("layout/item_nav_drawer_cms_0".equals(tag)) {
          return new CmsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_cms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERCURRENCIES: {
        if("layout/item_nav_drawer_currencies_0".equals(tag)) {
          return new CurrencyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_currencies is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWEREXTRAS: {
        if("layout/item_nav_drawer_extras_0".equals(tag)) {
          return new ItemNavDrawerExtrasBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_extras is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERPREFERENCES: {
        if("layout/item_nav_drawer_preferences_0".equals(tag)) {
          return new PreferenceRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERSTORES: {
        if("layout/item_nav_drawer_stores_0".equals(tag)) {
          return new StoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERWEBSITES: {
        if("layout/item_nav_drawer_websites_0".equals(tag)) {
          return new WebsiteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_websites is invalid. Received: " + tag);
      }
      // Reached only through getDataBinder with id 122 or by a direct call with that id; either
      // way the tag must be exactly 'layout/item_notification_list_0'. A null tag from a direct
      // call reaches the IllegalArgumentException below rather than a NullPointerException,
      // because equals is called on the literal.
      case  LAYOUT_ITEMNOTIFICATIONLIST: {
        if("layout/item_notification_list_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFERBANNERSRV: {
        if("layout/item_offer_banners_rv_0".equals(tag)) {
          return new BannerImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_banners_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERINVOICEITEMS: {
        if("layout/item_order_invoice_items_0".equals(tag)) {
          return new InvoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_invoice_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERINVOICES: {
        if("layout/item_order_invoices_0".equals(tag)) {
          return new InvoiceItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_invoices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERITEMS: {
        if("layout/item_order_items_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_items is invalid. Received: " + tag);
      }
      // item_order_items (126) and item_order_items_for_review (127) are told apart by the full
      // tag string; equals requires the whole text to match, so a shared prefix is not enough to
      // select either case.
      case  LAYOUT_ITEMORDERITEMSFORREVIEW: {
        if("layout/item_order_items_for_review_0".equals(tag)) {
          return new ItemOrderItemsForReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_items_for_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCTREVIEW: {
        if("layout/item_order_product_review_0".equals(tag)) {
          return new OrderReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERREFUNDITEM: {
        if("layout/item_order_refund_item_0".equals(tag)) {
          return new OrderRefundItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refund_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERREFUNDS: {
        if("layout/item_order_refunds_0".equals(tag)) {
          return new CreditMemoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refunds is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSHIPMENTITEMS: {
        if("layout/item_order_shipment_items_0".equals(tag)) {
          return new OrderShipmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shipment_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSHIPMENTS: {
        if("layout/item_order_shipments_0".equals(tag)) {
          return new ShipmentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shipments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTOTALS: {
        if("layout/item_order_totals_0".equals(tag)) {
          return new ItemOrderTotalsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_totals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRICEDETAILS: {
        if("layout/item_price_details_0".equals(tag)) {
          return new ItemPriceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTADDITIONALINFO: {
        if("layout/item_product_additional_info_0".equals(tag)) {
          return new AdditionalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCREATEREVIEWRATING: {
        if("layout/item_product_create_review_rating_0".equals(tag)) {
          return new RatingFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_create_review_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTGRIDVIEW: {
        if("layout/item_product_grid_view_0".equals(tag)) {
          return new ProductTileBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_grid_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTPAGEVIEWPAGER: {
        if("layout/item_product_page_view_pager_0".equals(tag)) {
          return new ProductMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_page_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTREVIEW: {
        if("layout/item_product_review_0".equals(tag)) {
          return new ProductReviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW: {
        if("layout/item_product_small_image_view_0".equals(tag)) {
          return new ItemProductSmallImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_small_image_view is invalid. Received: " + tag);
      }
      // The message thrown below includes the tag's string form verbatim, so a tag naming another
      // layout, such as 'layout/item_product_review_0', shows up as is in the exception text.
      case  LAYOUT_ITEMRATINGDATA: {
        if("layout/item_rating_data_0".equals(tag)) {
          return new RatingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTSEARCHES: {
        if("layout/item_recent_searches_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDPRODUCT: {
        if("layout/item_related_product_0".equals(tag)) {
          return new ProductTileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS: {
        if("layout/item_search_suggestion_products_0".equals(tag)) {
          return new SuggestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGESTIONTAGS: {
        if("layout/item_search_suggestion_tags_0".equals(tag)) {
          return new SuggestionTagBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_tags is invalid. Received: " + tag);
      }
      // Case labels are compile-time constants and every case returns or throws, so the switch is
      // decided by value alone; reordering the cases would not change any result.
      case  LAYOUT_ITEMSEARCHTERM: {
        if("layout/item_search_term_0".equals(tag)) {
          return new SearchTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIEWCATEGORY: {
        if("layout/item_search_view_category_0".equals(tag)) {
          return new CategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_view_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPMENTTRACKINGDETAILS: {
        if("layout/item_shipment_tracking_details_0".equals(tag)) {
          return new TrackingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipment_tracking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCATEGORIES: {
        if("layout/item_sub_categories_0".equals(tag)) {
          return new CategoryItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_categories is invalid. Received: " + tag);
      }
      // Last case of the third group: id 150, since (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMSUBCATEGORY: {
        if("layout/item_sub_category_0".equals(tag)) {
          return new CategoryItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 101 to 150, such as 100 or 151, which belong to other groups;
    // getDataBinder never passes such ids here.
    return null;
  }

  /**
   * Resolves local ids 151 to 160 under the same tag rules as getThirdGroupDataBinder, including
   * the IllegalArgumentException for a null tag on a direct call; any other id returns null. It
   * has ten cases where the other groups have fifty because the table stops at 160.
   */
  public final ViewDataBinding getFourthGroupDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSUBCATEGORYBANNER: {
        if("layout/item_sub_category_banner_0".equals(tag)) {
          return new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCATEGORYPRODUCTS: {
        if("layout/item_sub_category_products_0".equals(tag)) {
          return new CategoriesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIERPRICE: {
        if("layout/item_tier_price_0".equals(tag)) {
          return new ItemTierPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tier_price is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALSEARCHVIEW: {
        if("layout/material_search_view_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for material_search_view is invalid. Received: " + tag);
      }
      // Traced: id 155 comes from product_carousel_first_layout, and (155 - 1) / 50 = 3 sends it
      // here; the tag 'layout/product_carousel_fourth_layout_0', which belongs to id 156, would
      // throw in this case.
      case  LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT: {
        if("layout/product_carousel_first_layout_0".equals(tag)) {
          return new ProductCarouselFirstLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_first_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT: {
        if("layout/product_carousel_fourth_layout_0".equals(tag)) {
          return new ProductCarouselFourthLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_fourth_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCAROUSELSECONDLAYOUT: {
        if("layout/product_carousel_second_layout_0".equals(tag)) {
          return new ProductCarouselSecondLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_second_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT: {
        if("layout/product_carousel_third_layout_0".equals(tag)) {
          return new ProductCarouselThirdLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_third_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QTYPOPUPMENU: {
        if("layout/qty_popup_menu_0".equals(tag)) {
          return new QuantityPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qty_popup_menu is invalid. Received: " + tag);
      }
      // Final case: id 160 gives 159 / 50 = 3 and is the highest value the table holds.
      case  LAYOUT_WISHLISTPOPUPMENU: {
        if("layout/wish_list_popup_menu_0".equals(tag)) {
          return new WishListPopupMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_list_popup_menu is invalid. Received: " + tag);
      }
    }
    // Returned for any id outside 151 to 160.
    return null;
  }

  /**
   * Kept in a nested class, so its map is built when that class is first initialised, on the first
   * access to sKeys such as getLayoutId's first call with a non-null tag; getDataBinder never
   * touches it, so binding views alone does not build this map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings, values R.layout ids. new HashMap(160) rounds the table to 256 buckets,
     * and with the default 0.75 load factor resizing starts only above 192 entries, so the 160
     * puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(160);

    static {
      // Keys use the same 'layout/<name>_0' form that the switch cases compare against. Example:
      // getLayoutId('layout/activity_account_info_0') returns R.layout.activity_account_info,
      // whose entry in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_add_edit_address_0", R.layout.activity_add_edit_address);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_advanced_search_0", R.layout.activity_advanced_search);
      sKeys.put("layout/activity_ar_0", R.layout.activity_ar);
      sKeys.put("layout/activity_camera_search_0", R.layout.activity_camera_search);
      sKeys.put("layout/activity_camera_with_image_0", R.layout.activity_camera_with_image);
      sKeys.put("layout/activity_catalog_0", R.layout.activity_catalog);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_cms_page_0", R.layout.activity_cms_page);
      sKeys.put("layout/activity_compare_products_0", R.layout.activity_compare_products);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_delivery_chat_0", R.layout.activity_delivery_chat);
      sKeys.put("layout/activity_full_screen_image_scroll_0", R.layout.activity_full_screen_image_scroll);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_and_sign_up_0", R.layout.activity_login_and_sign_up);
      sKeys.put("layout/activity_media_player_webview_0", R.layout.activity_media_player_webview);
      sKeys.put("layout/activity_my_downloadable_products_0", R.layout.activity_my_downloadable_products);
      sKeys.put("layout/activity_my_orders_0", R.layout.activity_my_orders);
      sKeys.put("layout/activity_my_review_list_0", R.layout.activity_my_review_list);
      sKeys.put("layout/activity_my_wishlist_0", R.layout.activity_my_wishlist);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
      sKeys.put("layout/activity_orders_and_returns_0", R.layout.activity_orders_and_returns);
      sKeys.put("layout/activity_other_notification_0", R.layout.activity_other_notification);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_review_details_0", R.layout.activity_review_details);
      sKeys.put("layout/activity_search_terms_0", R.layout.activity_search_terms);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
      sKeys.put("layout/activity_web_payment_0", R.layout.activity_web_payment);
      sKeys.put("layout/activity_wish_list_sharing_0", R.layout.activity_wish_list_sharing);
      sKeys.put("layout/banner_carousel_layout_0", R.layout.banner_carousel_layout);
      sKeys.put("layout/bundle_option_drop_down_layout_0", R.layout.bundle_option_drop_down_layout);
      sKeys.put("layout/bundle_option_radio_layout_0", R.layout.bundle_option_radio_layout);
      sKeys.put("layout/camera_simple_spinner_item_0", R.layout.camera_simple_spinner_item);
      sKeys.put("layout/category_carousel_layout_0", R.layout.category_carousel_layout);
      sKeys.put("layout/custom_option_ar_field_view_0", R.layout.custom_option_ar_field_view);
      sKeys.put("layout/custom_radio_button_0", R.layout.custom_radio_button);
      sKeys.put("layout/delivery_chat_message_0", R.layout.delivery_chat_message);
      sKeys.put("layout/dialog_enter_qty_0", R.layout.dialog_enter_qty);
      sKeys.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      sKeys.put("layout/fragment_camera_search_choice_dialog_0", R.layout.fragment_camera_search_choice_dialog);
      sKeys.put("layout/fragment_cart_bottom_sheet_0", R.layout.fragment_cart_bottom_sheet);
      sKeys.put("layout/fragment_currency_bottom_sheet_0", R.layout.fragment_currency_bottom_sheet);
      sKeys.put("layout/fragment_dashboard_addresses_0", R.layout.fragment_dashboard_addresses);
      sKeys.put("layout/fragment_dashboard_recent_orders_0", R.layout.fragment_dashboard_recent_orders);
      sKeys.put("layout/fragment_dashboard_reviews_0", R.layout.fragment_dashboard_reviews);
      sKeys.put("layout/fragment_delete_account_dialog_0", R.layout.fragment_delete_account_dialog);
      sKeys.put("layout/fragment_deliveryboy_make_review_0", R.layout.fragment_deliveryboy_make_review);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_filter_bottom_sheet_0", R.layout.fragment_filter_bottom_sheet);
      sKeys.put("layout/fragment_forgot_password_dialog_0", R.layout.fragment_forgot_password_dialog);
      sKeys.put("layout/fragment_full_image_dialog_0", R.layout.fragment_full_image_dialog);
      sKeys.put("layout/fragment_invoices_0", R.layout.fragment_invoices);
      sKeys.put("layout/fragment_item_ordered_0", R.layout.fragment_item_ordered);
      sKeys.put("layout/fragment_language_bottom_sheet_0", R.layout.fragment_language_bottom_sheet);
      sKeys.put("layout/fragment_login_bottom_sheet_0", R.layout.fragment_login_bottom_sheet);
      // Unlike INTERNAL_LAYOUT_ID_LOOKUP, the values here are R.layout ids, not local ids;
      // getLayoutId involves no group number or switch.
      sKeys.put("layout/fragment_nav_drawer_start_0", R.layout.fragment_nav_drawer_start);
      sKeys.put("layout/fragment_notification_bottom_sheet_0", R.layout.fragment_notification_bottom_sheet);
      sKeys.put("layout/fragment_on_board_0", R.layout.fragment_on_board);
      sKeys.put("layout/fragment_order_invoice_details_bottom_sheet_0", R.layout.fragment_order_invoice_details_bottom_sheet);
      sKeys.put("layout/fragment_order_item_list_bottom_sheet_0", R.layout.fragment_order_item_list_bottom_sheet);
      sKeys.put("layout/fragment_order_item_tracking_bottom_sheet_0", R.layout.fragment_order_item_tracking_bottom_sheet);
      sKeys.put("layout/fragment_order_shipment_details_bottom_sheet_0", R.layout.fragment_order_shipment_details_bottom_sheet);
      sKeys.put("layout/fragment_payment_info_0", R.layout.fragment_payment_info);
      sKeys.put("layout/fragment_proceed_checkout_bottom_sheet_0", R.layout.fragment_proceed_checkout_bottom_sheet);
      sKeys.put("layout/fragment_product_comment_bottom_sheet_0", R.layout.fragment_product_comment_bottom_sheet);
      sKeys.put("layout/fragment_product_create_review_bottom_sheet_0", R.layout.fragment_product_create_review_bottom_sheet);
      sKeys.put("layout/fragment_product_options_bottom_sheet_0", R.layout.fragment_product_options_bottom_sheet);
      sKeys.put("layout/fragment_product_review_list_0", R.layout.fragment_product_review_list);
      sKeys.put("layout/fragment_refund_details_bottom_sheet_0", R.layout.fragment_refund_details_bottom_sheet);
      sKeys.put("layout/fragment_refunds_0", R.layout.fragment_refunds);
      sKeys.put("layout/fragment_settings_bottom_sheet_0", R.layout.fragment_settings_bottom_sheet);
      sKeys.put("layout/fragment_shipments_0", R.layout.fragment_shipments);
      sKeys.put("layout/fragment_shipping_info_0", R.layout.fragment_shipping_info);
      sKeys.put("layout/fragment_signup_bottom_sheet_0", R.layout.fragment_signup_bottom_sheet);
      sKeys.put("layout/fragment_sort_bottom_sheet_0", R.layout.fragment_sort_bottom_sheet);
      sKeys.put("layout/fragment_sub_category_0", R.layout.fragment_sub_category);
      sKeys.put("layout/fragment_track_delivery_boy_0", R.layout.fragment_track_delivery_boy);
      sKeys.put("layout/fragment_track_shipment_dialog_0", R.layout.fragment_track_shipment_dialog);
      sKeys.put("layout/fragment_website_bottom_sheet_0", R.layout.fragment_website_bottom_sheet);
      sKeys.put("layout/image_carousel_layout_0", R.layout.image_carousel_layout);
      sKeys.put("layout/item_additional_address_0", R.layout.item_additional_address);
      sKeys.put("layout/item_assigned_delivery_boys_0", R.layout.item_assigned_delivery_boys);
      sKeys.put("layout/item_attribute_swatch_0", R.layout.item_attribute_swatch);
      sKeys.put("layout/item_cart_item_list_0", R.layout.item_cart_item_list);
      sKeys.put("layout/item_catalog_product_grid_0", R.layout.item_catalog_product_grid);
      sKeys.put("layout/item_catalog_product_list_0", R.layout.item_catalog_product_list);
      sKeys.put("layout/item_catalog_selected_filter_0", R.layout.item_catalog_selected_filter);
      sKeys.put("layout/item_category_banner_view_pager_0", R.layout.item_category_banner_view_pager);
      sKeys.put("layout/item_category_title_0", R.layout.item_category_title);
      sKeys.put("layout/item_checkout_address_0", R.layout.item_checkout_address);
      sKeys.put("layout/item_checkout_payment_address_0", R.layout.item_checkout_payment_address);
      sKeys.put("layout/item_checkout_shipping_method_0", R.layout.item_checkout_shipping_method);
      sKeys.put("layout/item_compare_product_view_0", R.layout.item_compare_product_view);
      sKeys.put("layout/item_compare_products_add_to_cart_0", R.layout.item_compare_products_add_to_cart);
      // 'layout/item_compare_products_attribute_0' and
      // 'layout/item_compare_products_attribute_value_0' are distinct keys, since HashMap matches
      // whole strings by equals, never by prefix.
      sKeys.put("layout/item_compare_products_attribute_0", R.layout.item_compare_products_attribute);
      sKeys.put("layout/item_compare_products_attribute_value_0", R.layout.item_compare_products_attribute_value);
      sKeys.put("layout/item_criteria_data_0", R.layout.item_criteria_data);
      sKeys.put("layout/item_featured_category_0", R.layout.item_featured_category);
      sKeys.put("layout/item_featured_category_grid_0", R.layout.item_featured_category_grid);
      sKeys.put("layout/item_grouped_product_0", R.layout.item_grouped_product);
      sKeys.put("layout/item_home_banner_view_pager_0", R.layout.item_home_banner_view_pager);
      sKeys.put("layout/item_home_top_banner_view_pager_0", R.layout.item_home_top_banner_view_pager);
      sKeys.put("layout/item_horizontal_scroller_product_view_0", R.layout.item_horizontal_scroller_product_view);
      sKeys.put("layout/item_my_downloadable_products_0", R.layout.item_my_downloadable_products);
      sKeys.put("layout/item_my_orders_0", R.layout.item_my_orders);
      sKeys.put("layout/item_my_reviews_list_0", R.layout.item_my_reviews_list);
      sKeys.put("layout/item_my_wish_list_0", R.layout.item_my_wish_list);
      sKeys.put("layout/item_nav_drawer_account_0", R.layout.item_nav_drawer_account);
      sKeys.put("layout/item_nav_drawer_category_0", R.layout.item_nav_drawer_category);
      sKeys.put("layout/item_nav_drawer_cms_0", R.layout.item_nav_drawer_cms);
      sKeys.put("layout/item_nav_drawer_currencies_0", R.layout.item_nav_drawer_currencies);
      sKeys.put("layout/item_nav_drawer_extras_0", R.layout.item_nav_drawer_extras);
      sKeys.put("layout/item_nav_drawer_preferences_0", R.layout.item_nav_drawer_preferences);
      sKeys.put("layout/item_nav_drawer_stores_0", R.layout.item_nav_drawer_stores);
      sKeys.put("layout/item_nav_drawer_websites_0", R.layout.item_nav_drawer_websites);
      sKeys.put("layout/item_notification_list_0", R.layout.item_notification_list);
      sKeys.put("layout/item_offer_banners_rv_0", R.layout.item_offer_banners_rv);
      sKeys.put("layout/item_order_invoice_items_0", R.layout.item_order_invoice_items);
      sKeys.put("layout/item_order_invoices_0", R.layout.item_order_invoices);
      sKeys.put("layout/item_order_items_0", R.layout.item_order_items);
      // Keys must stay identical to the strings compared in the switch cases: a key changed here
      // alone would let getLayoutId find a layout whose views getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/item_order_items_for_review_0", R.layout.item_order_items_for_review);
      sKeys.put("layout/item_order_product_review_0", R.layout.item_order_product_review);
      sKeys.put("layout/item_order_refund_item_0", R.layout.item_order_refund_item);
      sKeys.put("layout/item_order_refunds_0", R.layout.item_order_refunds);
      sKeys.put("layout/item_order_shipment_items_0", R.layout.item_order_shipment_items);
      sKeys.put("layout/item_order_shipments_0", R.layout.item_order_shipments);
      sKeys.put("layout/item_order_totals_0", R.layout.item_order_totals);
      sKeys.put("layout/item_price_details_0", R.layout.item_price_details);
      sKeys.put("layout/item_product_additional_info_0", R.layout.item_product_additional_info);
      sKeys.put("layout/item_product_create_review_rating_0", R.layout.item_product_create_review_rating);
      sKeys.put("layout/item_product_grid_view_0", R.layout.item_product_grid_view);
      sKeys.put("layout/item_product_page_view_pager_0", R.layout.item_product_page_view_pager);
      sKeys.put("layout/item_product_review_0", R.layout.item_product_review);
      sKeys.put("layout/item_product_small_image_view_0", R.layout.item_product_small_image_view);
      sKeys.put("layout/item_rating_data_0", R.layout.item_rating_data);
      sKeys.put("layout/item_recent_searches_0", R.layout.item_recent_searches);
      sKeys.put("layout/item_related_product_0", R.layout.item_related_product);
      sKeys.put("layout/item_search_suggestion_products_0", R.layout.item_search_suggestion_products);
      sKeys.put("layout/item_search_suggestion_tags_0", R.layout.item_search_suggestion_tags);
      sKeys.put("layout/item_search_term_0", R.layout.item_search_term);
      sKeys.put("layout/item_search_view_category_0", R.layout.item_search_view_category);
      sKeys.put("layout/item_shipment_tracking_details_0", R.layout.item_shipment_tracking_details);
      sKeys.put("layout/item_sub_categories_0", R.layout.item_sub_categories);
      sKeys.put("layout/item_sub_category_0", R.layout.item_sub_category);
      sKeys.put("layout/item_sub_category_banner_0", R.layout.item_sub_category_banner);
      sKeys.put("layout/item_sub_category_products_0", R.layout.item_sub_category_products);
      sKeys.put("layout/item_tier_price_0", R.layout.item_tier_price);
      sKeys.put("layout/material_search_view_0", R.layout.material_search_view);
      sKeys.put("layout/product_carousel_first_layout_0", R.layout.product_carousel_first_layout);
      sKeys.put("layout/product_carousel_fourth_layout_0", R.layout.product_carousel_fourth_layout);
      sKeys.put("layout/product_carousel_second_layout_0", R.layout.product_carousel_second_layout);
      sKeys.put("layout/product_carousel_third_layout_0", R.layout.product_carousel_third_layout);
      sKeys.put("layout/qty_popup_menu_0", R.layout.qty_popup_menu);
      // Last of the 160 puts, matching both this map's initial capacity and the number of entries
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/wish_list_popup_menu_0", R.layout.wish_list_popup_menu);
    }
  }
}

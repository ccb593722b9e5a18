/*
 * Picks the view-binding class to build for a layout resource, and maps a root view's tag string
 * back to that layout resource. Two static tables are filled once when their classes load and are
 * only read afterwards. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local number from 1
 * to 76, and InnerLayoutIdLookup.sKeys turns a tag such as "layout/chat_message_0" into an
 * R.layout id. The single-view getDataBinder turns the layout id into its local number, picks the
 * matching case, checks the view's tag against the expected string and constructs the binding;
 * getLayoutId goes the other way. A layout in neither table yields null or 0, and
 * collectDependencies lists two further mappers for the data binding library to combine with this
 * one.
 */
package com.lorvilia.mobikulmp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.AddTrackShipmentBinding;
import app.databinding2.AddressFormBinding;
import app.databinding2.ActivityBecomeSellerBinding;
import app.databinding2.AskQuestionsToAdminBinding;
import app.databinding2.CategoryBindingImpl;
import app.databinding2.CategoryItemBindingImpl;
import app.databinding2.CategoryListBinding;
import app.databinding2.ChatMessageBinding;
import app.databinding2.ChatSellerBindingImpl;
import app.databinding2.ChatSellerListBinding2;
import app.databinding2.CmsLabelBindingImpl;
import app.databinding2.ContactUsFormBinding;
import app.databinding2.CreateAttributeBinding;
import app.databinding2.CreditMemoDetailsBinding2;
import app.databinding2.CreditMemoFormBinding2;
import app.databinding2.CreditMemoItemBinding;
import app.databinding2.CreditMemoItemBinding2;
import app.databinding2.CreditMemoListBindingImpl;
import app.databinding2.CustomerListBindingImpl;
import app.databinding2.CustomerListItemBinding;
import app.databinding2.CustomerQuoteBinding;
import app.databinding2.DashboardButtonsBinding;
import app.databinding2.DeliveryBoyItemBinding2;
import app.databinding2.DeliveryBoyListBinding;
import app.databinding2.DescriptionBinding3;
import app.databinding2.DescriptionWebBinding;
import app.databinding2.FragmentReportSellerBottomSheetBinding;
import app.databinding2.HomeMenuItemBinding;
import app.databinding2.CustomCategoryBindingImpl;
import app.databinding2.ItemSellerSalesPagerBinding;
import app.databinding2.MarketplaceLandingPageBindingImpl;
import app.databinding2.MediaGalleryBindingImpl;
import app.databinding2.MessageItemBinding;
import app.databinding2.OrderDetailsBindingImpl;
import app.databinding2.OrderFilterBinding;
import app.databinding2.OrderRefundsBindingImpl;
import app.databinding2.PolicyBinding;
import app.databinding2.ProductCollectionFieldBinding;
import app.databinding2.ProductCollectionItemBinding;
import app.databinding2.ProductMediaBinding;
import app.databinding2.ProductSellerBinding;
import app.databinding2.RichEditorToolbarBinding;
import app.databinding2.SampleDatumBinding;
import app.databinding2.SearchQueryBinding;
import app.databinding2.SellerAccountBinding;
import app.databinding2.SellerAddProductBinding2;
import app.databinding2.SellerAssignedProductBinding;
import app.databinding2.SellerDashboardBinding;
import app.databinding2.SellerEmptyStateBinding;
import app.databinding2.SellerInvoiceBinding;
import app.databinding2.SellerItemBinding;
import app.databinding2.SellerListBindingImpl;
import app.databinding2.SellerListItemBinding2;
import app.databinding2.SellerMakeReviewBindingImpl;
import app.databinding2.SellerOrderBinding;
import app.databinding2.SellerOrderDetailsBinding;
import app.databinding2.SellerOrderInvoiceItemBinding;
import app.databinding2.SellerOrderListBindingImpl;
import app.databinding2.SellerOrderProductBindingImpl;
import app.databinding2.SellerProductItemBinding;
import app.databinding2.SellerProductItemBinding2;
import app.databinding2.SellerProductLinkBinding;
import app.databinding2.SellerProductsCarouselBinding;
import app.databinding2.SellerProductsFilterBinding;
import app.databinding2.SellerProfileBinding;
import app.databinding2.SellerProfileBindingImpl;
import app.databinding2.SellerProfileEditBindingImpl;
import app.databinding2.SellerReviewBinding;
import app.databinding2.SellerReviewItemBinding;
import app.databinding2.SellerTransactionFilterBinding;
import app.databinding2.SellerTransactionItemBinding;
import app.databinding2.ShipmentDetailsBinding;
import app.databinding2.TopSellingProductBinding2;
import app.databinding2.TransactionListBindingImpl;
import app.databinding2.TransactionOrderItemBinding;
import app.databinding2.ViewTransactionBinding;

import com.indiahandmade.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every method reads only the static tables or builds new objects, so
 * any two instances behave the same and one can be created whenever the library asks for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id this mapper handles to a local number from 1 to 76. SparseIntArray.get
   * returns 0 for a key that was never put, so local numbers start at 1 and 0 means "not handled
   * here". The capacity of 76 matches the number of puts below. To add a layout, three places must
   * change together: a put here, a case in the single-view getDataBinder with the same number, and
   * a tag entry in InnerLayoutIdLookup.sKeys.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Local numbers run consecutively in the alphabetical order of the layout names, starting at 1
    // for activity_ask_questions. A layout's position in this list decides which group of 50 in
    // getDataBinder holds its case. Inserting a layout in the middle would shift every later
    // number, so each case label after it would have to shift too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_questions, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_seller, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_with_sellers, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_seller, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_attribute, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_credit_memo, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_list, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_print_pdf_header, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketplace_landing, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_add_product, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_dashboard, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_list, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_order_details, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_orders_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_products, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_profile, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_profile_edit, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_review, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_transactions_details, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_transactions_list, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_policy, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_seller_details, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_list_filter, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_product_image, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_seller_ordered, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_seller_bottom_sheet, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_delivery_boy, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_make_review, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_credit_memo_details_bottom_sheet, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_filter, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_invoice_details_bottom_sheet, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_shipment_details_bottom_sheet, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_product_filter, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_profile_about_store, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_profile_more_menu, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_recent_orders_list, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_recently_added_product, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_refunds, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_select_products, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_store_review, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_transactions_filter, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_image, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute_option, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_memo_form_item, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_memo_item, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_boy, 49);
    // Entry 50 is the last one in the first dispatch group, because (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_landing_page_seller, 50);
    // Entry 51 starts the second dispatch group, because (51 - 1) / 50 = 1. Every number from 51
    // to 76 lands there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_account_mp, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_mp_landing_page, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category_child, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_categories, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_add_product, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_assigned_product, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_feedback, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_list, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_invoice_items, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_product, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_refunds, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_product, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_product_link, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_product_sample, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_sales_pager, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_transaction, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_transaction_order, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_selling_product, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_shipment, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_menus, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_categories_select, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_time_range_menu, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_edit_text_layout, 75);
    // 76 is the highest local number, and (76 - 1) / 50 = 1, so it still falls in the second
    // group. A layout numbered 101 or higher would give an index of 2, which no branch in
    // getDataBinder handles, so that call would reach the final return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_info_layout, 76);
  }

  /**
   * Returns a new two-element list on each call, with no caching. The first element is the base
   * adapters mapper from the androidx data binding library. The second is the mapper class of the
   * same name in a related package. The list is sized to exactly two entries, so a third add would
   * make it grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvilia.mobikul.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The R.layout id is first turned into a local
   * number. Zero means the layout is not handled here and the method returns null. For a known
   * layout, the view's tag must be present and must equal the expected "layout/<name>_0" string.
   * On a match, a new binding is constructed from the given component and view; on a mismatch, an
   * exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.activity_seller_list gives 13, while an id never put into the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers were stored, so this check separates handled layouts from every other
    // id without a separate contains call.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of layouts handled
      // by other mappers never need a tag for this method's sake.
      final Object tag = view.getTag();
      // A known layout with an untagged root view is treated as an error and throws an unchecked
      // exception instead of returning null. The caller therefore sees a failure rather than a
      // "not handled" result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int index = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 1 gives (1 - 1) / 50 = 0, local 50 gives 49 / 50 = 0, and local 51
      // gives 50 / 50 = 1. Each group's switch therefore holds only the case labels in its own
      // range.
      if(index == 0) {
        // Each case compares the expected literal against the tag with literal.equals(tag). A tag
        // that is not a String, or a String with any other text or suffix, fails the comparison
        // and leads to an IllegalArgumentException that includes the received tag. Every case
        // either returns or throws, so no case falls through to the next one.
        switch(localizedLayoutId) {
          // Trace: getDataBinder(c, v, R.layout.activity_ask_questions) looks up 1, computes index
          // 0, and lands here. If v's tag is "layout/activity_ask_questions_0", it returns a new
          // AskQuestionsToAdminBinding; any other non-null tag throws.
          case  1: {
            if ("layout/activity_ask_questions_0".equals(tag)) {
              return new AskQuestionsToAdminBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ask_questions is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/activity_become_seller_0".equals(tag)) {
              return new ActivityBecomeSellerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_become_seller is invalid. Received: " + tag);
          }
          // The exception text names the layout, not the binding class. When an error appears in a
          // log, search for the layout name to find the right case, because the binding class
          // names here do not follow the layout names.
          case  3: {
            if ("layout/activity_chat_0".equals(tag)) {
              return new ChatMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_chat_with_sellers_0".equals(tag)) {
              return new ChatSellerListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat_with_sellers is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/activity_contact_seller_0".equals(tag)) {
              return new ContactUsFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_seller is invalid. Received: " + tag);
          }
          // The binding is built from exactly the component and view passed in, and this mapper
          // keeps no reference to the result, so every successful call returns a fresh object
          // owned by the caller.
          case  6: {
            if ("layout/activity_create_attribute_0".equals(tag)) {
              return new CreateAttributeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_attribute is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/activity_create_credit_memo_0".equals(tag)) {
              return new CreditMemoFormBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_credit_memo is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/activity_customer_list_0".equals(tag)) {
              return new CustomerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_customer_list is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/activity_manage_print_pdf_header_0".equals(tag)) {
              return new SearchQueryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_manage_print_pdf_header is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/activity_marketplace_landing_0".equals(tag)) {
              return new MarketplaceLandingPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_marketplace_landing is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/activity_seller_add_product_0".equals(tag)) {
              return new SellerAddProductBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_add_product is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/activity_seller_dashboard_0".equals(tag)) {
              return new SellerDashboardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_dashboard is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/activity_seller_list_0".equals(tag)) {
              return new SellerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_list is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/activity_seller_order_details_0".equals(tag)) {
              return new OrderDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_order_details is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/activity_seller_orders_list_0".equals(tag)) {
              return new SellerOrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_orders_list is invalid. Received: " + tag);
          }
          // This case builds SellerProductItemBinding, while local 64 (item_seller_product) builds
          // the separate class SellerProductItemBinding2. Changing the class used for one of these
          // layouts does not affect the other.
          case  16: {
            if ("layout/activity_seller_products_0".equals(tag)) {
              return new SellerProductItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_products is invalid. Received: " + tag);
          }
          // Local 17 builds SellerProfileBindingImpl, while local 42
          // (fragment_seller_store_review) builds SellerProfileBinding. These are two different
          // constructors, so the profile screen and the store review fragment each get their own
          // binding type.
          case  17: {
            if ("layout/activity_seller_profile_0".equals(tag)) {
              return new SellerProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_profile is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/activity_seller_profile_edit_0".equals(tag)) {
              return new SellerProfileEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_profile_edit is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/activity_seller_review_0".equals(tag)) {
              return new SellerReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_review is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/activity_seller_transactions_details_0".equals(tag)) {
              return new ViewTransactionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_transactions_details is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/activity_seller_transactions_list_0".equals(tag)) {
              return new TransactionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_seller_transactions_list is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/activity_store_policy_0".equals(tag)) {
              return new DescriptionWebBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_store_policy is invalid. Received: " + tag);
          }
          // The chat_message layout maps to MessageItemBinding, while activity_chat at local 3
          // maps to ChatMessageBinding. Look up the class by case number, not by name, before
          // changing either one.
          case  23: {
            if ("layout/chat_message_0".equals(tag)) {
              return new MessageItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_message is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/chat_seller_details_0".equals(tag)) {
              return new ChatSellerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_seller_details is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/fragment_customer_list_filter_0".equals(tag)) {
              return new CustomerQuoteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_list_filter is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/fragment_edit_product_image_0".equals(tag)) {
              return new MediaGalleryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_product_image is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/fragment_item_seller_ordered_0".equals(tag)) {
              return new SellerOrderDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_seller_ordered is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/fragment_report_seller_bottom_sheet_0".equals(tag)) {
              return new FragmentReportSellerBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_report_seller_bottom_sheet is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/fragment_select_delivery_boy_0".equals(tag)) {
              return new DeliveryBoyListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_delivery_boy is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/fragment_seller_make_review_0".equals(tag)) {
              return new SellerMakeReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_make_review is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/fragment_seller_order_credit_memo_details_bottom_sheet_0".equals(tag)) {
              return new CreditMemoDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_order_credit_memo_details_bottom_sheet is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/fragment_seller_order_filter_0".equals(tag)) {
              return new OrderFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_order_filter is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/fragment_seller_order_invoice_details_bottom_sheet_0".equals(tag)) {
              return new SellerInvoiceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_order_invoice_details_bottom_sheet is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/fragment_seller_order_shipment_details_bottom_sheet_0".equals(tag)) {
              return new ShipmentDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_order_shipment_details_bottom_sheet is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/fragment_seller_product_filter_0".equals(tag)) {
              return new SellerProductsFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_product_filter is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/fragment_seller_profile_about_store_0".equals(tag)) {
              return new DescriptionBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_profile_about_store is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/fragment_seller_profile_more_menu_0".equals(tag)) {
              return new PolicyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_profile_more_menu is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/fragment_seller_recent_orders_list_0".equals(tag)) {
              return new SellerEmptyStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_recent_orders_list is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/fragment_seller_recently_added_product_0".equals(tag)) {
              return new SellerProductsCarouselBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_recently_added_product is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/fragment_seller_refunds_0".equals(tag)) {
              return new OrderRefundsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_refunds is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/fragment_seller_select_products_0".equals(tag)) {
              return new ProductCollectionFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_select_products is invalid. Received: " + tag);
          }
          case  42: {
            if ("layout/fragment_seller_store_review_0".equals(tag)) {
              return new SellerProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_store_review is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/fragment_seller_transactions_filter_0".equals(tag)) {
              return new SellerTransactionFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_seller_transactions_filter is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/item_add_product_image_0".equals(tag)) {
              return new ProductMediaBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_product_image is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/item_attribute_option_0".equals(tag)) {
              return new AddressFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_attribute_option is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/item_credit_memo_form_item_0".equals(tag)) {
              return new CreditMemoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_memo_form_item is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/item_credit_memo_item_0".equals(tag)) {
              return new CreditMemoItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_memo_item is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/item_customer_list_0".equals(tag)) {
              return new CustomerListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/item_delivery_boy_0".equals(tag)) {
              return new DeliveryBoyItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_delivery_boy is invalid. Received: " + tag);
          }
          // Local 50 is the last label in the first group. The next layout in the table must go in
          // the second switch, not here, because index 0 is computed only for numbers 1 to 50.
          case  50: {
            if ("layout/item_marketplace_landing_page_seller_0".equals(tag)) {
              return new SellerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_marketplace_landing_page_seller is invalid. Received: " + tag);
          }
        }
      }
      // Control reaches this check only when index is not 0, because every case in the first
      // switch returns or throws. For the numbers 1 to 76 in the table, this branch covers 51 to
      // 76.
      if(index == 1) {
        switch(localizedLayoutId) {
          // Trace: R.layout.item_nav_drawer_account_mp looks up 51, (51 - 1) / 50 gives index 1,
          // and a tag of "layout/item_nav_drawer_account_mp_0" yields a new HomeMenuItemBinding.
          case  51: {
            if ("layout/item_nav_drawer_account_mp_0".equals(tag)) {
              return new HomeMenuItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_nav_drawer_account_mp is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/item_nav_drawer_mp_landing_page_0".equals(tag)) {
              return new CmsLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_nav_drawer_mp_landing_page is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/item_product_category_0".equals(tag)) {
              return new CategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_category is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/item_product_category_child_0".equals(tag)) {
              return new CustomCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_category_child is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/item_selected_categories_0".equals(tag)) {
              return new CategoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_categories is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/item_seller_add_product_0".equals(tag)) {
              return new ProductCollectionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_add_product is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/item_seller_assigned_product_0".equals(tag)) {
              return new SellerAssignedProductBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_assigned_product is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/item_seller_feedback_0".equals(tag)) {
              return new SellerReviewItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_feedback is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/item_seller_list_0".equals(tag)) {
              return new SellerListItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_list is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/item_seller_order_0".equals(tag)) {
              return new SellerOrderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_order is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/item_seller_order_invoice_items_0".equals(tag)) {
              return new SellerOrderInvoiceItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_order_invoice_items is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/item_seller_order_product_0".equals(tag)) {
              return new SellerOrderProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_order_product is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/item_seller_order_refunds_0".equals(tag)) {
              return new CreditMemoListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_order_refunds is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/item_seller_product_0".equals(tag)) {
              return new SellerProductItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_product is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/item_seller_product_link_0".equals(tag)) {
              return new SellerProductLinkBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_product_link is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/item_seller_product_sample_0".equals(tag)) {
              return new SampleDatumBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_product_sample is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/item_seller_sales_pager_0".equals(tag)) {
              return new ItemSellerSalesPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_sales_pager is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/item_seller_transaction_0".equals(tag)) {
              return new SellerTransactionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_transaction is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/item_seller_transaction_order_0".equals(tag)) {
              return new TransactionOrderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seller_transaction_order is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/item_top_selling_product_0".equals(tag)) {
              return new TopSellingProductBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_top_selling_product is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/item_track_shipment_0".equals(tag)) {
              return new AddTrackShipmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_track_shipment is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/layout_seller_menus_0".equals(tag)) {
              return new SellerAccountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_seller_menus is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/product_categories_select_0".equals(tag)) {
              return new CategoryListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for product_categories_select is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/report_time_range_menu_0".equals(tag)) {
              return new DashboardButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for report_time_range_menu is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/rich_edit_text_layout_0".equals(tag)) {
              return new RichEditorToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for rich_edit_text_layout is invalid. Received: " + tag);
          }
          // Local 76 is the highest number in the table. With this case, every number from 1 to 76
          // has exactly one label across the two switches.
          case  76: {
            if ("layout/seller_info_layout_0".equals(tag)) {
              return new ProductSellerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for seller_info_layout is invalid. Received: " + tag);
          }
        }
      }
    }
    // Every local number from 1 to 76 has a case that returns or throws. This line is therefore
    // reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller
    // that this mapper does not handle the layout.
    return null;
  }

  /**
   * Handles the multi-view form of the request. A null or empty array returns null at once.
   * Otherwise, for a layout in this mapper's table, the first view's tag is checked for null and a
   * null tag throws. With or without that check, every path ends in return null, so no binding
   * object is constructed by this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and empty first keeps views[0] from being read on an array that has no
    // first element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for layouts that are not in the table and for handled layouts whose first view
    // has a non-null tag.
    return null;
  }

  /**
   * Looks up a root-view tag and returns the R.layout id that shares its name, using
   * InnerLayoutIdLookup.sKeys. Both a null tag and an unknown tag give 0, the same "not found"
   * value the SparseIntArray uses. Example: "layout/seller_info_layout_0" gives
   * R.layout.seller_info_layout, and "layout/seller_info_layout_1" gives 0 because only the "_0"
   * forms are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means the HashMap is never asked about a null key and the nested
    // lookup class is not loaded just for a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The null check keeps the unboxing of tmpVal from
    // throwing a NullPointerException and turns "absent" into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for BR ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holds the tag-to-layout table in a nested class. Java initializes a class on first active use,
   * so this map is filled the first time sKeys is read, normally on the first getLayoutId call
   * with a non-null tag, and not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings that the cases in getDataBinder compare against, and its
     * values are the R.layout ids that are keys of INTERNAL_LAYOUT_ID_LOOKUP. A tag added to one
     * table without the other would resolve in one direction only.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Round trip: getLayoutId("layout/activity_ask_questions_0") returns
      // R.layout.activity_ask_questions. Passing that id to getDataBinder looks up local 1 and,
      // with a matching tag, builds AskQuestionsToAdminBinding.
      sKeys.put("layout/activity_ask_questions_0", R.layout.activity_ask_questions);
      sKeys.put("layout/activity_become_seller_0", R.layout.activity_become_seller);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_with_sellers_0", R.layout.activity_chat_with_sellers);
      sKeys.put("layout/activity_contact_seller_0", R.layout.activity_contact_seller);
      sKeys.put("layout/activity_create_attribute_0", R.layout.activity_create_attribute);
      sKeys.put("layout/activity_create_credit_memo_0", R.layout.activity_create_credit_memo);
      sKeys.put("layout/activity_customer_list_0", R.layout.activity_customer_list);
      sKeys.put("layout/activity_manage_print_pdf_header_0", R.layout.activity_manage_print_pdf_header);
      sKeys.put("layout/activity_marketplace_landing_0", R.layout.activity_marketplace_landing);
      sKeys.put("layout/activity_seller_add_product_0", R.layout.activity_seller_add_product);
      sKeys.put("layout/activity_seller_dashboard_0", R.layout.activity_seller_dashboard);
      sKeys.put("layout/activity_seller_list_0", R.layout.activity_seller_list);
      sKeys.put("layout/activity_seller_order_details_0", R.layout.activity_seller_order_details);
      sKeys.put("layout/activity_seller_orders_list_0", R.layout.activity_seller_orders_list);
      sKeys.put("layout/activity_seller_products_0", R.layout.activity_seller_products);
      sKeys.put("layout/activity_seller_profile_0", R.layout.activity_seller_profile);
      sKeys.put("layout/activity_seller_profile_edit_0", R.layout.activity_seller_profile_edit);
      sKeys.put("layout/activity_seller_review_0", R.layout.activity_seller_review);
      sKeys.put("layout/activity_seller_transactions_details_0", R.layout.activity_seller_transactions_details);
      sKeys.put("layout/activity_seller_transactions_list_0", R.layout.activity_seller_transactions_list);
      sKeys.put("layout/activity_store_policy_0", R.layout.activity_store_policy);
      sKeys.put("layout/chat_message_0", R.layout.chat_message);
      sKeys.put("layout/chat_seller_details_0", R.layout.chat_seller_details);
      sKeys.put("layout/fragment_customer_list_filter_0", R.layout.fragment_customer_list_filter);
      sKeys.put("layout/fragment_edit_product_image_0", R.layout.fragment_edit_product_image);
      sKeys.put("layout/fragment_item_seller_ordered_0", R.layout.fragment_item_seller_ordered);
      sKeys.put("layout/fragment_report_seller_bottom_sheet_0", R.layout.fragment_report_seller_bottom_sheet);
      sKeys.put("layout/fragment_select_delivery_boy_0", R.layout.fragment_select_delivery_boy);
      sKeys.put("layout/fragment_seller_make_review_0", R.layout.fragment_seller_make_review);
      sKeys.put("layout/fragment_seller_order_credit_memo_details_bottom_sheet_0", R.layout.fragment_seller_order_credit_memo_details_bottom_sheet);
      sKeys.put("layout/fragment_seller_order_filter_0", R.layout.fragment_seller_order_filter);
      sKeys.put("layout/fragment_seller_order_invoice_details_bottom_sheet_0", R.layout.fragment_seller_order_invoice_details_bottom_sheet);
      sKeys.put("layout/fragment_seller_order_shipment_details_bottom_sheet_0", R.layout.fragment_seller_order_shipment_details_bottom_sheet);
      sKeys.put("layout/fragment_seller_product_filter_0", R.layout.fragment_seller_product_filter);
      sKeys.put("layout/fragment_seller_profile_about_store_0", R.layout.fragment_seller_profile_about_store);
      sKeys.put("layout/fragment_seller_profile_more_menu_0", R.layout.fragment_seller_profile_more_menu);
      sKeys.put("layout/fragment_seller_recent_orders_list_0", R.layout.fragment_seller_recent_orders_list);
      sKeys.put("layout/fragment_seller_recently_added_product_0", R.layout.fragment_seller_recently_added_product);
      sKeys.put("layout/fragment_seller_refunds_0", R.layout.fragment_seller_refunds);
      sKeys.put("layout/fragment_seller_select_products_0", R.layout.fragment_seller_select_products);
      sKeys.put("layout/fragment_seller_store_review_0", R.layout.fragment_seller_store_review);
      sKeys.put("layout/fragment_seller_transactions_filter_0", R.layout.fragment_seller_transactions_filter);
      sKeys.put("layout/item_add_product_image_0", R.layout.item_add_product_image);
      sKeys.put("layout/item_attribute_option_0", R.layout.item_attribute_option);
      sKeys.put("layout/item_credit_memo_form_item_0", R.layout.item_credit_memo_form_item);
      sKeys.put("layout/item_credit_memo_item_0", R.layout.item_credit_memo_item);
      sKeys.put("layout/item_customer_list_0", R.layout.item_customer_list);
      sKeys.put("layout/item_delivery_boy_0", R.layout.item_delivery_boy);
      sKeys.put("layout/item_marketplace_landing_page_seller_0", R.layout.item_marketplace_landing_page_seller);
      sKeys.put("layout/item_nav_drawer_account_mp_0", R.layout.item_nav_drawer_account_mp);
      sKeys.put("layout/item_nav_drawer_mp_landing_page_0", R.layout.item_nav_drawer_mp_landing_page);
      sKeys.put("layout/item_product_category_0", R.layout.item_product_category);
      sKeys.put("layout/item_product_category_child_0", R.layout.item_product_category_child);
      sKeys.put("layout/item_selected_categories_0", R.layout.item_selected_categories);
      sKeys.put("layout/item_seller_add_product_0", R.layout.item_seller_add_product);
      sKeys.put("layout/item_seller_assigned_product_0", R.layout.item_seller_assigned_product);
      sKeys.put("layout/item_seller_feedback_0", R.layout.item_seller_feedback);
      sKeys.put("layout/item_seller_list_0", R.layout.item_seller_list);
      sKeys.put("layout/item_seller_order_0", R.layout.item_seller_order);
      sKeys.put("layout/item_seller_order_invoice_items_0", R.layout.item_seller_order_invoice_items);
      sKeys.put("layout/item_seller_order_product_0", R.layout.item_seller_order_product);
      sKeys.put("layout/item_seller_order_refunds_0", R.layout.item_seller_order_refunds);
      sKeys.put("layout/item_seller_product_0", R.layout.item_seller_product);
      sKeys.put("layout/item_seller_product_link_0", R.layout.item_seller_product_link);
      sKeys.put("layout/item_seller_product_sample_0", R.layout.item_seller_product_sample);
      sKeys.put("layout/item_seller_sales_pager_0", R.layout.item_seller_sales_pager);
      sKeys.put("layout/item_seller_transaction_0", R.layout.item_seller_transaction);
      sKeys.put("layout/item_seller_transaction_order_0", R.layout.item_seller_transaction_order);
      sKeys.put("layout/item_top_selling_product_0", R.layout.item_top_selling_product);
      sKeys.put("layout/item_track_shipment_0", R.layout.item_track_shipment);
      sKeys.put("layout/layout_seller_menus_0", R.layout.layout_seller_menus);
      sKeys.put("layout/product_categories_select_0", R.layout.product_categories_select);
      sKeys.put("layout/report_time_range_menu_0", R.layout.report_time_range_menu);
      sKeys.put("layout/rich_edit_text_layout_0", R.layout.rich_edit_text_layout);
      // This is the 76th entry, matching the 76 puts in INTERNAL_LAYOUT_ID_LOOKUP and the 76 cases
      // in getDataBinder. Every handled layout can be reached both from its id and from its tag.
      sKeys.put("layout/seller_info_layout_0", R.layout.seller_info_layout);
    }
  }
}

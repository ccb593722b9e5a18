/*
 * Exercises the product page of the app against a stub store that is started before each test and
 * stopped after it. A page is opened either through a catalog tile, as a user would, or directly
 * with the productId and productName extras a tile passes. The tests then drive options, swatches,
 * grouped quantities, bundle choices, wish list, compare, gallery, camera, measuring and reviews.
 * Results are read from the store's state: its carts by customer id, its wish and compare lists,
 * and its review JSON. The view and find helpers search the window's view tree for a TextView with
 * exact text, and assert that there is exactly one match so a click lands on the intended view.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.checkout.ProductCreateReviewBottomSheetFragment;
import app.checkout.ProductReviewListFragment;
import app.databinding.GroupedProductBinding;
import app.databinding.ImageGalleryItemBinding;
import app.databinding.ProductGridBinding;
import app.databinding.ProductTileBinding;
import app.databinding.RatingFormBinding;
import app.databinding.SwatchBinding;
import app.measure.MeasureActivity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.indiahandmade.R;
import com.lorvilia.arcore.activities.CameraWithImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        // Each test gets its own store, so carts, lists and reviews changed by one test don't
        // reach the next.
        store = AppHost.startStore();
    }

    @After
    public void stopStore() {
        store.stop();
    }

    /** Opens the Jaipur Blue Pottery Vase as the app opens it: a tap on its tile in the Pottery catalog. */
    private ProductDetailsActivity openVase() throws Exception {
        // The extras match what the catalog screen needs for the category with id 3; the vase is
        // expected as its first tile.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class)
                .putExtra("catalogType", "category").putExtra("catalogTitle", "Pottery").putExtra("catalogId", "3");
        CatalogActivity catalog = AppHost.launch(CatalogActivity.class, intent);
        RecyclerView products = catalog.contentViewBinding.productsRv;
        AppHost.waitFor(() -> products.getChildCount() > 0);
        ProductTileBinding tile = DataBindingUtil.getBinding(products.getChildAt(0));
        tile.productImage.performClick();
        // AppHost.follow launches the activity the catalog started from the tile click, so the
        // page gets the tile's own extras.
        ProductDetailsActivity page = (ProductDetailsActivity) AppHost.follow(catalog);
        // data is the bound product; it is non-null once the store's product response has been
        // bound.
        AppHost.waitFor(() -> page.mContentViewBinding.data != null);
        return page;
    }

    /** The view of the screen that shows the text. */
    private static View view(ProductDetailsActivity page, String text) {
        List<View> found = new ArrayList<>();
        find(page.getWindow().getDecorView(), text, found);
        // The text must match exactly one view, so a label shown twice fails here rather than
        // clicking the wrong view.
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }

    private static void find(View view, String text, List<View> found) {
        // Matching is on the whole text with equals, so a label like "Matte (+₹120.00)" has to be
        // given complete.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    @Test
    public void aCatalogTileOpensTheStoresProduct() throws Exception {
        ProductDetailsActivity page = openVase();
        // Waits for the review text, the last of the expected strings, before reading all the
        // texts once for the checks below.
        AppHost.waitFor(() -> AppHost.texts(page).contains("Lovely glaze"));
        List<String> texts = AppHost.texts(page);
        for (String text : new String[]{"Jaipur Blue Pottery Vase", "₹1,450.00", "In stock", "Buy 3 for ₹1,300.00 each and save 10%",
                "Gift message", "Finish *", "Matte (+₹120.00)", "Material", "Quartz", "Lovely glaze"}) {
            // Each failure message lists every text on screen, so a missing or reworded label is
            // easy to spot.
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // The vase has two gallery images in the stub data.
        assertEquals(2, page.mContentViewBinding.imageViewPager.getAdapter().getCount());
    }

    @Test
    public void choosingOptionsAddsTheirPrices() throws Exception {
        ProductDetailsActivity page = openVase();
        // Option prices are added to the base price: 1,450.00 + 120.00 for Matte gives 1,570.00.
        view(page, "Matte (+₹120.00)").performClick();
        assertEquals("₹1,570.00", page.mContentViewBinding.priceText.getText().toString());
        // The gift message input is taken as the second child of the label's parent layout.
        TextView giftMessage = (TextView) ((ViewGroup) view(page, "Gift message").getParent()).getChildAt(1);
        giftMessage.setText("Happy Diwali");
        // Typing a gift message adds its own charge: 1,570.00 becomes 1,620.00, so the message
        // costs 50.00.
        assertEquals("₹1,620.00", page.mContentViewBinding.priceText.getText().toString());
        view(page, "Glossy (+₹0.00)").performClick();
        // Switching to Glossy (+0.00) drops the Matte charge but keeps the message: 1,450.00 +
        // 0.00 + 50.00 = 1,500.00.
        assertEquals("₹1,500.00", page.mContentViewBinding.priceText.getText().toString());
    }

    @Test
    public void addToCartPutsTheChosenItemInTheStoresCart() throws Exception {
        // Logged in as customer 1, whose cart the store keys as "1".
        AccountInfoActivityTest.loggedIn(store);
        ProductDetailsActivity page = openVase();
        // After one minus and one plus the cart must receive quantity 2.
        page.findViewById(R.id.qty_minus).performClick();
        page.findViewById(R.id.qty_plus).performClick();
        view(page, "Matte (+₹120.00)").performClick();
        page.mContentViewBinding.addToCartButton.performClick();
        AppHost.waitFor(() -> store.cart("1").size() == 1);
        JsonNode item = store.cart("1").get(0);
        assertEquals("101", item.get("productId").asText());
        assertEquals(2, item.get("qty").asInt());
        // The options go in params as JSON text; option 12 must carry value 22, the id the test
        // expects for the chosen Finish.
        assertTrue(item.get("params").asText(), item.get("params").asText().contains("\"12\":\"22\""));
        // The cart count in customerPreference follows the quantity added, 2, not the number of
        // cart lines.
        AppHost.waitFor(() -> page.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getInt("cartCount", 0) == 2);
    }

    @Test
    public void aRequiredOptionLeftEmptyStopsAddToCart() throws Exception {
        AccountInfoActivityTest.loggedIn(store);
        ProductDetailsActivity page = openVase();
        page.mContentViewBinding.addToCartButton.performClick();
        // The required Finish option is checked before any request, so a toast names it and the
        // cart stays empty.
        assertEquals("Finish is required.", ShadowToast.getTextOfLatestToast());
        assertTrue(store.cart("1").isEmpty());
    }

    @Test
    public void theWishListAndCompareButtonsAddToTheStoresLists() throws Exception {
        AccountInfoActivityTest.loggedIn(store);
        ProductDetailsActivity page = openVase();
        // progressButton is the wish-list heart on the product page.
        page.mContentViewBinding.progressButton.performClick();
        AppHost.waitFor(() -> store.wishLists.containsKey("1") && !store.wishLists.get("1").isEmpty());
        // The customer's wish list maps item ids to product ids; only its values, the product ids,
        // are compared.
        assertEquals(List.of("101"), new ArrayList<>(store.wishLists.get("1").values()));
        // After the store confirms the add, the page's product data marks it as in the wish list.
        AppHost.waitFor(() -> page.mContentViewBinding.data.getInWishList());
        page.mContentViewBinding.compareButton.performClick();
        AppHost.waitFor(() -> store.compareLists.containsKey("1") && !store.compareLists.get("1").isEmpty());
        // The compare list holds product ids directly, as a list per customer.
        assertEquals(List.of("101"), store.compareLists.get("1"));
    }

    @Test
    public void anImageOpensTheGalleryFullScreen() throws Exception {
        ProductDetailsActivity page = openVase();
        ViewPager pager = page.mContentViewBinding.imageViewPager;
        AppHost.waitFor(() -> pager.getChildCount() > 0);
        ((ImageGalleryItemBinding) DataBindingUtil.getBinding(pager.getChildAt(0))).imageView.performClick();
        FullScreenImageScrollActivity gallery = (FullScreenImageScrollActivity) AppHost.follow(page);
        assertEquals(2, gallery.mContentViewBinding.viewPager.getAdapter().getCount());
        // The full-screen gallery shows one tab per image, two here to match the two pages.
        assertEquals(2, gallery.mContentViewBinding.tabContainer.getChildCount());
    }

    @Test
    public void theMeasureAndCameraButtonsStartTheirScreens() throws Exception {
        // Camera and storage permissions are granted first, so the AR and camera buttons start
        // their screens instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("productId", "201").putExtra("productName", "Banarasi Silk Stole");
        ProductDetailsActivity page = AppHost.launch(ProductDetailsActivity.class, intent);
        AppHost.waitFor(() -> page.mContentViewBinding.data != null);
        page.findViewById(R.id.ar_button).performClick();
        // The measure screen is started for a result, with request code 1016.
        ShadowActivity.IntentForResult measure = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MeasureActivity.class.getName(), measure.intent.getComponent().getClassName());
        assertEquals(1016, measure.requestCode);
        // The page records the ar_field_et field as pendingEditText while the measure screen is
        // open.
        assertEquals(page.findViewById(R.id.ar_field_et), page.pendingEditText);
        page.mContentViewBinding.cameraButton.performClick();
        Intent camera = AppHost.nextIntent(page);
        assertEquals(CameraWithImageActivity.class.getName(), camera.getComponent().getClassName());
        // The camera screen is given the product's thumbnail as its productImage extra.
        assertEquals(page.mContentViewBinding.data.getThumbNail(), camera.getStringExtra("productImage"));
    }

    @Test
    public void aRelatedProductOpensItsPage() throws Exception {
        ProductDetailsActivity page = openVase();
        RecyclerView related = page.mContentViewBinding.relatedProductsRv;
        // The vase has two related products in the stub data; the wait is for both rows.
        AppHost.waitFor(() -> related.getChildCount() == 2);
        assertTrue(AppHost.textsOf(related).containsAll(List.of("Blue Pottery Coasters", "₹740.00", "Khurja Glazed Bowl")));
        ((ProductGridBinding) DataBindingUtil.getBinding(related.getChildAt(1))).productLayout.performClick();
        Intent next = AppHost.nextIntent(page);
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The second related row opens product 103 with the same activity class.
        assertEquals("103", next.getStringExtra("productId"));
    }

    @Test
    public void theHeartOfAWishedProductRemovesItAfterAsking() throws Exception {
        AccountInfoActivityTest.loggedIn(store);
        // Puts the vase, product 101, in customer 1's wish list under item id 41 before the page
        // loads, so the page opens with the heart already set.
        store.wishLists.put("1", new java.util.LinkedHashMap<>(java.util.Map.of("41", "101")));
        ProductDetailsActivity page = openVase();
        assertTrue(page.mContentViewBinding.data.getInWishList());
        // On a wished product the heart asks before removing, so a dialog must appear first.
        page.mContentViewBinding.progressButton.performClick();
        AppHost.waitFor(() -> page.getMCustomDialog() != null && page.getMCustomDialog().isShowing());
        ((AlertDialog) page.getMCustomDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> store.wishLists.get("1").isEmpty());
        AppHost.waitFor(() -> !page.mContentViewBinding.data.getInWishList());
    }

    @Test
    public void aVideoOfTheGalleryPlaysInTheWebView() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("productId", "106").putExtra("productName", "Longpi Black Kettle");
        ProductDetailsActivity page = AppHost.launch(ProductDetailsActivity.class, intent);
        ViewPager pager = page.mContentViewBinding.imageViewPager;
        AppHost.waitFor(() -> pager.getChildCount() == 2);
        // Clicks only the gallery item that is a video; the image item is skipped.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageGalleryItemBinding item = DataBindingUtil.getBinding(pager.getChildAt(i));
            if (item.imageGallery.isVideo()) item.imageView.performClick();
        }
        MediaPlayerWebviewActivity player = (MediaPlayerWebviewActivity) AppHost.follow(page);
        // The player activity loads the video's address in its web view; the shadow reports the
        // last URL loaded.
        assertEquals("https://www.youtube.com/watch?v=longpi-pottery", shadowOf(player.mContentViewBinding.baseWebView).getLastLoadedUrl());
    }

    /** The create-review sheet the product page's "Write your review" button opens. */
    private static ProductCreateReviewBottomSheetFragment openReviewSheet(ProductDetailsActivity page) {
        // The sheet is added under its class name as tag; the wait then needs its two rating rows,
        // one per rating the store asks for.
        page.mContentViewBinding.writeReviewButton.performClick();
        AppHost.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ProductCreateReviewBottomSheetFragment") != null);
        ProductCreateReviewBottomSheetFragment sheet = (ProductCreateReviewBottomSheetFragment) page.getSupportFragmentManager()
                .findFragmentByTag("ProductCreateReviewBottomSheetFragment");
        AppHost.waitFor(() -> sheet.mContentViewBinding.ratingDataRv.getChildCount() == 2);
        return sheet;
    }

    static void rate(ProductCreateReviewBottomSheetFragment sheet, int row, float stars) {
        // row is a child index in the rating list, so it only works for rows already laid out,
        // which openReviewSheet waits for.
        RatingFormBinding rating = DataBindingUtil.getBinding(sheet.mContentViewBinding.ratingDataRv.getChildAt(row));
        rating.ratingBar.setRating(stars);
    }

    private List<JsonNode> vaseReviews() {
        List<JsonNode> reviews = new ArrayList<>();
        // Reads the store's raw review JSON and keeps the vase's reviews, product 101, in stored
        // order.
        for (JsonNode review : store.store.get("reviews")) {
            if (review.get("productId").asText().equals("101")) reviews.add(review);
        }
        return reviews;
    }

    @Test
    public void aReviewSubmittedWithItsRatingsReachesTheStore() throws Exception {
        ProductDetailsActivity page = openVase();
        ProductCreateReviewBottomSheetFragment sheet = openReviewSheet(page);
        assertEquals("Jaipur Blue Pottery Vase", sheet.mContentViewBinding.getProductNameText().getText().toString());
        rate(sheet, 0, 5);
        rate(sheet, 1, 4);
        sheet.mContentViewBinding.getNicknameEditText().setText("Ravi");
        sheet.mContentViewBinding.getSummaryEditText().setText("Bright and sturdy");
        sheet.mContentViewBinding.commentEt.setText("It arrived well packed.");
        sheet.mContentViewBinding.getSubmitButton().performClick();
        AppHost.waitFor(() -> "Thank you for your review of Jaipur Blue Pottery Vase.".equals(ShadowToast.getTextOfLatestToast()));
        // The vase starts with two reviews, so the new one is the third and is appended last at
        // index 2.
        assertEquals(3, vaseReviews().size());
        JsonNode review = vaseReviews().get(2);
        assertEquals("Bright and sturdy", review.get("title").asText());
        assertEquals("It arrived well packed.", review.get("detail").asText());
        assertEquals("Ravi", review.get("nickname").asText());
        // Ratings are stored in the order of the rating rows: row 0 was given 5 stars and row 1
        // was given 4.
        assertEquals(5, review.get("ratings").get(0).get("value").asInt());
        assertEquals(4, review.get("ratings").get(1).get("value").asInt());
        // A successful submit also closes the sheet.
        AppHost.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ProductCreateReviewBottomSheetFragment") == null);
    }

    @Test
    public void aReviewWithoutEachRatingOrFieldIsNotSent() throws Exception {
        ProductDetailsActivity page = openVase();
        ProductCreateReviewBottomSheetFragment sheet = openReviewSheet(page);
        rate(sheet, 0, 3);
        sheet.mContentViewBinding.getNicknameEditText().setText("Ravi");
        sheet.mContentViewBinding.getSummaryEditText().setText("Fine");
        sheet.mContentViewBinding.commentEt.setText("Good.");
        sheet.mContentViewBinding.getSubmitButton().performClick();
        // With only row 0 rated, submitting stops with a toast asking for each rating.
        assertEquals("Please select one of each of the ratings above.", ShadowToast.getTextOfLatestToast());
        rate(sheet, 1, 2);
        sheet.mContentViewBinding.getSummaryEditText().setText("");
        sheet.mContentViewBinding.getSubmitButton().performClick();
        // Once both ratings are set, the empty summary is the only error. It shows on nameLayout,
        // the summary's input layout, while the filled nickname field shows none.
        assertEquals("This field is required.", sheet.mContentViewBinding.nameLayout.getError().toString());
        assertEquals(null, sheet.mContentViewBinding.nicknameTil.getError());
        AppHost.waitFor(() -> true);
        // No review was sent, so the store still has the vase's two reviews and the sheet stays
        // open.
        assertEquals(2, vaseReviews().size());
        assertTrue(sheet.isAdded());
    }

    @Test
    public void allReviewsListsTheStoresReviewsOfTheProduct() throws Exception {
        ProductDetailsActivity page = openVase();
        ((ArrayNode) store.store.get("reviews")).addObject().put("id", "9").put("customerId", "2").put("nickname", "Ravi").put("productId", "101")
                .put("title", "Sturdy").put("detail", "No chips after a year.").put("date", "2026-11-20").putArray("ratings").addObject().put("code", "Quality").put("value", 4);
        page.mContentViewBinding.allReviewsButton.performClick();
        AppHost.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ProductReviewListFragment") != null);
        ProductReviewListFragment sheet = (ProductReviewListFragment) page.getSupportFragmentManager().findFragmentByTag("ProductReviewListFragment");
        // The list shows the two stored reviews plus the one added above.
        AppHost.waitFor(() -> sheet.mContentViewBinding.reviewList.getChildCount() == 3);
        List<String> texts = AppHost.textsOf(sheet.mContentViewBinding.getRoot());
        assertTrue(texts.toString(), texts.contains("Lovely glaze") && texts.contains("Sturdy"));
    }

    /** A product's page opened with the extras a product tile passes. */
    private static ProductDetailsActivity open(String productId, String productName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("productId", productId).putExtra("productName", productName);
        ProductDetailsActivity page = AppHost.launch(ProductDetailsActivity.class, intent);
        AppHost.waitFor(() -> page.mContentViewBinding.data != null);
        return page;
    }

    /** The swatch at position of the configurable product's attribute at attribute. */
    private static SwatchBinding swatch(ProductDetailsActivity page, int attribute, int position) {
        // The options layout alternates a label and its swatch list: child 2 × attribute is the
        // label and 2 × attribute + 1 is the list. So attribute 0 uses child 1 and attribute 1
        // uses child 3.
        RecyclerView swatches = (RecyclerView) page.mContentViewBinding.linearLayoutRelatedEntity.getChildAt(2 * attribute + 1);
        AppHost.waitFor(() -> swatches.getChildCount() > position);
        return DataBindingUtil.getBinding(swatches.getChildAt(position));
    }

    @Test
    public void theChosenSwatchesPutTheirVariantInTheStoresCart() throws Exception {
        AccountInfoActivityTest.loggedIn(store);
        ProductDetailsActivity page = open("501", "Bandhani Cotton Kurta");
        // Children 0 and 2 are the attribute labels, Colour then Size.
        assertEquals(List.of("Colour", "Size"), List.of(((TextView) page.mContentViewBinding.linearLayoutRelatedEntity.getChildAt(0)).getText().toString(),
                ((TextView) page.mContentViewBinding.linearLayoutRelatedEntity.getChildAt(2)).getText().toString()));
        swatch(page, 0, 0).swatchRoot.performClick();
        // A Size swatch only becomes clickable once the chosen Colour has a variant with that
        // size, so the test waits before clicking.
        AppHost.waitFor(() -> swatch(page, 1, 1).swatchRoot.isClickable());
        swatch(page, 1, 1).swatchRoot.performClick();
        assertEquals("₹1,950.00", page.mContentViewBinding.priceText.getText().toString());
        ViewPager pager = page.mContentViewBinding.imageViewPager;
        // Picking a full variant replaces the gallery with that variant's single image.
        AppHost.waitFor(() -> pager.getChildCount() == 1 && ((ImageGalleryItemBinding) DataBindingUtil.getBinding(pager.getChildAt(0)))
                .imageGallery.getLargeImage().endsWith("media/product/501-red.png"));
        page.mContentViewBinding.addToCartButton.performClick();
        AppHost.waitFor(() -> store.cart("1").size() == 1);
        assertEquals("501", store.cart("1").get(0).get("productId").asText());
        // The cart item keeps the parent product id 501 and adds the chosen variant's id, 5012.
        assertEquals("5012", store.cart("1").get(0).get("variantId").asText());
    }

    @Test
    public void aSwatchOpensOnlyTheNextSwatchesItsVariantsHave() throws Exception {
        AccountInfoActivityTest.loggedIn(store);
        ProductDetailsActivity page = open("501", "Bandhani Cotton Kurta");
        // Before any Colour is chosen, no Size swatch can be clicked.
        assertFalse(swatch(page, 1, 0).swatchRoot.isClickable());
        swatch(page, 0, 1).swatchRoot.performClick();
        AppHost.waitFor(() -> swatch(page, 1, 0).swatchRoot.isClickable());
        // Colour 1's variants include size 0 but not size 1, so only size 0 is opened.
        assertFalse(swatch(page, 1, 1).swatchRoot.isClickable());
        page.mContentViewBinding.addToCartButton.performClick();
        // Adding without a Size stops with a toast naming it.
        assertEquals("Size is required.", ShadowToast.getTextOfLatestToast());
        swatch(page, 1, 0).swatchRoot.performClick();
        assertEquals("₹1,850.00", page.mContentViewBinding.priceText.getText().toString());
        // The cart stays empty because add to cart is not pressed again after size 0 is chosen.
        assertTrue(store.cart("1").isEmpty());
    }

    @Test
    public void aGroupedProductPutsItsProductsWithTheirQuantitiesInTheStoresCart() throws Exception {
        AccountInfoActivityTest.loggedIn(store);
        ProductDetailsActivity page = open("601", "Festive Table Set");
        assertTrue(AppHost.texts(page).containsAll(List.of("Blue Pottery Coasters", "Khurja Glazed Bowl")));
        page.mContentViewBinding.addToCartButton.performClick();
        // With every member quantity at zero the page refuses to add and says so in a toast.
        AppHost.waitFor(() -> "Choose a quantity of at least one product of Festive Table Set.".equals(ShadowToast.getTextOfLatestToast()));
        // Child 1 of the options layout is the coasters row, and its name text confirms it.
        GroupedProductBinding coasters = DataBindingUtil.getBinding(page.mContentViewBinding.linearLayoutRelatedEntity.getChildAt(1));
        assertEquals("Blue Pottery Coasters", coasters.nameText.getText().toString());
        // One minus and then two pluses must leave the coasters at quantity 2, as the cart
        // assertion expects.
        coasters.decrementQtyText.performClick();
        coasters.incrementQtyText.performClick();
        coasters.incrementQtyText.performClick();
        page.mContentViewBinding.addToCartButton.performClick();
        AppHost.waitFor(() -> store.cart("1").size() == 1);
        // The cart receives the chosen member product, 105, not the group product 601.
        assertEquals("105", store.cart("1").get(0).get("productId").asText());
        assertEquals(2, store.cart("1").get(0).get("qty").asInt());
    }

    @Test
    public void aBundlePutsItsChosenOptionsInTheStoresCart() throws Exception {
        AccountInfoActivityTest.loggedIn(store);
        ProductDetailsActivity page = open("701", "Brass Puja Thali Bundle");
        view(page, "Engraved brass thali").performClick();
        view(page, "Clay diya").performClick();
        // Choosing the engraved thali and the clay diya gives a bundle price of 810.00.
        assertEquals("₹810.00", page.mContentViewBinding.priceText.getText().toString());
        // Bundle rows are tagged bundle followed by an index; bundle1 is the row whose quantity
        // comes back under option 72.
        View diyas = page.mContentViewBinding.linearLayoutRelatedEntity.findViewWithTag("bundle1");
        diyas.findViewById(R.id.qty_plus).performClick();
        page.mContentViewBinding.addToCartButton.performClick();
        AppHost.waitFor(() -> store.cart("1").size() == 1);
        org.json.JSONObject params = new org.json.JSONObject(store.cart("1").get(0).get("params").asText());
        // bundle_option maps each bundle option id to its chosen selection id: 71 to 712 and 72 to
        // 721.
        assertEquals("712", params.getJSONObject("bundle_option").getString("71"));
        assertEquals("721", params.getJSONObject("bundle_option").getString("72"));
        assertEquals(1, params.getJSONObject("bundle_option_qty").getInt("71"));
        // Option 71 keeps quantity 1, and one plus on the diya row must give 5 for option 72.
        assertEquals(5, params.getJSONObject("bundle_option_qty").getInt("72"));
    }

    @Test
    public void aBundlesDropDownOptionGoesWithItsChosenItem() throws Exception {
        AccountInfoActivityTest.loggedIn(store);
        ProductDetailsActivity page = open("701", "Brass Puja Thali Bundle");
        view(page, "Plain brass thali").performClick();
        android.widget.Spinner incense = page.mContentViewBinding.linearLayoutRelatedEntity.findViewWithTag("bundleOption2");
        // Position 2 of the incense drop-down picks the item that comes back as selection 732; the
        // price is then expected to be 630.00.
        incense.setSelection(2);
        AppHost.waitFor(() -> "₹630.00".equals(page.mContentViewBinding.priceText.getText().toString()));
        View row = page.mContentViewBinding.linearLayoutRelatedEntity.findViewWithTag("bundle2");
        assertEquals("2", ((TextView) row.findViewById(R.id.qty_et)).getText().toString());
        // The chosen item fixes the row's quantity at 2, and its plus button is disabled.
        assertFalse(row.findViewById(R.id.qty_plus).isEnabled());
        page.mContentViewBinding.addToCartButton.performClick();
        AppHost.waitFor(() -> store.cart("1").size() == 1);
        org.json.JSONObject params = new org.json.JSONObject(store.cart("1").get(0).get("params").asText());
        assertEquals("732", params.getJSONObject("bundle_option").getString("73"));
        assertEquals(2, params.getJSONObject("bundle_option_qty").getInt("73"));
        // No choice was made for option 72 here, so params must not contain it at all, not even as
        // an empty value.
        assertFalse(params.getJSONObject("bundle_option").has("72"));
    }
}

/*
 * Tests the seller's product form, which getCartRegisterIntent opens empty for a new product or
 * with a productId extra to edit one. Each test fills the form, saves through its confirm dialog
 * and reads the product back from the store server's "products" array by SKU. The tests cover
 * category choice, the rich-text description, the SKU check, related and upsell picks,
 * downloadable links and samples with file uploads, link deletion, websites, a retry after the
 * store failed, removing a category, refusals by the store, and image upload with roles. Helpers
 * open the form, feed the rich editor's callback, answer the file chooser and return row bindings
 * once a list has bound them.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.indiahandmade.R;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.databinding2.MediaGalleryBinding2;
import app.databinding2.ProductMediaBinding;
import app.databinding2.SellerAddProductBinding;
import app.seller.fragments.ProductImageRolesFragment;
import jp.wasabeef.richeditor.RichEditor;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's product form: a new product with its category and description, the SKU check, editing a product. */
@RunWith(RobolectricTestRunner.class)
public class SellerAddProductActivityTest {
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = AppHost.startStore();
        // Seller 5 owns products 105 and 106 in the store's data but not 101, and the editing
        // tests below rely on that split.
        SellerSession.logIn(store, "5");
    }

    @After
    public void stopStore() {
        store.stop();
    }

    /** The form as the seller's menu opens it (a new product), or as the products list opens it for a product. */
    private static SellerAddProductActivity open(String productId) {
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        Intent intent = application.getCartRegisterIntent(application);
        // Without a productId extra the form starts empty for a new product.
        if (productId != null) intent.putExtra("productId", productId);
        SellerAddProductActivity form = AppHost.launch(SellerAddProductActivity.class, intent);
        // responseData is set once the store has answered the form's load, so fields are read only
        // after it is present.
        AppHost.waitFor(() -> form.responseData != null);
        return form;
    }

    /** What the editor's page script reports (its text, URI-encoded) while the seller types in a rich-text editor. */
    static void type(RichEditor editor, String html) {
        shadowOf((WebView) editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, StandardCharsets.UTF_8).replace("+", "%20"));
    }

    private static JsonNode product(StoreServer store, String sku) {
        // Returns the first product whose SKU matches exactly, or null. path() yields an empty
        // text for a product without a sku instead of failing.
        for (JsonNode product : store.store.get("products")) {
            if (product.path("sku").asText().equals(sku)) return product;
        }
        return null;
    }

    private static void save(SellerAddProductActivity form) {
        // Save first shows a confirm dialog, which getMCustomDialog returns. Only its positive
        // button sends the product, and the form finishes after the store has answered.
        form.binding.saveButton.performClick();
        ((AlertDialog) form.getMCustomDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(form::isFinishing);
    }

    @Test
    public void aNewProductWithItsCategoryAndDescriptionIsSavedInTheSellersShop() {
        SellerAddProductActivity form = open(null);
        SellerAddProductBinding binding = form.binding;
        binding.productNameEt.setText("Madhubani Peacock Lamp");
        binding.skuEt.setText("MS-LAMP-1");
        binding.priceEt.setText("2400");
        binding.stockEt.setText("7");

        // The category picker opens as the fragment tagged "CategorySelectFragment".
        binding.selectCategoryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = form.getSupportFragmentManager().findFragmentByTag("CategorySelectFragment").requireView().findViewById(R.id.category_rv);
        AppHost.waitFor(() -> categories.findViewHolderForAdapterPosition(0) != null);
        // Clicking the first row's item view expands it, growing the list to six rows with its
        // child category at position 1.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.waitFor(() -> categories.getAdapter().getItemCount() == 6 && categories.findViewHolderForAdapterPosition(1) != null);
        assertEquals(List.of("Blue Pottery"), AppHost.textsOf(categories.findViewHolderForAdapterPosition(1).itemView));
        ((android.view.ViewGroup) categories.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        // The done button closes the picker, which the null lookup below confirms.
        form.findViewById(R.id.done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(form.getSupportFragmentManager().findFragmentByTag("CategorySelectFragment"));

        type(form.descriptionEditor.editor, "<p>Hand-painted <b>peacock</b> lamp.</p>");
        save(form);

        assertEquals("Madhubani Peacock Lamp is saved in your shop.", ShadowToast.getTextOfLatestToast());
        JsonNode lamp = product(store, "MS-LAMP-1");
        assertEquals("Madhubani Peacock Lamp", lamp.get("name").asText());
        assertEquals(2400.0, lamp.get("price").asDouble(), 0);
        assertEquals(7, lamp.get("stock").asInt());
        // Category ids are saved as a JSON array of strings. The child chosen above has id 31, and
        // the editing tests show that its parent has id 3.
        assertEquals("[\"31\"]", lamp.get("categoryIds").toString());
        assertEquals("<p>Hand-painted <b>peacock</b> lamp.</p>", lamp.get("description").asText());
        // The id is searched with its quotes so that it cannot match as part of a longer id, as
        // "1" would inside "105".
        assertTrue(store.store.get("sellerAccounts").get(0).get("productIds").toString().contains("\"" + lamp.get("id").asText() + "\""));
    }

    @Test
    public void theDescriptionToolbarsCentreButtonCentresTheDescriptionsText() {
        SellerAddProductActivity form = open(null);
        RichEditor description = form.descriptionEditor.editor;
        // the editor's page has loaded
        shadowOf((WebView) description).getWebViewClient().onPageFinished(description, "file:///android_asset/editor.html");
        form.descriptionEditor.getRoot().findViewById(R.id.action_align_center).performClick();
        // The toolbar's centre action runs as the editor's script command, which the shadow
        // records as the last evaluated script.
        assertEquals("javascript:RE.setJustifyCenter();", shadowOf((WebView) description).getLastEvaluatedJavascript());
    }

    @Test
    public void aSkuAnotherProductHasIsReportedAndCleared() {
        SellerAddProductActivity form = open(null);
        SellerAddProductBinding binding = form.binding;
        binding.skuEt.requestFocus();
        // The SKU is checked when the field loses focus. The typed lower-case SKU clashes with
        // product 106's "MS-KETTLE-106", so the check ignores case, and the field is emptied.
        binding.skuEt.setText("ms-kettle-106");
        binding.productNameEt.requestFocus();
        AppHost.waitFor(() -> binding.skuEt.getText().length() == 0);
        assertEquals("The SKU ms-kettle-106 is already used by another product.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingLoadsTheProductsValuesAndSavesAChange() {
        SellerAddProductActivity form = open("105");
        SellerAddProductBinding binding = form.binding;
        assertEquals("Blue Pottery Coasters", binding.productNameEt.getText().toString());
        assertEquals("MS-COASTER-105", binding.skuEt.getText().toString());
        assertEquals("740", binding.priceEt.getText().toString());
        // The status choice is shown when an existing product is edited.
        assertEquals(View.VISIBLE, binding.statusRg.getVisibility());
        binding.priceEt.setText("799");
        save(form);

        JsonNode coasters = product(store, "MS-COASTER-105");
        assertEquals("105", coasters.get("id").asText());
        assertEquals(799.0, coasters.get("price").asDouble(), 0);
        assertEquals("Blue Pottery Coasters", coasters.get("name").asText());
        // The categories the product already had are saved unchanged.
        assertEquals("[\"3\",\"31\"]", coasters.get("categoryIds").toString());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void aRelatedProductCheckedInTheSellersProductsIsSavedWithTheProduct() {
        SellerAddProductActivity form = open("105");
        // productsToCheck opens the seller's products for the related list.
        app.seller.fragments.SellerSelectProductsFragment products = productsToCheck(form, form.binding.relatedProductsButton);
        app.databinding2.ProductCollectionItemBinding elephant = row(products.binding.productList, 1);
        // The seller has two products to pick from, and the one at position 1 is saved below with
        // id 401.
        assertEquals(2, products.binding.productList.getAdapter().getItemCount());
        assertEquals("SKU: MS-ELEPHANT-401", elephant.skuText.getText().toString());
        elephant.selectedCheckBox.performClick();
        products.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Adding fills the form's related list once the picker closes, so the test waits for that
        // list to hold one row.
        AppHost.waitFor(() -> form.binding.relatedList.getAdapter() != null && form.binding.relatedList.getAdapter().getItemCount() == 1);
        save(form);

        assertEquals("[\"401\"]", product(store, "MS-COASTER-105").get("relatedIds").toString());
    }

    /** The seller's products as the form's button opens them to check. */
    private static app.seller.fragments.SellerSelectProductsFragment productsToCheck(SellerAddProductActivity form, View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.seller.fragments.SellerSelectProductsFragment products = (app.seller.fragments.SellerSelectProductsFragment)
                form.getSupportFragmentManager().findFragmentByTag("SellerSelectProductsFragment");
        AppHost.waitFor(() -> products.binding.productList.getAdapter() != null);
        return products;
    }

    /** The binding of the row at the position of a list of the form, once the list shows it. */
    private static <T extends androidx.databinding.ViewDataBinding> T row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void aDownloadableProductsLinkAndSampleAreSavedWithItAndShownWhenItIsEditedAgain() {
        SellerAddProductActivity form = open("105");
        app.databinding2.SellerAddProductBinding2 binding = (app.databinding2.SellerAddProductBinding2) form.binding;
        // Type choice 2 makes the product downloadable, as the saved type shows, and reveals the
        // link and sample sections.
        binding.productTypeSp.setSelection(2);
        // mboundView45 adds a row to the links list (quinaryList), and mboundView47 adds a row to
        // the samples list (optionsList).
        binding.mboundView45.performClick();
        app.databinding2.SellerProductLinkBinding link = row(binding.quinaryList, 0);
        link.targetInput.setText("Madhubani pattern book");
        // The saved link shows that targetInput holds the title, sortInput the price and urlInput
        // the link URL.
        link.sortInput.setText("150");
        link.urlInput.setText("https://files.example/pattern-book.pdf");
        binding.mboundView47.performClick();
        app.databinding2.SampleDatumBinding sample = row(binding.optionsList, 0);
        // noteInput holds the sample's title and valueInput its URL.
        sample.noteInput.setText("First pages");
        sample.valueInput.setText("https://files.example/pattern-book-sample.pdf");
        save(form);

        JsonNode coasters = product(store, "MS-COASTER-105");
        assertEquals("downloadable", coasters.get("type").asText());
        assertTrue(coasters.get("downloadableProduct").asBoolean());
        JsonNode savedLink = coasters.get("linkData").get(0);
        assertEquals("Madhubani pattern book", savedLink.get("title").asText());
        assertEquals("150", savedLink.get("price").asText());
        assertEquals("https://files.example/pattern-book.pdf", savedLink.get("linkUrl").asText());
        assertEquals("First pages", coasters.get("sampleData").get(0).get("title").asText());
        assertEquals("https://files.example/pattern-book-sample.pdf", coasters.get("sampleData").get(0).get("sampleUrl").asText());

        // A new form opened for product 105 shows the saved link, proving that links are loaded
        // back when the product is edited.
        app.databinding2.SellerProductLinkBinding shown = row(open("105").binding.quinaryList, 0);
        assertEquals("Madhubani pattern book", shown.getTitleTextView().getText().toString());
        assertEquals("https://files.example/pattern-book.pdf", shown.urlInput.getText().toString());
    }

    /** The seller picks a file (or an image) with the upload button: the picker's answer goes to the store. */
    private static void pickFile(SellerAddProductActivity form, View uploadButton, String name, byte[] bytes) {
        // The permissions are granted first, so that the click reaches the file chooser the next
        // assertion expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        uploadButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // The content resolver shadow serves the given bytes for this URI, so the form can read
        // the picked file.
        Uri picked = Uri.parse("content://downloads/" + name);
        shadowOf(form.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));
        // The chooser's answer is delivered with the URI as the result data, as a picker would
        // return it.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void filesPickedForALinkAndASampleAreUploadedAndSavedWithTheProduct() {
        SellerAddProductActivity form = open("105");
        app.databinding2.SellerAddProductBinding2 binding = (app.databinding2.SellerAddProductBinding2) form.binding;
        binding.productTypeSp.setSelection(2);
        binding.mboundView47.performClick();
        app.databinding2.SampleDatumBinding sample = row(binding.optionsList, 0);
        sample.noteInput.setText("First pages");
        // Type choice 1 makes the row a file upload, saved as linkType "file".
        sample.typeSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        pickFile(form, sample.getUploadButton(), "sample.pdf", new byte[]{1, 2});
        // Stored paths follow the seller id, an upload counter and the file name: the sample is
        // uploaded first and gets "5-1-sample.pdf", and the link after it gets "5-2-book.pdf". The
        // row is fetched again on each poll, so the check always reads the currently bound view.
        AppHost.waitFor(() -> ((app.databinding2.SampleDatumBinding) row(binding.optionsList, 0)).nameInput.getText().toString().equals("downloadable/samples/5-1-sample.pdf"));
        binding.mboundView45.performClick();
        app.databinding2.SellerProductLinkBinding link = row(binding.quinaryList, 0);
        link.targetInput.setText("Madhubani pattern book");
        link.typeSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        pickFile(form, link.getFileUploadButton(), "book.pdf", new byte[]{3, 4, 5});
        AppHost.waitFor(() -> ((app.databinding2.SellerProductLinkBinding) row(binding.quinaryList, 0)).titleInput.getText().toString().equals("downloadable/links/5-2-book.pdf"));
        save(form);

        // The store kept the link's bytes under the path it reported back.
        assertArrayEquals(new byte[]{3, 4, 5}, store.downloadableFiles.get("downloadable/links/5-2-book.pdf"));
        JsonNode coasters = product(store, "MS-COASTER-105");
        assertEquals("file", coasters.get("linkData").get(0).get("linkType").asText());
        assertEquals("downloadable/links/5-2-book.pdf", coasters.get("linkData").get(0).get("fileSave").get("file").asText());
        assertEquals("downloadable/samples/5-1-sample.pdf", coasters.get("sampleData").get(0).get("fileSave").get("file").asText());
    }

    @Test
    public void aLinkDeletedAfterItsConfirmDialogIsNotSavedWithTheProduct() {
        SellerAddProductActivity form = open("105");
        app.databinding2.SellerAddProductBinding2 binding = (app.databinding2.SellerAddProductBinding2) form.binding;
        binding.mboundView45.performClick();
        // Two clicks add two link rows.
        binding.mboundView45.performClick();
        app.databinding2.SellerProductLinkBinding second = row(binding.quinaryList, 1);
        second.targetInput.setText("Second link");
        app.databinding2.SellerProductLinkBinding first = row(binding.quinaryList, 0);
        first.targetInput.setText("First link");
        // Deleting asks first, and the row goes only after the positive button.
        first.getDeleteImage().performClick();
        AlertDialog confirm = form.getMCustomDialog();
        assertEquals("Do you want to delete it from the product?", ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> binding.quinaryList.getAdapter().getItemCount() == 1);
        // The remaining row moves up to position 0 and keeps its own text.
        assertEquals("Second link", ((app.databinding2.SellerProductLinkBinding) row(binding.quinaryList, 0)).getTitleTextView().getText().toString());
        save(form);

        JsonNode links = product(store, "MS-COASTER-105").get("linkData");
        assertEquals(1, links.size());
        assertEquals("Second link", links.get(0).get("title").asText());
    }

    @Test
    public void anUpsellProductCheckedInTheSellersProductsIsSavedWithTheProduct() {
        SellerAddProductActivity form = open("105");
        app.seller.fragments.SellerSelectProductsFragment products = productsToCheck(form, form.binding.upsellProductsButton);
        app.databinding2.ProductCollectionItemBinding elephant = row(products.binding.productList, 1);
        elephant.selectedCheckBox.performClick();
        products.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.waitFor(() -> form.binding.upsellList.getAdapter() != null && form.binding.upsellList.getAdapter().getItemCount() == 1);
        // The related list never got an adapter, so an upsell pick leaves related products
        // untouched.
        assertNull(form.binding.relatedList.getAdapter());
        save(form);

        JsonNode coasters = product(store, "MS-COASTER-105");
        assertEquals("[\"401\"]", coasters.get("upsellIds").toString());
        // Related ids are still saved, as an empty array.
        assertEquals("[]", coasters.get("relatedIds").toString());
    }

    @Test
    public void theWebsitesCheckedOnTheFormAreSavedWithTheProduct() {
        com.lorvilia.mobikul.activities.HomeActivity home = AppHost.launch(com.lorvilia.mobikul.activities.HomeActivity.class, null);
        // The form opens only after the home screen's drawer fragment exists, and the two website
        // names checked next are expected by then.
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.drawer) != null);
        SellerAddProductActivity form = open("105");
        android.view.ViewGroup websites = form.findViewById(R.id.websiteList);
        assertEquals(List.of("India", "Worldwide"), AppHost.textsOf(websites));
        // After the second website entry is clicked, the saved ids hold only 2.
        websites.getChildAt(1).performClick();
        save(form);

        assertEquals("[\"2\"]", product(store, "MS-COASTER-105").get("websiteIds").toString());
    }

    @Test
    public void aFormTheStoreDidNotAnswerIsAskedForAgain() {
        // While the store is unavailable, loading the product fails and the form shows a dialog.
        store.unavailable = true;
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        SellerAddProductActivity form = AppHost.launch(SellerAddProductActivity.class, application.getCartRegisterIntent(application).putExtra("productId", "105"));
        AppHost.waitFor(() -> form.getMCustomDialog() != null && form.getMCustomDialog().isShowing());
        store.unavailable = false;
        // With the store back, the dialog's positive button asks for the form again, and the
        // product's values then load.
        form.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> form.responseData != null);
        assertEquals("Blue Pottery Coasters", form.binding.productNameEt.getText().toString());
    }

    @Test
    public void aCategoryTakenOffOnTheFormIsNoLongerTheProducts() {
        SellerAddProductActivity form = open("105");
        RecyclerView categories = form.binding.categoryRv;
        AppHost.waitFor(() -> categories.findViewHolderForAdapterPosition(1) != null);
        assertEquals(List.of("Pottery", "Blue Pottery"), List.of(AppHost.textsOf(categories.getChildAt(0)).get(0), AppHost.textsOf(categories.getChildAt(1)).get(0)));
        app.databinding2.CategoryItemBindingImpl bluePottery = androidx.databinding.DataBindingUtil.getBinding(categories.findViewHolderForAdapterPosition(1).itemView);
        bluePottery.removeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, categories.getAdapter().getItemCount());
        save(form);

        assertEquals("[\"3\"]", product(store, "MS-COASTER-105").get("categoryIds").toString());
    }

    /** The message of the dialog the form shows once the store has answered. */
    private static String dialogMessage(SellerAddProductActivity form, androidx.appcompat.app.AlertDialog before) {
        // Waits for a shown dialog other than before. The confirm dialog stays the form's dialog
        // until the store's answer replaces it; pass null when none was shown.
        AppHost.waitFor(() -> form.getMCustomDialog() != null && form.getMCustomDialog() != before && form.getMCustomDialog().isShowing());
        return ((android.widget.TextView) form.getMCustomDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theStoreRefusesAProductWithoutANameAndTheFormStaysOpen() {
        SellerAddProductActivity form = open(null);
        form.binding.skuEt.setText("MS-LAMP-2");
        form.binding.priceEt.setText("100");
        form.binding.saveButton.performClick();
        androidx.appcompat.app.AlertDialog confirm = form.getMCustomDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store refuses the product for its missing name, and its message appears in a new
        // dialog while the form stays open.
        assertEquals("Enter the product's name.", dialogMessage(form, confirm));
        assertFalse(form.isFinishing());
        assertNull(product(store, "MS-LAMP-2"));
    }

    @Test
    public void anotherSellersProductIsNotOpenedForEditing() {
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        SellerAddProductActivity form = AppHost.launch(SellerAddProductActivity.class, application.getCartRegisterIntent(application).putExtra("productId", "101"));
        // Product 101 belongs to another seller, so the store refuses it and the form keeps no
        // response data.
        assertEquals("This product is not in your shop.", dialogMessage(form, null));
        assertNull(form.responseData);
    }

    /** The seller adds an image to the product: the picker's answer goes to the store and the gallery shows one more row. */
    private void addImage(SellerAddProductActivity form, byte[] bytes) {
        RecyclerView gallery = form.binding.productImageRv;
        int rows = gallery.getAdapter().getItemCount();
        // Each pick gets its own URI name from the row count: the first image on a product without
        // images is "image-20", and a second one is "image-21".
        pickFile(form, form.binding.addImageButton, "image-" + (rows + 20), bytes);
        // The test waits both for the extra row and for its holder, since the row must be bound
        // before its binding is read.
        AppHost.waitFor(() -> gallery.getAdapter().getItemCount() == rows + 1 && gallery.findViewHolderForAdapterPosition(rows) != null);
    }

    private static ProductMediaBinding row(SellerAddProductActivity form, int position) {
        return androidx.databinding.DataBindingUtil.getBinding(form.binding.productImageRv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens the info of the gallery's image, checks the roles given and saves them. */
    private static void giveRoles(SellerAddProductActivity form, int position, String label, String... roles) {
        row(form, position).zoomImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The image's info opens as the fragment tagged "ProductImageRolesFragment".
        ProductImageRolesFragment info = (ProductImageRolesFragment) form.getSupportFragmentManager().findFragmentByTag("ProductImageRolesFragment");
        MediaGalleryBinding2 binding = info.mContentViewBinding;
        binding.labelInput.setText(label);
        // Each role is a checkbox in rolesContainer, checked when its text is one of the given
        // roles.
        for (int i = 0; i < binding.rolesContainer.getChildCount(); i++) {
            CheckBox role = (CheckBox) binding.rolesContainer.getChildAt(i);
            if (List.of(roles).contains(role.getText().toString())) role.setChecked(true);
        }
        binding.saveRoleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving the roles closes the fragment.
        assertNull(form.getSupportFragmentManager().findFragmentByTag("ProductImageRolesFragment"));
    }

    @Test
    public void aPickedImageIsUploadedAndSavedWithItsRoles() {
        SellerAddProductActivity form = open("105");
        addImage(form, new byte[]{4, 5, 6});
        // The store keeps the image under "media/product/" with the seller id and the upload
        // counter, as "5-1.png".
        assertArrayEquals(new byte[]{4, 5, 6}, store.uploadedImages.get("media/product/5-1.png"));
        // The base label stays hidden until the Base role is given.
        assertEquals(View.GONE, row(form, 0).getBaseImageLabel().getVisibility());

        giveRoles(form, 0, "Blue coasters", "Base", "Thumbnail");
        assertEquals(View.VISIBLE, row(form, 0).getBaseImageLabel().getVisibility());
        save(form);

        JsonNode image = product(store, "MS-COASTER-105").get("mediaGallery").get(0);
        assertEquals("media/product/5-1.png", image.get("id").asText());
        assertEquals("Blue coasters", image.get("label").asText());
        // The roles are saved under their stored names: Base becomes "image" and Thumbnail becomes
        // "thumbnail".
        assertEquals("[\"image\",\"thumbnail\"]", image.get("roles").toString());
    }

    @Test
    public void theBaseImageRoleMovesToTheImageGivenIt() {
        SellerAddProductActivity form = open("106");
        AppHost.waitFor(() -> form.binding.productImageRv.findViewHolderForAdapterPosition(0) != null);
        // Product 106's first image already has the base role.
        assertEquals(View.VISIBLE, row(form, 0).getBaseImageLabel().getVisibility());
        addImage(form, new byte[]{7});
        giveRoles(form, 1, "Side view", "Base");
        // Giving Base to the new image takes it from the first image, which keeps only its other
        // roles.
        assertEquals(View.GONE, row(form, 0).getBaseImageLabel().getVisibility());
        assertEquals(View.VISIBLE, row(form, 1).getBaseImageLabel().getVisibility());
        save(form);

        JsonNode gallery = product(store, "MS-KETTLE-106").get("mediaGallery");
        assertEquals("[\"small_image\",\"thumbnail\",\"swatch_image\"]", gallery.get(0).get("roles").toString());
        assertEquals("[\"image\"]", gallery.get(1).get("roles").toString());
    }
}

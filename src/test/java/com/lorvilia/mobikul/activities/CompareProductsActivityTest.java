/*
 * Robolectric tests of the product compare screen, with the compare list seeded in the store
 * before the activity opens. One test checks that both products and their attribute values appear,
 * and that confirming a removal takes the product off the screen and out of the store's list. The
 * other, for a logged-in customer, checks that the add-to-cart button puts the product in the
 * store's cart and updates the saved cart count.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductTileBinding7;
import app.databinding.ProductTileBinding9;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CompareProductsActivityTest {
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        // Starting the store in @Before lets each test seed compareLists before open launches the
        // activity.
        store = AppHost.startStore();
    }

    @After
    public void stopStore() {
        store.stop();
    }

    /** Opens the compare list as the drawer's compare entry opens it (OpenCompareProductsRunnable). */
    private static CompareProductsActivity open(int products) {
        // Launched directly with a plain intent, then held until exactly products tiles are laid
        // out, so a wrong seed count keeps the wait from succeeding.
        CompareProductsActivity compare = AppHost.launch(CompareProductsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CompareProductsActivity.class));
        RecyclerView tiles = compare.mContentViewBinding.recyclerView;
        AppHost.waitFor(() -> tiles.getChildCount() == products);
        return compare;
    }

    @Test
    public void theCompareListShowsTheProductsAttributesAndRemovesOne() throws Exception {
        store.compareLists.put("", new ArrayList<>(List.of("101", "102")));
        CompareProductsActivity compare = open(2);
        AppHost.waitFor(() -> AppHost.texts(compare).contains("Terracotta"));
        List<String> texts = AppHost.texts(compare);
        // The product names, the attribute label Material and its values must all appear in the
        // collected texts; a failure message names the missing text and the full list.
        for (String text : new String[]{"Jaipur Blue Pottery Vase", "Terracotta Tea Set", "Material", "Quartz", "Terracotta"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        ProductTileBinding7 second = DataBindingUtil.getBinding(compare.mContentViewBinding.recyclerView.getChildAt(1));
        // Remove asks for confirmation; the positive button confirms it, and the store's list then
        // keeps only product 101.
        second.getRemoveButton().performClick();
        compare.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> compare.mContentViewBinding.recyclerView.getChildCount() == 1);
        assertEquals(List.of("101"), store.compareLists.get(""));
        assertTrue(!AppHost.texts(compare).contains("Terracotta Tea Set"));
    }

    @Test
    public void addToCartFromTheCompareListPutsOneInTheStoresCart() throws Exception {
        // Sets up a logged-in customer, whose compare list seeded under key 1 is the one this
        // screen loads.
        AccountInfoActivityTest.loggedIn(store);
        store.compareLists.put("1", new ArrayList<>(List.of("102")));
        CompareProductsActivity compare = open(1);
        // The add-to-cart buttons sit in a second RecyclerView, one row per compared product.
        RecyclerView buttons = compare.mContentViewBinding.compareRecyclerView;
        AppHost.waitFor(() -> buttons.getChildCount() == 1);
        ((ProductTileBinding9) DataBindingUtil.getBinding(buttons.getChildAt(0))).mboundView1.performClick();
        // The cart gets one line for product 102, and the app saves the new count of 1 under
        // cartCount in customerPreference.
        AppHost.waitFor(() -> store.cart("1").size() == 1);
        assertEquals("102", store.cart("1").get(0).get("productId").asText());
        AppHost.waitFor(() -> compare.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getInt("cartCount", 0) == 1);
    }
}

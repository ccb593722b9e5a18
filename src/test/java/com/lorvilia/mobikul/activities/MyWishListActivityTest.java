/*
 * Robolectric tests that seed the StoreServer stub's wish list for customer "1", open
 * MyWishListActivity, and check each row action against the store's state. The actions are opening
 * a product, changing a quantity through the popup picker, adding a comment through the bottom
 * sheet, moving one or all items to the cart, and removing one. For quantity and comment edits,
 * the tests press the clearText control and wait for its toast before they read
 * store.wishListItems. Messages are read through ShadowToast.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.payment.CommentDialogFragment;
import app.databinding.QuantityPickerBinding;
import app.databinding.WishListBindingImpl;
import app.databinding.WishListItemBinding2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class MyWishListActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    /** The wish list as the account menu opens it (NavigateRunnable 102), with a vase and a tea set in it. */
    private MyWishListActivity open() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        // A LinkedHashMap keeps item 41 (product 101) ahead of item 42 (product 102). That matches
        // the row order the tests use, with the vase at row 0 and the tea set at row 1.
        Map<String, String> wishList = new LinkedHashMap<>();
        wishList.put("41", "101");
        wishList.put("42", "102");
        // The list is stored under key "1", the same key the tests later use to read the wish list
        // and the cart back from the store.
        store.wishLists.put("1", wishList);
        MyWishListActivity activity = AppHost.launch(MyWishListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyWishListActivity.class));
        // open returns only after both rows are laid out, so callers can index the children
        // directly.
        AppHost.waitFor(() -> activity.binding.wishListRv.getChildCount() == 2);
        return activity;
    }

    private static WishListItemBinding2 row(MyWishListActivity activity, int position) {
        return (WishListItemBinding2) DataBindingUtil.getBinding(activity.binding.wishListRv.getChildAt(position));
    }

    @Test
    public void theWishListListsTheStoresItemsAndOpensAProduct() throws Exception {
        MyWishListActivity activity = open();
        RecyclerView list = activity.binding.wishListRv;
        assertTrue(AppHost.textsOf(list).containsAll(List.of("Jaipur Blue Pottery Vase", "₹1,450.00", "Terracotta Tea Set", "₹790.00", "₹980.00", "Move to cart")));
        // The menu item is visible when the wish list has items. The empty-list test below expects
        // it to be hidden.
        assertTrue(activity.menuItem.isVisible());

        row(activity, 0).getOptionsLayout().performClick();
        Intent product = AppHost.nextIntent(activity);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("productId"));
        assertEquals("Jaipur Blue Pottery Vase", product.getStringExtra("productName"));
    }

    @Test
    public void aChangedQuantityIsSavedInTheStore() throws Exception {
        MyWishListActivity activity = open();
        row(activity, 1).getPriceLayout().performClick();
        // The quantity picker opens as a PopupWindow, not a dialog, so the test finds it as the
        // application's latest popup window.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        QuantityPickerBinding quantities = DataBindingUtil.getBinding(popup.getContentView());
        // The test waits until option three has a click listener, which shows that the picker has
        // finished binding. A click before that would do nothing.
        AppHost.waitFor(() -> quantities.getOptionThree().hasOnClickListeners());
        quantities.getOptionThree().performClick();
        // First the row's own quantity text changes to 3. The store only changes after the update
        // control is pressed below.
        AppHost.waitFor(() -> row(activity, 1).getQtyText().getText().toString().equals("3"));

        ((WishListBindingImpl) activity.binding).clearText.performClick();
        // The toast confirms that the update request has completed, so the store's item 42 can be
        // read safely.
        AppHost.waitFor(() -> "Your wish list has been updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", store.wishListItems.get("42").get("qty").asText());
    }

    @Test
    public void aCommentIsSavedInTheStore() throws Exception {
        MyWishListActivity activity = open();
        row(activity, 0).getCommentButton().performClick();
        // The comment sheet is added as the only fragment, so the test waits until the fragment
        // manager is no longer empty and then takes the first one.
        AppHost.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        CommentDialogFragment sheet = (CommentDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        sheet.contentBinding.input.setText("For Asha's birthday");
        // The sheet's image view saves the comment. Once the sheet is no longer added, the text is
        // held for the next update.
        sheet.contentBinding.image.performClick();
        AppHost.waitFor(() -> !sheet.isAdded());

        ((WishListBindingImpl) activity.binding).clearText.performClick();
        AppHost.waitFor(() -> "Your wish list has been updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("For Asha's birthday", store.wishListItems.get("41").get("description").asText());
    }

    @Test
    public void anItemMovesToTheCart() throws Exception {
        MyWishListActivity activity = open();
        row(activity, 0).getActionText().performClick();
        // Moving an item drops its row and creates one cart entry for product 101. It also deletes
        // item 41 from the stored wish list.
        AppHost.waitFor(() -> activity.binding.wishListRv.getChildCount() == 1);
        assertEquals(1, store.cart("1").size());
        assertEquals("101", store.cart("1").get(0).get("productId").asText());
        assertFalse(store.wishLists.get("1").containsKey("41"));
        assertEquals("Jaipur Blue Pottery Vase has been moved to your cart.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anItemIsRemoved() throws Exception {
        MyWishListActivity activity = open();
        // The options icon asks for confirmation in the activity's dialog. The positive button
        // confirms that the item should be removed.
        row(activity, 1).getOptionsIcon().performClick();
        activity.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> activity.binding.wishListRv.getChildCount() == 1);
        // Map equality compares entries only, so the LinkedHashMap still held by the store equals
        // this one-entry Map.of.
        assertEquals(Map.of("41", "101"), store.wishLists.get("1"));
        assertEquals("Terracotta Tea Set has been removed from your wish list.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allItemsGoToTheCart() throws Exception {
        MyWishListActivity activity = open();
        ((WishListBindingImpl) activity.binding).moveText.performClick();
        // Moving everything is checked first on the store and then on the list, because the rows
        // disappear only after the response has been handled.
        AppHost.waitFor(() -> store.cart("1").size() == 2);
        assertTrue(store.wishLists.get("1").isEmpty());
        AppHost.waitFor(() -> activity.binding.wishListRv.getChildCount() == 0);
        // cartCount in customerPreference is expected to equal the two items moved.
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", 0).getInt("cartCount", 0));
    }

    @Test
    public void anEmptyWishListSaysSoAndOffersNoShare() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        MyWishListActivity wishList = AppHost.launch(MyWishListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyWishListActivity.class));
        // With nothing seeded, no rows ever appear, so the test waits instead for the binding's
        // wishList variable, which shows that the response has been handled.
        AppHost.waitFor(() -> wishList.binding.wishList != null);
        assertEquals(0, wishList.binding.wishListRv.getAdapter().getItemCount());
        assertEquals("Your wish list is empty.", ShadowToast.getTextOfLatestToast());
        // An empty list hides the share menu item.
        assertFalse(wishList.menuItem.isVisible());
    }
}

/*
 * Checks that WishListCartSyncTask pushes a wish-list item that was moved to the cart while
 * offline to a stub store. Afterwards the store's cart holds the product at the stored quantity,
 * and the item is gone from the wish list. The local offline row is cleared and the cart count is
 * saved in preferences. The test seeds the store's session and wish list, the app's login
 * preferences and one row in the local cart table, runs the task once, and then polls for the
 * results that arrive later.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.content.Context;

import com.lorvilia.mobikul.activities.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class WishListCartSyncTaskTest {
    private StoreServer store;

    @After
    public void stopStore() {
        // store is set only inside the test, so this teardown depends on the test having started
        // it.
        store.stop();
    }

    /**
     * Counts the rows that getOfflineWishListData returns; try-with-resources closes the cursor on
     * each poll that waitFor makes.
     */
    private static int offlineMoves(LocalCartStore database) {
        try (android.database.Cursor cursor = database.getOfflineWishListData()) {
            return cursor.getCount();
        }
    }

    @Test
    public void aWishListItemMovedToTheCartOfflineReachesTheStoresCart() throws Exception {
        store = AppHost.startStore();
        Context context = RuntimeEnvironment.getApplication();
        // The token saved in the store's sessions, mapped to customer "1", matches the one written
        // to secure preferences below, so the app's saved login belongs to a live store session.
        store.sessions.put("asha-session", "1");
        LocaleUtils.getSharedPreferencesEditor(context, "customerPreference").putBoolean("loggedIn", true).commit();
        LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference").putString("customerToken", "asha-session").commit();
        Map<String, String> wishList = new LinkedHashMap<>();
        // Wish-list item "41" holds product "102", the same pair the offline row below records.
        wishList.put("41", "102");
        store.wishLists.put("1", wishList);
        // What LocalCartSyncListener keeps when the row's "move to cart" is tapped offline
        LocalCartStore database = BaseActivity.mDataBaseHandler;
        ContentValues values = new ContentValues();
        values.put(database.getProductIdColumn(), "102");
        values.put(database.getItemIdColumn(), "41");
        values.put(database.getQtyColumn(), "2");
        database.getDatabase().insert(database.getCartTable(), null, values);

        // call() runs directly on the test thread, and its effects appear later, which is why
        // every check after it waits.
        new WishListCartSyncTask(new AppContextHolder(context)).call();
        AppHost.waitFor(() -> store.cart("1").size() == 1);
        assertEquals("102", store.cart("1").get(0).get("productId").asText());
        assertEquals(2, store.cart("1").get(0).get("qty").asInt());
        assertFalse(store.wishLists.get("1").containsKey("41"));
        AppHost.waitFor(() -> offlineMoves(database) == 0);
        // The saved cart count of 2 matches the moved quantity, not the single cart line.
        assertEquals(2, context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getInt("cartCount", 0));
    }
}

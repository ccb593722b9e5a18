package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class MyWishListActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    @Test
    public void anEmptyWishListSaysSoAndOffersNoShare() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        MyWishListActivity wishList = AppHost.launch(MyWishListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyWishListActivity.class));
        AppHost.waitFor(() -> wishList.binding.wishList != null);
        assertEquals(0, wishList.binding.wishListRv.getAdapter().getItemCount());
        assertEquals("Your wish list is empty.", ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(() -> wishList.menuItem != null && !wishList.menuItem.isVisible());
    }
}

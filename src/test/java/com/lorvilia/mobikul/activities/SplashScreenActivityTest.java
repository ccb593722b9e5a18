/*
 * Covers the launch flow from the splash screen: the home page loading, first-run onboarding,
 * retrying a failed load, and reusing a cached home page. onBoardingSeen writes the preference
 * that makes the splash skip onboarding. Without it the splash goes to onboarding first.
 * AppHost.follow moves to the activity the splash started, and each test reads visible text from
 * the stub store's data.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * Null until startStore is called, which the retry test does only after the failure.
     */
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /**
     * A false "showOnBoardVersion" makes the splash go straight home instead of to onboarding.
     */
    private void onBoardingSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
                .edit().putBoolean("showOnBoardVersion", false).commit();
    }

    @Test
    public void startShowsTheStoresHomePage() throws Exception {
        store = AppHost.startStore();
        onBoardingSeen();
        HomeActivity home = (HomeActivity) AppHost.follow(AppHost.launch(SplashScreenActivity.class, null));
        assertTrue(AppHost.texts(home).containsAll(java.util.Arrays.asList("Pottery", "Textiles", "Jewellery", "Festive offers")));
        // "Woodwork" must not appear on the home page as served here; the last test makes it
        // appear by marking that category as featured.
        assertFalse(AppHost.texts(home).contains("Woodwork"));
        // Counts the pages of the header's view pager, using 0 when the header is empty, so a
        // missing header fails the assertion instead of throwing.
        assertEquals(2, home.mContentViewBinding.headerLayout.getChildCount() > 0
                ? ((androidx.viewpager.widget.ViewPager) home.mContentViewBinding.headerLayout.getChildAt(0)).getAdapter().getCount() : 0);
    }

    @Test
    public void firstStartShowsOnBoardingWhichLeadsHome() throws Exception {
        store = AppHost.startStore();
        // Without onBoardingSeen, the splash goes to onboarding first.
        OnBoardingActivity onBoarding = (OnBoardingActivity) AppHost.follow(AppHost.launch(SplashScreenActivity.class, null));
        AppHost.waitFor(() -> AppHost.texts(onBoarding).contains("Made by hand"));
        assertEquals(3, onBoarding.binding.tabLayout.getTabCount());
        onBoarding.binding.getStartedButton.performClick();
        HomeActivity home = (HomeActivity) AppHost.follow(onBoarding);
        assertTrue(AppHost.texts(home).contains("Festive offers"));
        // Finishing onboarding writes the flag as false, so later starts skip it.
        assertFalse(home.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getBoolean("showOnBoardVersion", true));
    }

    @Test
    public void failedHomeLoadShowsTheRetryDialogAndRetryLoadsIt() throws Exception {
        // The store is not started, so the splash's home request fails and the retry dialog shows.
        onBoardingSeen();
        SplashScreenActivity splash = AppHost.launch(SplashScreenActivity.class, null);
        AppHost.waitFor(() -> splash.getMCustomDialog() != null && splash.getMCustomDialog().isShowing());
        store = AppHost.startStore();
        splash.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.follow(splash) instanceof HomeActivity);
    }

    @Test
    public void notModifiedAnswerOpensTheCachedHomePage() throws Exception {
        store = AppHost.startStore();
        onBoardingSeen();
        // The first start gets a full answer, so the home intent is marked as fresh.
        assertTrue(AppHost.nextIntent(AppHost.launch(SplashScreenActivity.class, null)).getBooleanExtra("isFreshHomePageData", false));
        // The second start is expected to get the cached page, marked not fresh and carrying the
        // stored page JSON.
        Intent cached = AppHost.nextIntent(AppHost.launch(SplashScreenActivity.class, null));
        assertFalse(cached.getBooleanExtra("isFreshHomePageData", true));
        assertTrue(cached.getStringExtra("homePageData").contains("Festive offers"));
        // the home page opened with the cached page asks the store again and shows what the store has now
        ((com.fasterxml.jackson.databind.node.ObjectNode) store.store.get("categories").get(3)).put("featured", true);
        HomeActivity home = AppHost.launch(HomeActivity.class, cached);
        // Home waits until that category appears, which shows it asked the store again.
        AppHost.waitFor(() -> AppHost.texts(home).contains("Woodwork"));
    }
}

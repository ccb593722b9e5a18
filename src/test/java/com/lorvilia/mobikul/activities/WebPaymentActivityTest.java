/*
 * Covers the web payment screen, which loads a gateway start page and watches each URL the page
 * moves to. reach calls the WebView client's shouldOverrideUrlLoading directly, as a navigation
 * would. The success, cancel and failure URL lists from the intent decide whether the screen
 * finishes with RESULT_OK or RESULT_DENIED. A back press asks for confirmation before giving up.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;

@RunWith(RobolectricTestRunner.class)
public class WebPaymentActivityTest {

    /** The payment page as the checkout opens it: the gateway's start page and its success, cancel and failure URLs. */
    private static WebPaymentActivity open() {
        // Each URL list goes in as an ArrayList because putStringArrayListExtra takes only that
        // type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPaymentActivity.class)
                .putExtra("startPaymentUrl", "https://pay.example.com/start?order=000000001")
                .putStringArrayListExtra("paymentSuccessUrl", new ArrayList<>(List.of("https://shop.example.com/checkout/onepage/success")))
                .putStringArrayListExtra("paymentCancelUrl", new ArrayList<>(List.of("https://shop.example.com/checkout/cart")))
                .putStringArrayListExtra("paymentFailureUrl", new ArrayList<>(List.of("https://shop.example.com/checkout/onepage/failure")));
        return AppHost.launch(WebPaymentActivity.class, intent);
    }

    /** The page reaches the URL: whether the payment screen takes it over (true) or lets the page load it. */
    static boolean reach(WebPaymentActivity payment, String url) {
        WebView webView = payment.mBinding.baseWebView;
        // The Robolectric shadow exposes the client the activity installed, so navigation can be
        // simulated without loading pages.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        return client.shouldOverrideUrlLoading(webView, url);
    }

    @Test
    public void thePaymentPageFinishesAsPaidAtTheSuccessUrlAndAsNotPaidAtTheCancelUrl() {
        WebPaymentActivity paid = open();
        assertEquals("https://pay.example.com/start?order=000000001", shadowOf(paid.mBinding.baseWebView).getLastLoadedUrl());
        // A gateway page outside every configured list is left to the WebView, and the screen
        // stays open.
        assertFalse(reach(paid, "https://pay.example.com/otp"));
        assertFalse(paid.isFinishing());
        // The success URL plus a query string still counts as success, so matching is not exact
        // equality.
        assertTrue(reach(paid, "https://shop.example.com/checkout/onepage/success?order=000000001"));
        assertTrue(paid.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());

        WebPaymentActivity canceled = open();
        // Reaching the cart URL counts as a cancel: the screen finishes with RESULT_DENIED and
        // shows a toast.
        assertTrue(reach(canceled, "https://shop.example.com/checkout/cart"));
        assertTrue(canceled.isFinishing());
        assertEquals(WebPaymentActivity.RESULT_DENIED, shadowOf(canceled).getResultCode());
        assertEquals("The payment was not made.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailureUrlOrACanceledBackPressFinishesAsNotPaid() {
        WebPaymentActivity failed = open();
        // A failure URL ends the same way as a cancel, with RESULT_DENIED.
        assertTrue(reach(failed, "https://shop.example.com/checkout/onepage/failure"));
        assertEquals(WebPaymentActivity.RESULT_DENIED, shadowOf(failed).getResultCode());

        WebPaymentActivity leaving = open();
        // The back press opens a confirmation dialog instead of closing the screen.
        leaving.onBackPressed();
        AlertDialog stay = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog and keeps the payment page open.
        stay.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(() -> !stay.isShowing());
        assertFalse(leaving.isFinishing());
        // A second back press shows a new dialog; its positive button is clicked on the next line.
        leaving.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(leaving::isFinishing);
        // Leaving through the dialog reports the payment as not made.
        assertEquals(WebPaymentActivity.RESULT_DENIED, shadowOf(leaving).getResultCode());
    }
}

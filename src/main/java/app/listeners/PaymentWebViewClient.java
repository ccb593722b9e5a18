package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvilia.mobikul.activities.WebPaymentActivity;

/**
 * The payment page's client: the page reaching one of the gateway's success URLs finishes the payment as paid,
 * a cancel or failure URL as not paid; other pages load in the view.
 */
public final class PaymentWebViewClient extends WebViewClient {
    public final WebPaymentActivity activity;

    public PaymentWebViewClient(WebPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        for (String successUrl : activity.getSuccessUrls()) {
            if (url.startsWith(successUrl)) {
                activity.setResult(WebPaymentActivity.RESULT_OK, activity.getIntent());
                activity.finish();
                return true;
            }
        }
        for (String cancelUrl : activity.getCancelUrls()) {
            if (url.startsWith(cancelUrl)) {
                activity.denyPayment();
                return true;
            }
        }
        for (String failureUrl : activity.getFailureUrls()) {
            if (url.startsWith(failureUrl)) {
                activity.denyPayment();
                return true;
            }
        }
        return false;
    }
}

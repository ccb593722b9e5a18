// Stand-in for the Airpay SDK (com.airpay:airpaysdk_simplifiedotp), a payment service that is not served here.
package com.airpay.airpaysdk_simplifiedotp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The SDK's payment screen. It takes no payment: it answers "not paid" (RESULT_CANCELED, status 1) unless a test has
 * set the answer with {@link #answer(int, String)}.
 */
public class AirpayActivity extends Activity {
    private static int status = 1;
    private static String transactionId = "";

    /** Sets the gateway's next answer: the status (0 = paid) and the transaction id. */
    public static void answer(int status, String transactionId) {
        AirpayActivity.status = status;
        AirpayActivity.transactionId = transactionId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent().putExtra("TRANSACTIONSTATUS", String.valueOf(status)).putExtra("TRANSACTIONID", transactionId)
                .putExtra("ORDER_ID", getIntent().getStringExtra("ORDER_ID"));
        setResult(status == 0 ? RESULT_OK : RESULT_CANCELED, result);
        status = 1;
        transactionId = "";
        finish();
    }
}

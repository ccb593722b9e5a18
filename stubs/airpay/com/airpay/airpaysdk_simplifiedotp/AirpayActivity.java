// Stand-in for the Airpay SDK (com.airpay:airpaysdk_simplifiedotp), a payment service that is not served here.
package com.airpay.airpaysdk_simplifiedotp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.indiahandmade.R;

import java.util.ArrayList;

import app.upi.payment.ChecksumRequestTask;
import app.upi.payment.UpiPaymentTask;
import app.upi.payment.model.OrderDetails;
import app.upi.payment.response.XmlResponseParser;

/**
 * The SDK's payment screen. It takes no card payment: it answers "not paid" (status 1) unless a test has set the answer
 * with {@link #answer(int, String)}. A buyer who chooses UPI ({@link #payWithUpi()}) goes through the SDK's UPI flow as
 * the app carries it (app.upi.payment): UpiPaymentTask asks the gateway (the store server on loopback) for a UPI request
 * and opens the buyer's UPI app; when that app returns, ChecksumRequestTask asks the gateway for the transaction's status.
 * Either way the screen answers the SDK's result: the gateway's transactions under "DATA" (status 200 is paid).
 */
public class AirpayActivity extends Activity {
    private static int status = 1;
    private static String transactionId = "";
    private static boolean upi;

    /** The gateway's report of the UPI transaction (ChecksumRequestTask). */
    public ArrayList<XmlResponseParser.Transaction> responseList;
    private OrderDetails order;

    /** Sets the gateway's next answer: the status (0 = paid) and the transaction id. */
    public static void answer(int status, String transactionId) {
        AirpayActivity.status = status;
        AirpayActivity.transactionId = transactionId;
    }

    /** The buyer chooses UPI on the next payment screen. */
    public static void payWithUpi() {
        upi = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (upi) {
            upi = false;
            order = new OrderDetails();
            order.merchantId = getIntent().getStringExtra("MERCHANT_ID");
            order.privateKey = getIntent().getStringExtra("PRIVATEKEY");
            order.checksum = getIntent().getStringExtra("CHECKSUM");
            order.orderId = getIntent().getStringExtra("ORDER_ID");
            order.amount = getIntent().getStringExtra("AMOUNT");
            order.buyerEmail = getIntent().getStringExtra("EMAIL");
            order.buyerPhone = getIntent().getStringExtra("PHONE");
            order.buyerFirstName = getIntent().getStringExtra("FIRSTNAME");
            order.buyerLastName = getIntent().getStringExtra("LASTNAME");
            order.buyerAddress = getIntent().getStringExtra("ADDRESS");
            order.buyerCity = getIntent().getStringExtra("CITY");
            order.buyerState = getIntent().getStringExtra("STATE");
            order.buyerCountry = getIntent().getStringExtra("COUNTRY");
            order.currency = getIntent().getStringExtra("CURRENCY");
            order.isoCurrency = getIntent().getStringExtra("ISOCURRENCY");
            order.merchantDomain = getPackageName();
            order.paymentMode = "upi";
            new UpiPaymentTask(order, getString(R.string.base_url) + "airpay/upi", this).execute();
            return;
        }
        XmlResponseParser.Transaction transaction = new XmlResponseParser.Transaction();
        transaction.statusCode = status == 0 ? "200" : "400";
        transaction.transactionId = transactionId;
        ArrayList<XmlResponseParser.Transaction> transactions = new ArrayList<>();
        transactions.add(transaction);
        setResult(status == 0 ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("DATA", transactions));
        status = 1;
        transactionId = "";
        finish();
    }

    /** The buyer's UPI app is back (request 1): the gateway tells whether it was paid. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) new ChecksumRequestTask(order, getString(R.string.base_url) + "airpay/verify", this).execute();
    }
}

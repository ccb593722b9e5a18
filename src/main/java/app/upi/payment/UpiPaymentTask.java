/*
 * Posts the order as a URL-encoded form with chmod "upi" and JSON output, using Apache HttpClient
 * on a background thread. The JSON reply fills the merchant VPA, name, airpay id, pay amount and
 * optional terminal id, merchant code and QR string into the shared OrderDetails. It also sets
 * upiAvailable. When paymentMode is "upi" and both the VPA and the airpay id are non-empty, it
 * launches a UPI payment intent through a chooser. Problems are reported with toasts posted to the
 * UI thread, and callers read the results from the order object, which is changed in place.
 */
package app.upi.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.upi.payment.model.OrderDetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * This Async task is used to call web request
 */
public class UpiPaymentTask extends AsyncTask<Void, Void, Byte> {
    public OrderDetails order = null;
    public String url;
    public Activity activity;
    /**
     * Assigned only by startUpiIntent.
     */
    public Uri upiUri;

    /**
     * url stays null with this constructor unless the public field is set before the task runs.
     */
    public UpiPaymentTask(OrderDetails order, Activity activity) {
        this.order = order;
        this.activity = activity;
    }

    public UpiPaymentTask(OrderDetails order, String url, Activity activity) {
        this.order = order;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    public Byte doInBackground(Void... params) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            httpPost.setHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

            nameValuePairs.add(new BasicNameValuePair("mercid", order.merchantId));
            nameValuePairs.add(new BasicNameValuePair("privatekey", order.privateKey));
            // The method is fixed to "upi", and JSON output is requested because the reply is read
            // with JSONObject below.
            nameValuePairs.add(new BasicNameValuePair("chmod", "upi"));
            nameValuePairs.add(new BasicNameValuePair("outputFormat", "json"));

            // The checksum is sent as the order carries it; this task does not compute it.
            nameValuePairs.add(new BasicNameValuePair("checksum", order.checksum));
            nameValuePairs.add(new BasicNameValuePair("orderid", order.orderId));
            nameValuePairs.add(new BasicNameValuePair("amount", order.amount));
            nameValuePairs.add(new BasicNameValuePair("buyerEmail", order.buyerEmail));
            nameValuePairs.add(new BasicNameValuePair("buyerPhone", order.buyerPhone));
            nameValuePairs.add(new BasicNameValuePair("buyerFirstName", order.buyerFirstName));
            nameValuePairs.add(new BasicNameValuePair("buyerLastName", order.buyerLastName));

            nameValuePairs.add(new BasicNameValuePair("buyerAddress", order.buyerAddress));
            nameValuePairs.add(new BasicNameValuePair("buyerCity", order.buyerCity));
            nameValuePairs.add(new BasicNameValuePair("buyerState", order.buyerState));
            nameValuePairs.add(new BasicNameValuePair("buyerCountry", order.buyerCountry));
            nameValuePairs.add(new BasicNameValuePair("currency", order.currency));
            nameValuePairs.add(new BasicNameValuePair("isocurrency", order.isoCurrency));
            nameValuePairs.add(new BasicNameValuePair("mer_dom", order.merchantDomain));


            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse httpResponse = httpClient.execute(httpPost);
            // The whole entity is read into one string before parsing.
            String response = EntityUtils.toString(httpResponse.getEntity());
            try {
                if (response != null && response.length() > 0) {
                    JSONObject jReader = new JSONObject(response);
                    // getString throws a JSONException when "status" is missing, and the inner
                    // catch swallows it, leaving upiAvailable unchanged.
                    if (jReader.getString("status").equalsIgnoreCase("200")) {
                        // A 200 reply without merchant_vpa leaves the order untouched.
                        if (jReader.has("merchant_vpa")) {
                            order.status = jReader.getString("status");
                            order.merchantVpa = jReader.getString("merchant_vpa");
                            // merchant_name and airpay_id are required here; if either is missing,
                            // getString throws into the inner catch and the fields already set
                            // stay set.
                            order.merchantName = jReader.getString("merchant_name");
                            order.transactionNote = "Pay to " + jReader.getString("merchant_name");
                            order.airpayId = jReader.getString("airpay_id");
                            // The airpay id also serves as the UPI transaction reference (tr).
                            order.transactionRef = jReader.getString("airpay_id");
                            if (jReader.has("amount")) {
                                order.payAmount = "" + jReader.getString("amount");
                            } else {
                                // Without an amount in the reply, the requested amount is what the
                                // intent will ask for.
                                order.payAmount = order.amount;
                            }
                            if (jReader.has("td")) {
                                order.terminalId = jReader.getString("td");
                            }
                            if (jReader.has("mc")) {
                                order.merchantCode = jReader.getString("mc");
                            }
                            if (jReader.has("onlyqrintent")) {
                                order.onlyQrIntent = jReader.getString("onlyqrintent");
                            }
                            if (jReader.has("qr_string")) {
                                order.qrString = jReader.getString("qr_string");
                                // A QR string marks UPI available, but the VPA and airpay id
                                // checks below can still reset it to false.
                                order.upiAvailable = true;
                            }
                            // In UPI mode with onlyqrintent "Y", a reply with no QR string and an
                            // empty airpay id or VPA stops here with a toast. paymentMode must be
                            // non-null, otherwise the inner catch absorbs the exception.
                            if (order.paymentMode.equalsIgnoreCase("upi") && order.onlyQrIntent != null && order.onlyQrIntent.equalsIgnoreCase("Y")
                                    && TextUtils.isEmpty(order.qrString) &&
                                    (TextUtils.isEmpty(order.airpayId)
                                            || TextUtils.isEmpty(order.merchantVpa))) {
                                activity.runOnUiThread(new ErrorToastRunnable(this));
                                return null;

                            }
                            // merchantVpa is non-null at this point because getString returned it.
                            // For example, with qr_string present and merchant_vpa "",
                            // upiAvailable is first set true and then ends false.
                            if (order.merchantVpa.isEmpty()) {
                                order.upiAvailable = false;

                            } else {
                                if (order.airpayId.isEmpty()) {
                                    order.upiAvailable = false;
                                } else {
                                    order.upiAvailable = true;
                                    // The intent is launched only in UPI mode; in other modes the
                                    // reply just records availability.
                                    if (order.paymentMode.equalsIgnoreCase("upi")) {
                                        startUpiIntent();
                                    }
                                }
                            }
                        }
                    } else {
                        // On a non-200 status, only onlyqrintent is read, so the toast decision
                        // below uses the reply's flag when one is present.
                        if (jReader.has("onlyqrintent")) {
                            order.onlyQrIntent = jReader.getString("onlyqrintent");
                        }

                        if (order.paymentMode.equalsIgnoreCase("upi") && order.onlyQrIntent != null && order.onlyQrIntent.equalsIgnoreCase("Y")) {
                            activity.runOnUiThread(new UpiErrorToastRunnable(this));
                        }
                        order.upiAvailable = false;
                    }
                } else {
                    // An empty body is treated as UPI unavailable, with no toast.
                    order.upiAvailable = false;
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        } catch (Exception ex) {
            // Reached on network, encoding or other failures outside the inner try; it clears
            // availability and shows the generic toast.
            order.upiAvailable = false;
            activity.runOnUiThread(new ErrorToastRunnable(this));
        }

        return null;
    }

    public void startUpiIntent() {
        if (!TextUtils.isEmpty(order.qrString)) {
            upiUri = Uri.parse(order.qrString);
        } else if (!TextUtils.isEmpty(order.terminalId) && !TextUtils.isEmpty(order.merchantCode)) {
            upiUri = Uri.parse("upi://pay?pa=" + order.merchantVpa + "&pn=" + order.merchantName + "&tid=" + order.terminalId + "&mc=" + order.merchantCode + "&tr=" + order.transactionRef + "&tn=" + order.transactionNote + "&am=" + order.payAmount + "&cu=INR");
        } else if (!TextUtils.isEmpty(order.terminalId) && TextUtils.isEmpty(order.merchantCode)) {
            upiUri = Uri.parse("upi://pay?pa=" + order.merchantVpa + "&pn=" + order.merchantName + "&tid=" + order.terminalId + "&tr=" + order.transactionRef + "&tn=" + order.transactionNote + "&am=" + order.payAmount + "&cu=INR");
        } else if (!TextUtils.isEmpty(order.merchantCode) && TextUtils.isEmpty(order.terminalId)) {
            upiUri = Uri.parse("upi://pay?pa=" + order.merchantVpa + "&pn=" + order.merchantName + "&mc=" + order.merchantCode + "&tr=" + order.transactionRef + "&tn=" + order.transactionNote + "&am=" + order.payAmount + "&cu=INR");
        } else if (TextUtils.isEmpty(order.merchantCode) && TextUtils.isEmpty(order.terminalId)) {
            upiUri = Uri.parse("upi://pay?pa=" + order.merchantVpa + "&pn=" + order.merchantName + "&tr=" + order.transactionRef + "&tn=" + order.transactionNote + "&am=" + order.payAmount + "&cu=INR");
        } else {
            upiUri = Uri.parse("upi://pay?pa=" + order.merchantVpa + "&pn=" + order.merchantName + "&tr=" + order.transactionRef + "&tn=" + order.transactionNote + "&am=" + order.payAmount + "&cu=INR");
        }
        Intent upiPayIntent = new Intent();
        upiPayIntent.setAction(Intent.ACTION_VIEW);
        upiPayIntent.setData(upiUri);
        // Marked before the chooser opens, so the flag is set even if the user dismisses it.
        order.upiIntentStarted = true;
        // open chooser
        Intent chooser = Intent.createChooser(upiPayIntent, "Pay with...");
        // Request code 1 identifies this launch when the result returns to the activity's
        // onActivityResult.
        activity.startActivityForResult(chooser, 1, null);
    }

    @Override
    public void onPostExecute(Byte result) {
        super.onPostExecute(result);
    }
}

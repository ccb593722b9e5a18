/*
 * Builds a SHA-256 checksum from the order's private key, order id, merchant id and the current
 * time, then queues a Volley POST carrying those values and the checksum. The AsyncTask only
 * prepares and enqueues the request. The reply reaches PaymentResponseListener and failures reach
 * ResponseErrorListener, and both receive this task so they can reach its activity.
 */
package app.upi.payment;

import android.os.AsyncTask;

import com.airpay.airpaysdk_simplifiedotp.AirpayActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.upi.payment.model.OrderDetails;
import app.util.AlertDialogHelper;
import app.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ChecksumRequestTask extends AsyncTask<Void, Void, Byte> {
    public OrderDetails order = null;
    public String url;

    public AirpayActivity activity;
    public ChecksumRequestTask(OrderDetails order, String url,  AirpayActivity activity) {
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
        String checksum = "";
        try {
            // The time is formatted with Locale.US so the digits and separators do not change with
            // the device locale, which keeps the checksum input and the posted datetime in the
            // same shape.
            Date currentDate = new Date();
            String dateformat = "dd/MM/yyyy HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(dateformat, Locale.US);
            String date = sdf.format(currentDate);
            // Skips the first six characters "dd/MM/", so the checksum uses the text from the
            // four-digit year onward, in the form yyyy HH:mm:ss.
            String dateused = date.substring(6);
            String mercid = order.merchantId;
            String orderid = order.orderId;
            String ckey = order.privateKey;

            // Checksum input: private key, order id, merchant id and the date from the year on
            String alldata = ckey + orderid + mercid + dateused;
            checksum = UiUtils.UiHelper.sha256Hex(alldata);

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("privatekey", order.privateKey));
            nameValuePairs.add(new BasicNameValuePair("orderid", order.orderId));
            nameValuePairs.add(new BasicNameValuePair("mercid", order.merchantId));
            nameValuePairs.add(new BasicNameValuePair("checksum", checksum));
            // The full string, including day and month, is posted as datetime, while the checksum
            // was built only from the part after index 6.
            nameValuePairs.add(new BasicNameValuePair("datetime", date));
            RequestQueue mRequestQueue = AlertDialogHelper.getRequestQueue(activity);



            Request<String> postRequest = new ChecksumPostRequest(this, Request.Method.POST,url,
                    new PaymentResponseListener(this),
                    new ResponseErrorListener(this),nameValuePairs
            ) ;

            postRequest
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
            mRequestQueue.add(postRequest);


        } catch (Exception ex) {
            String msg =  ex.getMessage();
        }
        // Always returns null; the outcome is handled by the Volley listeners, not by
        // onPostExecute.
        return null;
    }

    @Override
    public void onPostExecute(Byte result) {
    }
}

/*
 * Receives Volley errors for the checksum POST; the constructor keeps no reference to the task,
 * and networkResponse is checked for null first.
 */
package app.upi.payment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ResponseErrorListener implements Response.ErrorListener {
    public ResponseErrorListener(ChecksumRequestTask checksumRequestTask) {
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        if (error.networkResponse != null) {
            error.networkResponse.toString();
        }
    }
}

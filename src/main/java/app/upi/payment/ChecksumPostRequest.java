/*
 * Sends the given name/value pairs as form fields and hands the server's whole answer to the
 * listener as one UTF-8 string. Volley calls getParams when it builds the body,
 * parseNetworkResponse off the main thread, then deliverResponse with that text. Failures go to
 * the error listener given to the superclass.
 */
package app.upi.payment;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.apache.http.NameValuePair;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The transaction check of ChecksumRequestTask: a form post of its parameters, answered as text (the gateway's XML). */
public class ChecksumPostRequest extends Request<String> {
    private final Response.Listener listener;
    private final List<NameValuePair> params;

    public ChecksumPostRequest(ChecksumRequestTask task, int method, String url, Response.Listener listener,
                               Response.ErrorListener errorListener, List<NameValuePair> params) {
        super(method, url, errorListener);
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // A pair with a null value is sent as an empty field, and a later pair with the same name
        // replaces an earlier one in the map.
        for (NameValuePair pair : params) map.put(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
        return map;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}

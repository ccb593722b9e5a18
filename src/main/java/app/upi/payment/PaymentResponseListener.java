/*
 * Handles the string body returned for the checksum POST. It removes the XML declaration and the
 * RESPONSE wrapper, then runs a SAX parse with XmlResponseParser as the handler. The parsed
 * responseList is stored on the task's activity. If that list is not null, the list is returned to
 * the activity's caller under result code 120 and the activity is finished.
 */
package app.upi.payment;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;

import app.upi.payment.response.XmlResponseParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class PaymentResponseListener implements Response.Listener {

    public final ChecksumRequestTask task;
    public PaymentResponseListener(ChecksumRequestTask checksumRequestTask) {
        this.task = checksumRequestTask;
    }
    @Override
    public void onResponse(Object response) {
        // The listener is declared with the raw type, so the body is cast here;
        // ChecksumPostRequest is created as a Request<String>.
        String checklsumrespose = (String) response;
        if (checklsumrespose != null && checklsumrespose.length() > 0) {
            // Strip the XML declaration and root element before parsing
            checklsumrespose = checklsumrespose.replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", "")
                    .replace("<RESPONSE>", "")
                    .replace("</RESPONSE>", "");
            // The stripped text is handed to the parser, and the byte stream below is read from
            // the parser's xmlData field.
            XmlResponseParser xmlResponseParser = new XmlResponseParser(checklsumrespose);

            InputStream is = null;
            try {
                is = new ByteArrayInputStream(xmlResponseParser.xmlData.getBytes());
                SAXParserFactory sax = SAXParserFactory.newInstance();
                if (sax != null) {
                    SAXParser parser = sax.newSAXParser();
                    // The parse drives the handler callbacks that fill
                    // xmlResponseParser.responseList.
                    parser.parse(is, xmlResponseParser);
                }
            } catch (Exception e) {
                // After a parse or configuration failure, execution continues with whatever
                // responseList the parser holds at that point.
                e.printStackTrace();
            } finally {
                try {
                    // Closed in finally so the stream is released whether or not parsing threw.
                    if (is != null) is.close();
                } catch (Exception e) {
                }
            }
            if (xmlResponseParser.responseList != null) {
                final int responseCnt = xmlResponseParser.responseList.size();
            }
            // Overwrites the activity's list even when it is null, so an earlier result is not
            // kept.
            task.activity.responseList = xmlResponseParser.responseList;
            if (task.activity.responseList != null) {
                // Only the first entry's statusCode is checked, so the list needs at least one
                // entry here.
                if (task.activity.responseList.get(0).statusCode != null && task.activity.responseList.get(0).statusCode.equalsIgnoreCase("200")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DATA", task.activity.responseList);
                    intent.putExtras(bundle);
                    // Both branches set the same result code 120 with the list under "DATA", so
                    // the caller gets the parsed list whatever the status.
                    task.activity.setResult(120, intent);
                    task.activity.finish();
                } else {
                   Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DATA", task.activity.responseList);
                    intent.putExtras(bundle);
                    task.activity.setResult(120, intent);
                    task.activity.finish();
                }
            }
        }

    }
}

/*
 * A SAX handler for a transaction-check reply. Each TRANSACTION start adds a Transaction to
 * responseList, character data gathers text, and each end element stores the trimmed text in the
 * last Transaction's status, id or message.
 */
package app.upi.payment.response;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.Serializable;
import java.util.ArrayList;

/** Reads the gateway's XML answer to a transaction check: one Transaction per TRANSACTION element. */
public class XmlResponseParser extends DefaultHandler {
    /** A transaction the gateway reports: its status (200 is paid) and the gateway's transaction id. */
    public static class Transaction implements Serializable {
        public String statusCode;
        public String transactionId;
        public String message;
    }

    public final String xmlData;
    /**
     * This stays null until the first TRANSACTION element, so a reply without one leaves it null.
     */
    public ArrayList<Transaction> responseList;
    private final StringBuilder text = new StringBuilder();

    public XmlResponseParser(String xmlData) {
        this.xmlData = xmlData;
    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes attributes) {
        // Clearing at every start keeps only the current element's text, not text from its
        // siblings.
        text.setLength(0);
        if (qName.equals("TRANSACTION")) {
            if (responseList == null) responseList = new ArrayList<>();
            responseList.add(new Transaction());
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String name, String qName) {
        // Elements that end before any TRANSACTION have no Transaction to fill, so they are
        // skipped.
        if (responseList == null) return;
        Transaction transaction = responseList.get(responseList.size() - 1);
        if (qName.equals("TRANSACTIONSTATUS")) transaction.statusCode = text.toString().trim();
        else if (qName.equals("APTRANSACTIONID")) transaction.transactionId = text.toString().trim();
        else if (qName.equals("MESSAGE")) transaction.message = text.toString().trim();
    }
}

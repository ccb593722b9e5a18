/*
 * A plain holder of strings for one payment. The first group is the order and buyer data filled in
 * before the request, the second the values taken from the gateway's answer, and the last two
 * flags are tracked while paying. No field is set here, so each starts as null or false.
 */
package app.upi.payment.model;

/** An Airpay UPI payment: the order and buyer sent to the gateway, and the UPI request the gateway answers. */
public class OrderDetails {
    public String merchantId;
    public String privateKey;
    public String checksum;
    public String orderId;
    public String amount;
    public String buyerEmail;
    public String buyerPhone;
    public String buyerFirstName;
    public String buyerLastName;
    public String buyerAddress;
    public String buyerCity;
    public String buyerState;
    public String buyerCountry;
    public String currency;
    public String isoCurrency;
    public String merchantDomain;
    public String paymentMode;

    public String status;
    public String merchantVpa;
    public String merchantName;
    public String transactionNote;
    public String airpayId;
    public String transactionRef;
    public String payAmount;
    public String terminalId;
    public String merchantCode;
    public String onlyQrIntent;
    public String qrString;
    public boolean upiAvailable;
    public boolean upiIntentStarted;
}

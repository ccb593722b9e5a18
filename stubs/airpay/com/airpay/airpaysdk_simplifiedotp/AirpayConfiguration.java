// Stand-in for the Airpay SDK (com.airpay:airpaysdk_simplifiedotp), a payment service that is not served here.
package com.airpay.airpaysdk_simplifiedotp;

import java.io.Serializable;

/** The SDK's mode (production or test) and its merchant setting, passed to AirpayActivity. */
public class AirpayConfiguration implements Serializable {
    public final String mode;
    public final int config;

    public AirpayConfiguration(String mode, int config) {
        this.mode = mode;
        this.config = config;
    }
}

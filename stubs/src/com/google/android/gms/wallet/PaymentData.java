// Stand-in for Google Pay's PaymentData (com.google.android.gms:play-services-wallet, not served): the
// stand-in PaymentsClient never produces one.
package com.google.android.gms.wallet;

public final class PaymentData {

    private PaymentData() {
    }
}

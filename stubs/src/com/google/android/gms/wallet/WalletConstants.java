// Stand-in for Google Pay's constants (com.google.android.gms:play-services-wallet, not served).
package com.google.android.gms.wallet;

public final class WalletConstants {

    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}

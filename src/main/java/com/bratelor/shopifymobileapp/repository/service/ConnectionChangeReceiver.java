/*
 * Base broadcast receiver that turns system connectivity broadcasts into one
 * onConnectionChanged(Boolean) call for subclasses. Its Companion registers a receiver for the
 * CONNECTIVITY_CHANGE action. It can also tie that receiver to a FragmentActivity's lifecycle by
 * adding an AutoUnregisterObserver. It offers a one-off hasInternetConnection check that needs no
 * registered receiver. Subclasses implement only onConnectionChanged, and registration goes
 * through the Companion or the static wrapper.
 */
package com.bratelor.shopifymobileapp.repository.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The extra flags a loss of connectivity, so it is negated; a broadcast without the extra
        // defaults to false and is therefore reported as available.
        onConnectionChanged(
                !intent.getBooleanExtra(
                        ConnectivityManager.EXTRA_NO_CONNECTIVITY, false
                )
        );
    }

    /**
     * Receives true unless the broadcast flagged no connectivity.
     */
    abstract public void onConnectionChanged(Boolean isNetworkAvailable);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Registers with no matching unregister; registerToActivityAndAutoUnregister pairs this
         * with a lifecycle observer, while any other caller must unregister the receiver itself.
         */
        private void registerWithoutAutoUnregister(
                Context context, ConnectionChangeReceiver connectionChangeReceiver
        ) {
            context.registerReceiver(
                    connectionChangeReceiver,
                    new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            );
        }

        /**
         * Reads the state at call time with no broadcast involved; a missing ConnectivityManager
         * gives false on both branches.
         */
        public boolean hasInternetConnection(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // From API 23 the capabilities of the active network are read; older releases use
            // NetworkInfo instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (connectivityManager == null) {
                    return false;
                }

                Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

                // Only the transport type is tested, so Wi-Fi, cellular or Ethernet counts as
                // connected whatever else the capabilities report; null capabilities give false.
                if (networkCapabilities != null) {
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                } else {
                    return false;
                }
            } else {
                if (connectivityManager == null) {
                    return false;
                }

                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // On this branch only the Wi-Fi and mobile types count, so an Ethernet connection
                // reports false below API 23.
                return networkInfo != null &&
                        (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                                || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
            }
        }

        public void registerToActivityAndAutoUnregister(
                FragmentActivity context, ConnectionChangeReceiver connectionChangeReceiver
        ) {
            Intrinsics.checkNotNullParameter(context, "context");

            // The activity is both the registration context and the lifecycle owner that the
            // observer, built from the same receiver, is added to.
            registerWithoutAutoUnregister(context, connectionChangeReceiver);
            context.getLifecycle().addObserver(
                    new AutoUnregisterObserver(
                            connectionChangeReceiver,
                            context
                    )
            );
        }

        /**
         * The marker argument is ignored; it only selects this overload.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Single shared Companion; its constructor ignores the DefaultConstructorMarker argument, which
     * is only ever passed as null.
     */
    public static final ConnectionChangeReceiver.Companion Companion = new ConnectionChangeReceiver.Companion((DefaultConstructorMarker) null);

    /**
     * Static form of Companion.registerToActivityAndAutoUnregister for Kotlin callers.
     */
    public static void registerToActivityAndAutoUnregister(
            FragmentActivity context, ConnectionChangeReceiver connectionChangeReceiver
    ) {
        Companion.registerToActivityAndAutoUnregister(context, connectionChangeReceiver);
    }
}

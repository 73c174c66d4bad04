package com.bratelor.shopifymobileapp.ui.commons;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver;

/**
 * A fragment told about connectivity changes for as long as its activity lives.
 */
public class ConnectivityChangeFragment extends Fragment {

    public interface ConnectionCheckListener {
        void isConnected(Boolean isConnected);
    }

    /**
     * Registers listener with the activity; it hears the current state at once and every change
     * after.
     */
    public final void connectionListener(final ConnectionCheckListener listener) {
        ConnectionChangeReceiver.Companion.registerToActivityAndAutoUnregister(
                (AppCompatActivity) requireActivity(),
                new ConnectionChangeReceiver() {
                    @Override
                    public void onConnectionChanged(Boolean isNetworkAvailable) {
                        listener.isConnected(isNetworkAvailable);
                    }
                });
    }
}

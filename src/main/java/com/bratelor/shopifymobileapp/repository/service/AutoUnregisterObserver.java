/*
 * Ties a connectivity receiver's registration to an activity's lifecycle: on ON_DESTROY it
 * unregisters the receiver from that activity and then detaches itself, so it acts once.
 */
package com.bratelor.shopifymobileapp.repository.service;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Unregisters the receiver from the activity when the activity is destroyed.
 */
final class AutoUnregisterObserver implements LifecycleEventObserver {
    private final ConnectionChangeReceiver connectionChangeReceiver;

    private final FragmentActivity context;

    AutoUnregisterObserver(
            ConnectionChangeReceiver connectionChangeReceiver, FragmentActivity context
    ) {
        this.connectionChangeReceiver = connectionChangeReceiver;
        this.context = context;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Android throws if the receiver is not registered on this activity, so the receiver
            // must have been registered here beforehand.
            context.unregisterReceiver(connectionChangeReceiver);
            source.getLifecycle().removeObserver(this);
        }
    }
}

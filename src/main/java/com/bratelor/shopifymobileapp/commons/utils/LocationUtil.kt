package com.bratelor.shopifymobileapp.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * Checks that location (GPS) is on; when it is off, opens the location settings so the user can
 * turn it on.
 */
class LocationUtil(private val activity: Activity) {

    /**
     * Answers at once with whether GPS is on now.
     */
    fun turnGPSOn(onGpsListener: (Boolean) -> Unit) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!enabled) {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        onGpsListener(enabled)
    }
}

package com.bratelor.shopifymobileapp.ui.address.liveData

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

/**
 * The device's location for the address form: getLocationData emits the last known fix and then
 * every new one while it is observed.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application) {

    val getLocationData: LiveData<Location> = LocationLiveData(application)
}

/**
 * Listens to the enabled GPS and network providers only while it has active observers. Without
 * the location permission it emits nothing.
 */
private class LocationLiveData(context: Context) : LiveData<Location>() {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            value = location
        }
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        super.onActive()
        try {
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.getLastKnownLocation(provider)?.let { value = it }
                    locationManager.requestLocationUpdates(provider, 0L, 0f, locationListener)
                }
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    override fun onInactive() {
        super.onInactive()
        locationManager.removeUpdates(locationListener)
    }
}

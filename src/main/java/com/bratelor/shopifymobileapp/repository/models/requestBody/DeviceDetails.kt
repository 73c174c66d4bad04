/*
 * A write-only record of device and app version strings. The fields are private, with setters and
 * no getters, so outside the class they can be read only through reflection, such as a JSON
 * serializer.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

/**
 * This is a plain class, not a data class, so equals compares identity. Setters may be called in
 * any order or skipped, and skipped fields stay null.
 */
class DeviceDetails {
    private var device: String? = null
    private var versionName: String? = null
    private var versionCode: String? = null
    private var deviceName: String? = null
    private var deviceVersion: String? = null

    fun setDevice(device: String?) {
        this.device = device
    }

    fun setVersionName(versionName: String?) {
        this.versionName = versionName
    }

    fun setVersionCode(versionCode: String?) {
        this.versionCode = versionCode
    }

    fun setDeviceName(deviceName: String?) {
        this.deviceName = deviceName
    }

    fun setDeviceVersion(deviceVersion: String?) {
        this.deviceVersion = deviceVersion
    }
}

/*
 * An error report built from four parts: DeviceDetails, InputDetails, ResponseDetails and
 * UserInfo. Like those parts, it has setters only, so its contents can be read only through
 * reflection such as serialization. Any part left unset stays null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

class ErrorModel {
    private var deviceDetails: DeviceDetails? = null
    private var inputDetails: InputDetails? = null
    private var responseDetails: ResponseDetails? = null
    private var userInfo: UserInfo? = null

    fun setDeviceDetails(deviceDetails: DeviceDetails?) {
        this.deviceDetails = deviceDetails
    }

    fun setInputDetails(inputDetails: InputDetails?) {
        this.inputDetails = inputDetails
    }

    fun setResponseDetails(responseDetails: ResponseDetails?) {
        this.responseDetails = responseDetails
    }

    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
    }
}

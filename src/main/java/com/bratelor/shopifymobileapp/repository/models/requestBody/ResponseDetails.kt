/*
 * Captures a response code and body as strings for an error report, with setters only. A numeric
 * code such as 404 is stored as the text "404".
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

class ResponseDetails {
    private var responseCode: String? = null
    private var response: String? = null

    fun setResponseCode(responseCode: String?) {
        this.responseCode = responseCode
    }

    fun setResponse(response: String?) {
        this.response = response
    }
}

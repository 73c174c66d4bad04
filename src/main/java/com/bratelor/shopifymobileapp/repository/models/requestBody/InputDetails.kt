/*
 * Records the request parameters and function name for an error report, both as strings. They sit
 * behind setters with no getters.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

class InputDetails {
    private var requestParam: String? = null
    private var functionName: String? = null

    fun setRequestParam(requestParam: String?) {
        this.requestParam = requestParam
    }

    fun setFunctionName(functionName: String?) {
        this.functionName = functionName
    }
}

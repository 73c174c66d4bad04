/*
 * Holds a user's name and email for an error report. They can be set but not read from outside the
 * class.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

class UserInfo {
    private var userName: String? = null
    private var userEmail: String? = null

    fun setUserName(userName: String?) {
        this.userName = userName
    }

    fun setUserEmail(userEmail: String?) {
        this.userEmail = userEmail
    }
}

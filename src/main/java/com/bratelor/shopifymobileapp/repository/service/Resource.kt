/*
 * Pairs a Status with optional data; success leaves message null and error carries a message.
 */
package com.bratelor.shopifymobileapp.repository.service

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.Success, data, null)
        fun <T> error(msg: String, data: T?) = Resource(Status.Error, data, msg)
    }
}

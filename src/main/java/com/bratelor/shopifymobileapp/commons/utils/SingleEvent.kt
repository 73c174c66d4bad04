package com.bratelor.shopifymobileapp.commons.utils

/**
 * A value meant to be handled once (the payload of an observed one-off event).
 */
class SingleEvent<out T>(val content: T)

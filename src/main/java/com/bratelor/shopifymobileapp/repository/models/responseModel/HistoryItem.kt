package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HistoryItem(
    val title: String? = null,
    val body: String? = null,
    val createdAt: String? = null,
    val action: NotificationAction? = null
)

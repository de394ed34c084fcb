/*
 * Notification tag with nullable name and code plus a mutable selection flag.
 */
package com.altevik.android.domain.model.notification

data class NotificationTagModel(
    val name: String?,
    val code: String?,
    var isSelected: Boolean = false
)

/*
 * Pairs a stored attribute value with its display label, and both may be null.
 */
package com.altevik.android.domain.model_kt.chatbot.category

data class CategoryAttributeValueDomain(
    val value: String?,
    val label: String?,
)

/*
 * Pairs one attribute value with whether its list row is currently shown as selected.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models

import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeValueDomain

data class DisplayAttributeValue(
    val value: CategoryAttributeValueDomain,
    val isSelected: Boolean,
)

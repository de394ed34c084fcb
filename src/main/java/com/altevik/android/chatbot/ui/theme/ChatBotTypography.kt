package com.altevik.android.chatbot.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * Holds one text style per chat bot screen element. No property has a default, so adding a field
 * breaks every constructor call until that call supplies a style. Being a data class, a variant
 * can change single styles with copy(), and instances compare by value.
 */
data class ChatBotTypography(
    val toolbarTitle: TextStyle,
    val locationTitle: TextStyle,
    val locationAddress: TextStyle,
    val locationDistance: TextStyle,
    val locationSupporting: TextStyle,
    val greetingTitle: TextStyle,
    val greetingSubtitle: TextStyle,
    val option: TextStyle,
    val inputPlaceholder: TextStyle,
    val outlineButton: TextStyle,
    val label: TextStyle,
    val problem: TextStyle,
    val hint: TextStyle,
    val submit: TextStyle,
    val categoryHint: TextStyle,
    val attach: TextStyle,
    val successTitle: TextStyle,
    val successDescription: TextStyle,
    val successPrimaryButton: TextStyle,
    val successSecondaryButton: TextStyle,
    val attachmentLimitHint: TextStyle,
    val attachmentFileName: TextStyle,
    val attachmentFileSize: TextStyle,
    val onboarding: TextStyle,
    val fieldPlaceholder: TextStyle,
    val input: TextStyle,
    val transcription: TextStyle,
    val voiceRecordStatus: TextStyle,
    val searchHint: TextStyle,
    val locationDetailsTitle: TextStyle,
    val locationDetailsType: TextStyle,
    val locationDetailsAddress: TextStyle,
    val locationDetailsStatus: TextStyle,
    val locationDetailsDistance: TextStyle,
    val cancelSearch: TextStyle,
    val categoryName: TextStyle,
    val allCategoriesLabel: TextStyle,
    val breadcrumb: TextStyle,
    val recommendedCategoriesSubtitle: TextStyle,
    val breadcrumbInSearch: TextStyle,
    val promptTextStyle: TextStyle
)

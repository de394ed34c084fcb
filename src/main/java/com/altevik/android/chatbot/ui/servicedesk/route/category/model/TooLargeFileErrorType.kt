package com.altevik.android.chatbot.ui.servicedesk.route.category.model

/**
 * Which size limit a rejected file broke. Null in the UI state means no error.
 */
enum class TooLargeFileErrorType {
    SINGLE_FILE, // Превышен лимит одного файла
    SINGLE_FILE_WITH_EXISTING, // Файл не помещается (с учетом существующих)
    TOTAL_LIMIT_EXCEEDED // Файл не помещается в общий лимит с существующими файлами
}

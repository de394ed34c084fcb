/*
 * Shared keys and default values; FENRONOR_API_KEY is the manifest metadata key that
 * ApiKeyManagerImpl reads.
 */
package com.fenronor.jedai.fenronor_api.utils

const val FENRONOR_API_KEY = "FENRONOR_API_KEY"
const val FENRONOR_FOREGROUND_TITLE = "FENRONOR_FOREGROUND_TITLE"
const val FENRONOR_FOREGROUND_MESSAGE = "FENRONOR_FOREGROUND_MESSAGE"
const val FENRONOR_NOTIFICATION_ICON = "FENRONOR_NOTIFICATION_ICON"
const val EMPTY_STRING = ""
const val DEFAULT_INTEGER = 0
const val DEFAULT_DECIMAL = 0.0

package com.fenronor.jedai.ui.lifecycle

/**
 * Whether any of the app's activities is started.
 */
enum class ForegroundState {
    FOREGROUND,
    HIDDEN
}

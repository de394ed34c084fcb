package com.fenronor.jedai.ui.notifications

import com.fenronor.jedai.ui.lifecycle.ForegroundState

/**
 * Told by ActivityStateTracker of each change between foreground and hidden.
 */
interface ForegroundStateHolder {
    var foregroundState: ForegroundState?
}

package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import android.content.Context
import com.fenronor.jedai.extension.DeepMs

/**
 * A class responsible for triggering a force recalculation of DeepMs data.
 */
class DeepMsRecalculation {
    /**
     * Invokes a force recalculation of all DeepMs data using the provided Android context.
     *
     * @param context The Android Context used for accessing resources, databases, or system services.
     * This context is passed to the underlying [DeepMs.forceRecalculateAll] method.
     */
    operator fun invoke(context: Context) {
        // Runs on the caller's thread, because nothing here switches dispatcher before the call.
        DeepMs.forceRecalculateAll(context)
    }
}

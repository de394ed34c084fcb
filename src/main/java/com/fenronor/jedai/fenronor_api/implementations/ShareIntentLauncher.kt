/*
 * Receives the share intent from JedAIDebugging, starts it from the stored context, then reports
 * success.
 */
package com.fenronor.jedai.fenronor_api.implementations

import android.content.Context
import android.content.Intent
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess

internal class ShareIntentLauncher(private val androidContext: Context, private val onSuccess: OnSuccess<Unit>?) : ((Intent) -> Unit) {
    override fun invoke(it: Intent) {
        // Starting an activity from a non-activity context needs this flag; the assignment
        // replaces any flags the intent already had.
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        androidContext.startActivity(it)
        // Runs only if startActivity returns without throwing; a null callback is skipped.
        onSuccess?.accept(Unit)
    }
}

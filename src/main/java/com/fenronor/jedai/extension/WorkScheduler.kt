package com.fenronor.jedai.extension

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlin.jvm.JvmStatic

/**
 * Centralised helper for scheduling and cancelling WorkManager jobs by posting the calls to the
 * main thread.  Works with Java callers via [@JvmStatic] and allows calls to originate from any
 * thread.
 */
object WorkScheduler {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Wraps [WorkManager.enqueueUniqueWork] in a guard, executed on the main thread only.
     *
     * @param oneTimeWorkRequest  The fully-built [OneTimeWorkRequest].
     * @param policy              The [ExistingWorkPolicy] (e.g., [ExistingWorkPolicy.REPLACE]).
     * @param workName            The unique name for the work.
     */
    @JvmStatic
    fun enqueueUniqueWork2(
        context: Context,
        workName: String,
        policy: ExistingWorkPolicy,
        oneTimeWorkRequest: OneTimeWorkRequest
    ) {
        // Returns before the work is enqueued; the enqueue happens only when the main thread runs
        // the posted action.
        postToMainThread {
            WorkManager.getInstance(context).enqueueUniqueWork(workName, policy, oneTimeWorkRequest)
        }
    }

    /**
     * Wraps [WorkManager.cancelUniqueWork] in a guard, executed on the main thread only.
     *
     * @param workName The unique name to cancel.
     */
    @JvmStatic
    fun cancelUniqueWork2(context: Context, workName: String) {
        postToMainThread {
            WorkManager.getInstance(context).cancelUniqueWork(workName)
        }
    }

    /**
     * Errors from posting are caught and dropped, so callers never see an exception. The action
     * itself runs later on the main looper, outside this catch.
     */
    private fun postToMainThread(action: Runnable) {
        runCatching { mainHandler.post(action) }.onFailure { error ->
            error.message
        }
    }
}

package com.fenronor.jedai.extension

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The WorkManager jobs of DeepMs: the pulse ("PW_1"), the start ("PW_2") and the daily work
 * ("OnceAday"). shutdown cancels them by these unique names.
 */
object Workers {

    class UniqueWork(private val name: String, private val workerClass: Class<out Worker>) {
        fun enqueue(context: Context) {
            WorkScheduler.enqueueUniqueWork2(
                context, name, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.Builder(workerClass).build()
            )
        }
    }

    /** Runs one refreshDeep pulse. */
    class PulseWork(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            DeepMs.refreshDeep(applicationContext, false)
            return Result.success()
        }
    }

    /** Starts DeepMs when a config change enables it. */
    class StartDeepWork(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            DeepMs.start(applicationContext)
            return Result.success()
        }
    }

    /** The daily statistics. refreshDeep sets appContext and forceRefresh before enqueueing. */
    class OnceAdayWork(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            val context = appContext ?: applicationContext
            DeepMs.updateUserCountry(context)
            DeepMs.updateLongestDriveDuration(context)
            DeepMs.updateHomeWorkStats(context, forceRefresh)
            DeepMs.updateKeyboardLanguages(context)
            DeepMs.updateRenewalInfo(context)
            DeepMs.updateDrivingStats(context)
            DbQueries.updatePreviousDaySteps(context)
            AppInstallStats.recordPermissionAndAgeStats(context)
            CellStateRecorder.updateCellularStatistics(context)
            NetworkStatsCollector.update(context)
            return Result.success()
        }

        companion object {
            @JvmField
            var appContext: Context? = null

            @JvmField
            var forceRefresh = false
        }
    }

    @JvmField
    val pulseWorker1 = UniqueWork("PW_1", PulseWork::class.java)

    @JvmField
    val startDeepWorker = UniqueWork("PW_2", StartDeepWork::class.java)
}

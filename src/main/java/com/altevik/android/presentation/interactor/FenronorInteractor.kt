/*
 * Connects fenronorUtil's callbacks to WorkManager. For each of four events, the callback puts its
 * payload into WorkManager Data and enqueues a one-time worker, so the sending happens in the
 * worker and not in the callback. Nothing is registered until subscribeFenronorCampaign is called.
 * The string keys put into Data here must match the keys the workers read. Report items are
 * written to a JSON temp file in the cache directory, and only the file URI goes into Data, which
 * WorkManager limits in size.
 */
package com.altevik.android.presentation.interactor

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.fenronor.PushDeliveredModel
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.util.FenronorUtil
import com.altevik.android.presentation.service.sync.fenronor.GetFenronorSegmentsWorker
import com.altevik.android.presentation.service.sync.fenronor.OnPushDeliveredWorker
import com.altevik.android.presentation.service.sync.fenronor.SendMicroMomentWorker
import com.altevik.android.presentation.service.sync.fenronor.SendStaticReportWorker
import java.io.File

/**
 * Interactor to do Fenronor stuff
 */
class FenronorInteractor(private val context: Context,
                       private val fenronorUtil: FenronorUtil,
                       threadExecutor: ThreadExecutor,
                       userRepository: UserRepository,
                       postExecutionThread: PostExecutionThread)
    : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * Registers four callbacks with fenronorUtil. Each one only packs its payload into a one-time
     * WorkManager request, so the callback itself does no sending.
     */
    fun subscribeFenronorCampaign() {
        // The lambdas are matched to the parameters of onFenronorListenerCampaign by position, and
        // fenronorUtil invokes whichever one matches the event.
        fenronorUtil.onFenronorListenerCampaign(
                {
                    // Enqueues a worker getting fresh segments
                    val getSegmentsWorker = OneTimeWorkRequestBuilder<GetFenronorSegmentsWorker>().build()
                    // No unique-work name or constraints are set, so every invocation enqueues an
                    // independent request.
                    WorkManager.getInstance(context).enqueue(getSegmentsWorker)
                },
                { campaign, stringValue, numericValue ->
                    // Enqueues posting a micro moment worker
                    val data = Data.Builder()
                            .putString("campaign", campaign)
                            .putString("stringValue", stringValue)
                            .putInt("numericValue", numericValue ?: -1)
                            .build()

                    // A null numericValue is stored as -1 because Data.putInt takes a non-null
                    // Int. The campaign and stringValue strings go in as given.
                    val sendMicroMomentWorker = OneTimeWorkRequestBuilder<SendMicroMomentWorker>()
                            .setInputData(data)
                            .build()

                    WorkManager.getInstance(context).enqueue(sendMicroMomentWorker)
                },
                { reportItems ->
                    // Enqueues posting report items worker
                    val reportItemsFileUri = Gson().toJson(reportItems).let {
                        // createTempFile adds a generated part to the name, so each report call
                        // gets its own file, for example report_items123.json in cacheDir.
                        val reportItemsFile = File.createTempFile("report_items", ".json", context.cacheDir)
                        reportItemsFile.writeText(it)
                        // Only the file URI string goes into Data, and the file is left in place
                        // for the worker to read.
                        reportItemsFile.toURI().toString()
                    }

                    val data = Data.Builder()
                            .putString("reportItemsFileUri", reportItemsFileUri)
                            .build()

                    val sendStaticReportWorker = OneTimeWorkRequestBuilder<SendStaticReportWorker>()
                            .setInputData(data)
                            .build()

                    WorkManager.getInstance(context).enqueue(sendStaticReportWorker)
                },
                { pushDelivered: PushDeliveredModel ->
                    // Enqueues posting push callback worker
                    val data = Data.Builder()
                            .putString("pushDeliveredModel", Gson().toJson(pushDelivered))
                            .build()

                    // The push model is passed inline as a Gson JSON string, so unlike the report
                    // items it stays subject to the Data size limit.
                    val onPushDeliveredWorker = OneTimeWorkRequestBuilder<OnPushDeliveredWorker>()
                            .setInputData(data)
                            .build()

                    WorkManager.getInstance(context).enqueue(onPushDeliveredWorker)
                }
        )
    }
}

package com.fenronor.jedai.extension.sim_detection.network

import android.net.Network
import kotlinx.coroutines.Job

/** Represents the state of a subscription fetch task. */
data class FetchState(
    val job: Job,
    val retryCount: Int,
    val network: Network
)

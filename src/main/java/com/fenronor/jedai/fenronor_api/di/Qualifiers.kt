/*
 * String names that tell apart bindings of the same type.
 */
package com.fenronor.jedai.fenronor_api.di

object Qualifiers {
    const val API_KEY_VALIDATOR = "ApiKeyValidator"
    const val META_DATA = "MetaData"
    const val WORKER_THREAD_HANDLER = "WorkerHandler"
}

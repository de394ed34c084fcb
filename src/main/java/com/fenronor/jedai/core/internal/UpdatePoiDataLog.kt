/*
 * Builds a one-line log message about a POI data update. As a () -> String, it can stand where a
 * message supplier is expected, so the text is built only when invoked.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.poi.Poi
import kotlin.jvm.internal.Ref

internal class UpdatePoiDataLog(
    private val poiList: List<Poi>,
    private val transactionResult: Ref.BooleanRef,
    private val nextCacheEvictionTime: Long
) : () -> String {
    override fun invoke(): String {
        return StringBuilder().apply {
            // The thread name and transactionResult.element are read at invoke time, so they
            // reflect the calling thread and the latest result, not those at construction.
            append("updatePoiData from thread:[${Thread.currentThread().name}]")
            append(", poi list size:[${poiList.size}]")
            append(", update transaction result: [${transactionResult.element}]")
            append(", nextCacheEvictionTimeAfter: [${nextCacheEvictionTime}]")
        }.toString()
    }
}

/*
 * Builds per-page visit counts from stored "PageVisit" records and emits them once as a flow.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.PageVisitModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetPageVisitData {

    operator fun invoke(): Flow<List<PageVisitModel>?> {
        // Records are grouped by page name, and each group becomes one model whose count is its
        // record number, so three visits to one page give "3". With no JedAI instance, the flow
        // emits a single null.
        val pageVisitData = JedAI.getInstance()
            ?.dataCollectionFindAll("PageVisit", PageVisitItemModel::class.java)
            ?.groupBy { it.payload.pageName }
            ?.map {
                val durations = it.value.map { item -> item.payload.duration }
                PageVisitModel(
                    pageName = it.key,
                    pageCounts = durations.size.toString(),
                )
            }
        return flowOf(pageVisitData)
    }
}

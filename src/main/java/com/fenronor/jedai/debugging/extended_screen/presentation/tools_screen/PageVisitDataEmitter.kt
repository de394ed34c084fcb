/*
 * Emits FetchedData and then the page-visit list as a PageVisitData event in the caller's
 * coroutine, turning a null list into an empty one so the UI always gets a list.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.PageVisitModel

internal suspend fun ToolScreenViewModel.emitPageVisitData(visits: List<PageVisitModel>?) {
    _eventFlow.emit(ToolScreenViewModel.UIEvent.FetchedData)
    _eventFlow.emit(ToolScreenViewModel.UIEvent.PageVisitData(visits ?: emptyList()))
}

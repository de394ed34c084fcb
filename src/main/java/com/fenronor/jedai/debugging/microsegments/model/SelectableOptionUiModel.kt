/*
 * Holds a named, selectable list entry whose name can also be read back as a TimeRange.
 */
package com.fenronor.jedai.debugging.microsegments.model

import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.debugging.jema_debug.model.DiffUtilsModel

data class SelectableOptionUiModel(val name: String, var selected: Boolean = false) :
    DiffUtilsModel<SelectableOptionUiModel> {

    /**
     * Compares only name, so a change to selected alone is not reported as a content change.
     */
    override fun isSameContent(newModel: SelectableOptionUiModel): Boolean {
        return name == newModel.name
    }

    override fun isSameItem(newModel: SelectableOptionUiModel): Boolean {
        return name == newModel.name
    }

    constructor(timeRange: TimeRange) : this(timeRange.name, false)
    val timeRange: TimeRange
        get() = TimeRange.valueOf(name)
}

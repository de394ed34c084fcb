/*
 * A log line for list diffing: the same item means the same lineId, and the same content means
 * full data-class equality.
 */
package com.fenronor.jedai.debugging.jema_debug.model

data class LogLine(val lineId: Int, val text: String) : DiffUtilsModel<LogLine> {
    override fun isSameItem(newModel: LogLine) = lineId == newModel.lineId
    override fun isSameContent(newModel: LogLine) = this == newModel
}

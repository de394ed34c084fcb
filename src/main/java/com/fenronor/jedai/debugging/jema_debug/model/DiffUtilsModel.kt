/*
 * Diff contract: isSameItem matches identity, isSameContent matches displayed data.
 */
package com.fenronor.jedai.debugging.jema_debug.model

interface DiffUtilsModel<T> {
    fun isSameContent(newModel: T): Boolean
    fun isSameItem(newModel: T): Boolean
}

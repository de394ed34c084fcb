/*
 * Builds the deletion result text when invoked, reading succeeded at that moment.
 */
package com.fenronor.jedai.core.storage.database

import kotlin.jvm.internal.Ref

internal class DeleteDatabaseMessage(private val succeeded: Ref.BooleanRef) : () -> Any? {
    override fun invoke(): String = "Delete database succeeded: ${succeeded.element}"
}

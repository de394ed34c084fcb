/*
 * Wraps the configured include list and returns text with its size and contents when invoked.
 */
package com.fenronor.jedai.core.internal

internal class SnapshotProvideMessage(private val configInclude: List<String>) : () -> Any? {
    override fun invoke() = "getSnapshotUpdatedStats: about to provide ${configInclude.size} metrics, for configInclude: $configInclude"
}

/*
 * Marks an executor made by name; prints as Custom(label=...).
 */
package io.privonor.executor

internal data class CustomType(val label: String) : JoExecutor.Type() {
    override fun toString(): String = "Custom(label=$label)"
}

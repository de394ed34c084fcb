package com.fenronor.jedai.core.internal

internal class MsActiveMetricsMessage(private val it: Collection<String>) : () -> Any? {
    override fun invoke() = "msActiveMetrics: $it"
}

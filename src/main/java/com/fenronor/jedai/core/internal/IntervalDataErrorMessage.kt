package com.fenronor.jedai.core.internal

internal class IntervalDataErrorMessage(private val it: Throwable) : () -> Any? {
    override fun invoke() = "Error loading interval data: " + it.message
}

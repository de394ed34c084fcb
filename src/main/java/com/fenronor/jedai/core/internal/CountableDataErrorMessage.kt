package com.fenronor.jedai.core.internal

internal class CountableDataErrorMessage(private val it: Throwable) : () -> Any? {
    override fun invoke() = "Error loading countable data: " + it.message
}

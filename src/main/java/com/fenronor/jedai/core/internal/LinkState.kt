package com.fenronor.jedai.core.internal

// Host name last reported to a link change callback; empty after the network was lost.
private var lastValue: String = ""
fun getLastValue(): String = lastValue
fun setLastValue(value: String) {
    lastValue = value
}

fun createLinkChangeCallback(
    onChanged: (String) -> Unit,
    onLost: () -> Unit
) = LinkChangeCallback(onLost, onChanged)

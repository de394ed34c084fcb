/*
 * Supplies a log line of the network result's string form after a fixed prefix.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.network.NetworkResult

class NetworkResultMessage(
    private val result: NetworkResult
) : (() -> String) {

    override fun invoke(): String {
        return "NetworkResult: ${result}"
    }
}

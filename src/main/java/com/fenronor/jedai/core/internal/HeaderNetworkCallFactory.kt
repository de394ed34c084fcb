/*
 * Wraps each request in a NetworkCall after copying every header from the provider into the
 * request's mHeaders. All calls share one fixed pool of four threads, created with the factory.
 */
package com.fenronor.jedai.core.internal

import androidx.annotation.Keep
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory
import com.fenronor.jedai.core.network.BaseRequest
import com.fenronor.jedai.core.network.IRequestHeaderProvider
import com.fenronor.jedai.core.network.NetworkCall
import java.util.concurrent.Executors

internal class HeaderNetworkCallFactory(private val headerProvider: IRequestHeaderProvider) :
    FenronorNetworkCallFactory {

    private val executor = Executors.newFixedThreadPool(4)

    @Keep
    override fun createCall(request: BaseRequest): NetworkCall {
        return with(request) {
            // putAll replaces any existing header with the same name, and when the provider
            // repeats a name, the last value wins.
            mHeaders.putAll(headerProvider.headers().map { Pair(it.name, it.value) })
            NetworkCall(
                this,
                executor
            )
        }
    }
}

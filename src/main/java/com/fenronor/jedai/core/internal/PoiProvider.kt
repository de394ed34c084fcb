/*
 * Builds a POI provider on top of checkApiAvailability, handing the context, the ApiException
 * value and the client to the superclass. It exposes the client and a class-scoped logger, and it
 * applies a PoiProviderConfig in two steps. Each call also updates two counters shared by all
 * instances.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import com.fenronor.jedai.common.poi.config.PoiAlgorithmType1Config
import com.fenronor.jedai.common.poi.config.PoiProviderConfig
import com.fenronor.jedai.common.poi.config.RemoteCacheablePoiConfig
import com.fenronor.jedai.core.logger.JedAILogger

class PoiProvider(private val context: Context, private val apiException: ApiException, private val client: asGoogleApiClient) : checkApiAvailability(context, apiException, client) {

    companion object {
        // Counters advanced on every call
        private var savedCounter: Int = 0

        @JvmStatic private var counter: Int = 1
    }

    override fun getSize1(): asGoogleApiClient {
        val step = savedCounter + 63
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val result = client
        savedCounter = (counter + 113) % 128
        return result
    }

    /**
     * The config must implement both PoiAlgorithmType1Config and RemoteCacheablePoiConfig;
     * otherwise either cast throws ClassCastException. The type-1 settings are applied first. The
     * remote-cacheable settings then go through apiException with the context, and that result is
     * passed on to getSize1.
     */
    override fun getSize1(poiProviderConfig: PoiProviderConfig) {
        savedCounter = (counter + 17) % 128
        `PlaceV1$Manifest`(poiProviderConfig as PoiAlgorithmType1Config)
        getSize1(apiException.`PlaceV1$Manifest`(context, poiProviderConfig as RemoteCacheablePoiConfig))
        val step = savedCounter + 55
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Created once per instance at construction and tagged with the PoiProvider class.
     */
    private val logger = JedAILogger.getLogger(PoiProvider::class.java)

    override fun `PlaceV1$Manifest`(): JedAILogger {
        savedCounter = (counter + 63) % 128
        return logger
    }
}

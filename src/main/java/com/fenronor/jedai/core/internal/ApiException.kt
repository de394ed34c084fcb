package com.fenronor.jedai.core.internal

import android.content.Context
import com.fenronor.jedai.common.poi.config.RemoteCacheablePoiConfig
import com.fenronor.jedai.core.common.SystemTime

class ApiException(private val systemTime: SystemTime) {

    fun createApkVersion(
        context: Context,
        config: RemoteCacheablePoiConfig
    ): PoiRepository {
        // The same cache is handed to the repository and, wrapped, to the API client.
        val cache = PoiCache(context, config.identifier)
        return PoiRepository(
            systemTime,
            config,
            cache,
            Api(PoiCacheClient(cache))
        )
    }

}

/*
 * Adapts the VersionName holder to AppVersionProvider, reading the version string on each access
 * rather than caching it.
 */
package com.altevik.android.presentation.analytics

import com.altevik.android.common.analytics.AppVersionProvider
import com.altevik.android.data.models.VersionName

class PresentationAppVersionProvider(private val versionNameHolder: VersionName) : AppVersionProvider {
    override val versionName: String
        get() = versionNameHolder.getVersionName()
}

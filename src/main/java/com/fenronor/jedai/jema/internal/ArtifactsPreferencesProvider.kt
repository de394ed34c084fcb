package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory

/**
 * Returns the preferences named "CampaignArtifactsManager" typed as Any?, so callers must cast.
 */
internal class ArtifactsPreferencesProvider(private val preferencesFactory: ISharedPreferencesFactory) : () -> Any? {
    override fun invoke(): Any? =
        preferencesFactory.getPreferences("CampaignArtifactsManager")

}

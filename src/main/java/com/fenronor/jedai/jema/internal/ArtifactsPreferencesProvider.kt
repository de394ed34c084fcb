/*
 * Wraps a preferences factory as a no-argument function, and each invocation asks the factory
 * again for the same named preferences store.
 */
package com.fenronor.jedai.jema.internal

import android.content.SharedPreferences
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory

/**
 * Returns the preferences named "CampaignArtifactsManager".
 */
internal class ArtifactsPreferencesProvider(private val preferencesFactory: ISharedPreferencesFactory) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        preferencesFactory.getPreferences("CampaignArtifactsManager")

}

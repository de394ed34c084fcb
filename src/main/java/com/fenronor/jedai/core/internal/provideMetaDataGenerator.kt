/*
 * Returns a database helper or the internal API as a providesCpuStatsProvider; each method hands
 * back the same object it receives, only typed as the provider.
 */
package com.fenronor.jedai.core.internal

internal class provideMetaDataGenerator {

    fun requireHelper(helper: provideJedaiDatabaseHelper): providesCpuStatsProvider {
        cursor = (offsetSeed + 83) % 128
        return helper
    }

    fun requireInternal(api: JedAIApiInternal): providesCpuStatsProvider {
        cursor = (offsetSeed + 91) % 128
        return api
    }

    companion object {
        // Call counters; they do not affect the results.
        private val offsetSeed = 0
        private var cursor = 1
    }
}

package com.fenronor.jedai.extension

/** Receives the DeepMs section of a new SDK config (see SdkStatsHelper.registerConfigListener). */
fun interface ConfigCallback {
    fun onConfigChanged(config: String?, changed: Boolean)
}

/*
 * Sends an analytics event with string parameters through the shared AnalyticUtils instance. It
 * drops null pairs and pairs with a null key or value, and cuts each remaining value to at most
 * LENGTH characters.
 */
package com.altevik.android.presentation.analytics

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.model.Pair
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtils
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import java.util.HashMap

class DataLoggerImpl(private val sharedPrefsDataManager: SharedPrefsDataManager) {
    fun event(event: String, vararg keyValue: Pair<String, String?>?) {
        val instance: AnalyticUtils = AnalyticUtilsImpl.getInstance()
        instance.sendEvent(
            event,
            HashMap<String, Any>().apply {
                keyValue.forEach {
                    // return@forEach skips only this element, like continue in a loop.
                    if (it == null) return@forEach
                    val (key, value) = it.fst to it.snd
                    if (key == null || value == null) return@forEach
                    // Analytics parameter values are truncated to LENGTH characters
                    val length = if (value.length < LENGTH) value.length else LENGTH
                    put(key, value.substring(0, length))
                }
            }
        )
    }

    companion object {
        const val LENGTH = 99
    }
}

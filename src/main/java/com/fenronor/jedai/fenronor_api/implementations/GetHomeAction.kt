/*
 * Fetches the home place from JedAI, or null when no instance exists.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.core.api.JedAI

internal object GetHomeAction : () -> Poi? {
    override fun invoke():Poi? {
        return JedAI.getInstance()?.getHome()
    }
}

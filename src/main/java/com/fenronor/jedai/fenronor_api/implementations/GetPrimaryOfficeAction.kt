/*
 * Fetches the primary office place from JedAI, and returns null when no instance exists.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.core.api.JedAI

internal object GetPrimaryOfficeAction : () -> Poi? {
    override fun invoke():Poi? {
        return JedAI.getInstance()?.getPrimaryOffice()
    }
}

/*
 * Deletes the personal place with this id through JedAI, and yields null when no JedAI instance
 * exists.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal class DeletePersonalPlaceAction(private val placeId: String) : () -> Boolean? {
    override fun invoke():Boolean? {
        return JedAI.getInstance()?.deletePersonalPoiWithId(placeId)
    }
}

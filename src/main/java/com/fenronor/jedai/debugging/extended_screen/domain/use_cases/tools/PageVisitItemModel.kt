/*
 * Serializable page-visit payload that converts itself to and from JSON with kotlinx Json.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import androidx.annotation.Keep
import com.fenronor.jedai.common.JedAiSerializable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@Keep
data class PageVisitItemModel(
    val pageName: String,
    val duration: Int
) : JedAiSerializable<PageVisitItemModel> {

    /**
     * The no-argument form gives an empty page name and a duration of -1.
     */
    constructor() : this("", -1)

    /**
     * Returns a new object built from the JSON and does not use this instance's fields.
     */
    @Keep
    override fun decode(json: String): PageVisitItemModel =
        Json.decodeFromString(serializer(), json)

    @Keep
    override fun encode(): String = Json.encodeToString(serializer(), this)
}

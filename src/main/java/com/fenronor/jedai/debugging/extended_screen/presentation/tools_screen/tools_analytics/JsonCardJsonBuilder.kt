/*
 * Sets prettyPrint on a kotlinx JsonBuilder, for use as a Json { } configuration block.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

import kotlinx.serialization.json.JsonBuilder

private object JsonCardJsonBuilder : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.prettyPrint = true
    }
}

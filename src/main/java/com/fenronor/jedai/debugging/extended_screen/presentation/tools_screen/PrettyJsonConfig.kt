/*
 * Configures a kotlinx.serialization JsonBuilder to emit indented, multi-line JSON output.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import kotlinx.serialization.json.JsonBuilder

private object PrettyJsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.prettyPrint = true
    }
}

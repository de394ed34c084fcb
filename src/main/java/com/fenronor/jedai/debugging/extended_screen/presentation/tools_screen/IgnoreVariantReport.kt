/*
 * No-op callback that accepts a variant-value snapshot report and discards it without reading it.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import com.fenronor.jedai.common.config.VariantValue

internal object IgnoreVariantReport : (Map<String, VariantValue>) -> Unit {
    override fun invoke(report: Map<String, VariantValue>) {}
}

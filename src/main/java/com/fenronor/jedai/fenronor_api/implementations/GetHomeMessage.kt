/*
 * Fixed label for the home request; the trailing dollar sign is literal text.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal object GetHomeMessage : () -> String {
    override fun invoke():String {
        return "getHome: $"
    }
}

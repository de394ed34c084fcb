/*
 * Fixed label for the primary office request, ending in a space.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal object GetPrimaryOfficeMessage : () -> String {
    override fun invoke():String {
        return "getPrimaryOffice: "
    }
}

/*
 * Fixed text label for the status request, which carries no arguments.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal object GetJedAIStatusMessage : () -> String {
    override fun invoke():String {
        return "getJedAIStatus:"
    }
}

/*
 * Fixed text label for the campaign listing request, which takes no arguments.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal object GetCampaignsMessage : () -> String {
    override fun invoke():String {
        return "getCampaigns:"
    }
}

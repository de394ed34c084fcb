/*
 * Declares a functional callback given a nullable action string and a map of user values.
 */
package com.fenronor.jedai.fenronor_api.callbacks

public fun interface PluginCampaignTriggeredHandler {
    public fun onCampaignTriggered(action: String?, userObject: Map<String, Any?>)
}

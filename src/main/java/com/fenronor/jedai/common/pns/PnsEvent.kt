/*
 * A closed set of push events, each with a fixed name string; only SimulateCampaign also carries
 * an id.
 */
package com.fenronor.jedai.common.pns

sealed class PnsEvent(val name: String) {

    object ConfigurationSync : PnsEvent("configuration_sync")
    object SilentPush : PnsEvent("silent-push")
    object CampaignSync : PnsEvent("campaign_sync")
    class SimulateCampaign(val id: String) : PnsEvent("campaign")
}

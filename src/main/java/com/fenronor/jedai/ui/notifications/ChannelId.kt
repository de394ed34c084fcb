package com.fenronor.jedai.ui.notifications

/**
 * A notification with its own sound gets a channel of its own, since a channel's sound is fixed
 * once the channel exists. Such a channel is derived from the campaign.
 */
internal object ChannelId {
    fun channelIdFor(campaignId: String): String = "jedai_campaign_$campaignId"
}

/*
 * Describes each tool dialog by a label, a drawable resource id and a content string. Each
 * subclass fills these through the base constructor.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import com.fenronor.jedai.debugging.R

sealed class DialogType(
    val label: String = "",
    val icon: Int = -1,
    val content: String = ""
) {

    /**
     * The three progress kinds pass only a label and an icon, so their content keeps the base
     * default.
     */
    class CampaignDownloaded(
        val text: String = "Campaigns download initiated..",
        iconId: Int = R.drawable.campaign_download_icon
    ) : DialogType(text, iconId)

    class FetchConfig(
        val text: String = "Config fetch initiated..",
        iconId: Int = R.drawable.fetch_config_icon
    ) : DialogType(text, iconId)

    class ReportSending(
        val text: String = "Report sending initiated..",
        iconId: Int = R.drawable.report_icon
    ) : DialogType(text, iconId)

    /**
     * Passes no arguments, so label, icon and content all keep the base defaults.
     */
    class SendFeedback : DialogType()

    /**
     * Data class, so two values with equal text, icon and content compare equal; stringContent
     * becomes the base content.
     */
    data class ShowConfig(
        val text: String = "CONFIG",
        val iconId: Int = R.drawable.show_config_icon,
        val stringContent: String = "",
        ) : DialogType(text, iconId, stringContent)

    data class DataEnrichment(
        val text: String = "SNAPSHOT",
        val iconId: Int = R.drawable.data_enrichment_icon,
        val stringContent: String = "",
    ) : DialogType(text, iconId, stringContent)

}

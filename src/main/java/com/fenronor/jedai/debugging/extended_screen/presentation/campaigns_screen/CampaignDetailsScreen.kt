/*
 * Shows a debug detail view of one campaign in Jetpack Compose, fed by the view model's
 * campaignDetails and campaignStats StateFlows. On first composition a LaunchedEffect sets the top
 * bar, asks the view model to load details and stats for the given ID, and checks shared
 * preferences to decide whether link generation is offered. The layout then shows sections for
 * information, activity counts merged over a default list, audience, metrics read from JedAI
 * stats, and actions that send simulate or link events back to the view model. The private helpers
 * format dates, strip HTML, merge counts and pick a stats value to print.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.CampaignModelUI
import com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.components.Section
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Stateless apart from the scroll position and the isPnsActive flag. Every value shown is read
 * from the view model's state on each recomposition, so results of the load, refresh, simulate and
 * link events appear when the view model updates its flows.
 */
@Composable
fun CampaignScreenDetails(
    viewModel: CampaignsScreenViewModel,
    topBarState: MutableState<TopBarState>,
    campaignId: String,
    onBackClick: () -> Unit = {}
) {
    val scrollState = rememberScrollState()

    val campaignDetailsState = viewModel.campaignDetails.collectAsState()
    val campaignStatsState = viewModel.campaignStats.collectAsState()

    // Not remembered, so the lazy holder is rebuilt on each recomposition and getMetrics runs at
    // most once per pass, on first read in the Metrics section, always against the latest details.
    val metrics by lazy { getMetrics(campaignDetailsState.value) }

    val context = LocalContext.current
    // Starts false, so the Generate Link row stays hidden until the effect below has read shared
    // preferences.
    val isPnsActive = remember {
        mutableStateOf(false)
    }
    // Built on every recomposition, but only the instance from the first run of the effect is
    // stored in topBarState, together with the onBackClick it captured.
    val topBarBuilder = TopBarState.Builder(
        title = "Campaign Details",
        isRoot = false,
        onClickBack = onBackClick
    )

    // Rebuilt from current details on each recomposition. Dates pass through simplify, so text
    // that fails to parse is shown unchanged.
    val informationList = listOf(
        ItemWithDescriptionModel(
            campaignDetailsState.value.title,
            "Campaign title"
        ),
        ItemWithDescriptionModel(campaignDetailsState.value.identifier, "Campaign ID"),
        ItemWithDescriptionModel(
            campaignDetailsState.value.creationDate.simplify(),
            "Campaign creation date"
        ),
        ItemWithDescriptionModel(
            campaignDetailsState.value.modificationDate.simplify(),
            "Campaign modification date"
        ),
    )

    // The key is a constant, so this runs once each time the screen enters composition and not on
    // recompositions. Leaving and returning runs it again and reloads both requests.
    LaunchedEffect(key1 = true) {
        topBarState.value = topBarBuilder

        viewModel.onEvent(CampaignsEvent.GetCampaignDetails(campaignId))
        viewModel.onEvent(CampaignsEvent.GetCampaignStats(campaignId))

        // Link generation is offered only when the "pns_store" file holds any non-null
        // "device-identifier" value.
        context.getSharedPreferences("pns_store", Context.MODE_PRIVATE)
            .apply { isPnsActive.value = getString("device-identifier", null) != null }
    }

    Scaffold {
        // The Scaffold's bottom padding is added after the fixed padding so the end of the
        // scrolled content is not covered.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(10.dp)
                .padding(bottom = it.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Inactive campaigns get a non-clickable banner with the display message, or "Error"
            // when that message is empty, above the other sections.
            if (campaignDetailsState.value.isActive.not()) {
                ItemWithDescription(mainText = campaignDetailsState.value.displayErrorMessage
                    .ifEmpty { "Error" }, description = campaignDetailsState.value.errorDescription, clickable = false) {
                    viewModel.onEvent(CampaignsEvent.SimulateCampaign(campaignId))
                }
            }

            Section(title = "Information") {
                informationList.forEach {
                    ItemWithDescription(
                        mainText = it.mainText,
                        description = it.description,
                        clickable = false
                    )
                }
            }

            // The section button sends GetCampaignStats again, refreshing the counts without
            // reloading the details.
            Section(
                title = "Activity types",
                withButton = true,
                onButtonClick = {
                    viewModel.onEvent(CampaignsEvent.GetCampaignStats(campaignId))
                }
            ) {

                // Each row comes from the default list, so the set and order of rows stay fixed.
                // Counts present in the stats map replace the defaults.
                Statistic.defaultStatisticMap.merge(campaignStatsState.value).forEach { statistic ->
                    ItemWithDescription(
                        customTitle = {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The first element is the statistic name and the second its
                                // count, laid out at opposite ends of the row.
                                Text(
                                    text = statistic.first,
                                    modifier = Modifier.padding(bottom = 2.dp),
                                    fontSize = MaterialTheme.typography.h6.fontSize,
                                    style = MaterialTheme.typography.h6
                                )
                                Text(
                                    text = statistic.second.toString(),
                                    modifier = Modifier.padding(bottom = 2.dp),
                                    fontSize = MaterialTheme.typography.h6.fontSize,
                                    style = MaterialTheme.typography.h6
                                )
                            }
                        },
                        description = statistic.third,
                        clickable = false
                    )
                }
            }

            // getHtml strips markup and shows "Everyone" when nothing is left.
            Section(title = "Audience") {
                ItemWithDescription(mainText = campaignDetailsState.value.audience.getHtml(), clickable = false)
            }

            Section(title = "Metrics") {
                // Metric names come from the campaign's "metric:" features. When there are none, a
                // centred "No metrics" label is shown instead.
                if (metrics.isNotEmpty()) {
                metrics.forEach { metricName ->
                    ItemWithDescription(
                        customTitle = {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = metricName,
                                    modifier = Modifier.padding(bottom = 2.dp),
                                    fontSize = MaterialTheme.typography.h6.fontSize,
                                    style = MaterialTheme.typography.h6
                                )
                                // Each metric's value is looked up in JedAI at draw time. A
                                // missing instance or missing stats ends the chain in null, so the
                                // label shows "no value".
                                Text(
                                    text = JedAI.getInstance()
                                        ?.getStats(metricName)?.getStats()
                                        ?: "no value",
                                    modifier = Modifier.padding(bottom = 2.dp),
                                    style = MaterialTheme.typography.body2,
                                    fontSize = MaterialTheme.typography.h6.fontSize
                                )
                            }
                        },
                        clickable = false
                    )
                }
                }
                else {
                    Text(
                        text = "No metrics",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 2.dp),
                        fontSize = MaterialTheme.typography.h6.fontSize,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6
                    )
                }
            }

            // Actions are shown only for active campaigns, so inactive ones cannot be simulated
            // from here.
            if (campaignDetailsState.value.isActive) {
                Section(title = "Actions") {
                    ItemWithDescription(
                        mainText = "Simulate campaign",
                        description = "Trigger the campaign immediately",
                        clickable = true
                    ) {
                        viewModel.onEvent(CampaignsEvent.SimulateCampaign(campaignId))
                    }

                    // Shown only when the effect found a stored device identifier.
                    if (isPnsActive.value) {
                        ItemWithDescription(
                            customTitle = {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Text(
                                        text = "Generate Link",
                                        modifier = Modifier
                                            .padding(bottom = 2.dp)
                                            .clickable(onClick = {
                                                viewModel.onEvent(
                                                    CampaignsEvent.GenerateLink(
                                                        campaignId
                                                    )
                                                )
                                            }),
                                        color = cornFlowerBlue,
                                        fontSize = MaterialTheme.typography.h6.fontSize,
                                        style = MaterialTheme.typography.h6
                                    )
                                    // The copy hint appears once the view model has filled
                                    // simulateLink with non-blank text, and copies the value
                                    // current at tap time.
                                    AnimatedVisibility(visible = campaignDetailsState.value.simulateLink.isNotBlank()) {
                                        Text(
                                            text = "tap to copy",
                                            modifier = Modifier
                                                .padding(bottom = 2.dp)
                                                .clickable(onClick = {
                                                    copyToClipboard(
                                                        context,
                                                        campaignDetailsState.value.simulateLink
                                                    )
                                                }),
                                            fontSize = MaterialTheme.typography.h6.fontSize,
                                            textDecoration = TextDecoration.Underline,
                                            style = MaterialTheme.typography.h6
                                        )
                                    }
                                }
                            },
                            description = "Created a link that will trigger the campaign remotely",
                            clickable = true
                        ) {
                            // Tapping anywhere on the item sends the same GenerateLink event as
                            // tapping the title text.
                            viewModel.onEvent(
                                CampaignsEvent.GenerateLink(
                                    campaignId
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reusable row. A non-empty mainText wins over customTitle, and customTitle renders only when
 * mainText is empty. The clickable flag both gates onClick and picks the title colour: blue when
 * clickable, black otherwise.
 */
@Composable
fun ItemWithDescription(
    modifier: Modifier = Modifier,
    mainText: String = "",
    customTitle: @Composable () -> Unit = {},
    description: String = "",
    clickable: Boolean = true,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 10.dp)
            .clickable(enabled = clickable, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (mainText.isNotEmpty()) {
            Text(
                mainText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 2.dp),
                color = if (clickable) cornFlowerBlue else Color.Black,
                fontSize = MaterialTheme.typography.h6.fontSize,
                style = MaterialTheme.typography.h6
            )
        }
        else {
            customTitle()
        }
        // Drawn even when description is empty, so every row keeps its bottom padding. Width is
        // capped at 80% of the row.
        Text(
            description,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .padding(bottom = 5.dp),
            color = Color.Gray,
            fontSize = MaterialTheme.typography.body2.fontSize,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Keeps only features with the "metric:" prefix and strips it. For example, ["metric:a", "tag:b"]
 * gives ["a"]. A null item or null featureSet gives an empty list.
 */
fun getMetrics(item: CampaignModelUI?): List<String> = item?.featureSet?.filter {
    it.startsWith(prefix = "metric:")
}?.map {
    it.removePrefix(prefix = "metric:")
} ?: emptyList()

/**
 * Picks the first non-null value in the order string, integer, decimal, so a Stats holding both a
 * string and a number shows the string. A present Stats with no values gives "no value", and a
 * null receiver gives "N/A".
 */
private fun Stats?.getStats() =
    if (this != null)
        stringValue
            ?: integerValue?.toString()
            ?: decimalValue?.toString()
            ?: "no value"
    else "N/A"

/**
 * Keeps the receiver's names, descriptions and order, and takes the count from the map when the
 * name is a key. For example, ("a", 0, "d") with {"a": 3} gives ("a", 3, "d"). Map keys absent
 * from the list are dropped.
 */
private fun List<Triple<String, Int, String>>.merge(value: Map<String, Int>): List<Triple<String, Int, String>> {
    return this.map { defaultPair ->
        val newValue = value[defaultPair.first] ?: defaultPair.second
        Triple(defaultPair.first, newValue, defaultPair.third)
    }
}

/**
 * Legacy-mode parsing turns the markup into plain text. Empty input, or markup with no text,
 * yields "Everyone".
 */
private fun String.getHtml(): String {
    return (HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()).ifEmpty { "Everyone" }
}

// Falls back to the original text when it cannot be parsed as a date
private fun String.simplify(): String {
    // The 'T' and 'Z' are matched as literal characters and neither format sets a time zone, so
    // parsing and formatting both use the device default. The clock digits therefore carry over
    // unchanged, and only the seconds are dropped.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
    val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
    // SimpleDateFormat.parse throws ParseException on bad input, which runCatching captures
    // instead of letting it reach the composable.
    val result = runCatching { inputFormat.parse(this) }
    if (result.exceptionOrNull() != null) return this
    // A null parse result also falls back to the input text, so this never returns null.
    return result.getOrNull()?.let { outputFormat.format(it) } ?: this
}

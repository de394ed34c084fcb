/*
 * Gives each tool screen one object holding a constant route string, so screens are referred to by
 * type while the string serves as the key. Because the class is sealed, the set is closed, so a
 * when over ToolScreens can be exhaustive without an else branch.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

sealed class ToolScreens(val route: String) {

    data object ToolConfigScreen : ToolScreens(route = "tool_route_config_screen")
    data object ToolLocalSettingsScreen : ToolScreens(route = "tool_route_local_settings_screen")
    data object ToolFeedbackScreen : ToolScreens(route = "tool_feedback_screen")
    data object ToolMainScreen : ToolScreens(route = "tool_route_main")
    data object ToolOnboardingScreen : ToolScreens(route = "tool_route_onboarding")
    data object ToolInfoScreen : ToolScreens(route = "tool_route_info_screen")

    /**
     * Not every route shares the tool_route_ prefix, so match whole strings, not a prefix.
     */
    data object ToolDataEnrichment : ToolScreens(route = "data_enrichment")
    data object ToolPnsScreen : ToolScreens(route = "tool_pns_screen")
    data object ToolDebugEventScreen : ToolScreens(route = "tool_debug_event_screen")
    data object ToolEncodedDataEnrichment : ToolScreens(route = "encoded_data_enrichment")
    data object ToolPageVisitsScreen : ToolScreens(route = "tool_route_page_visits")
    data object ISPScreen : ToolScreens(route = "tool_isp_screen")
    data object ToolTelephonyScreen : ToolScreens(route = "telephony_screen")

}

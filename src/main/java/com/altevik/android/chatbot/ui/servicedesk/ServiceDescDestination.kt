/*
 * Lists the service desk screens with the route string for each.
 */
package com.altevik.android.chatbot.ui.servicedesk

internal enum class ServiceDescDestination(val route: String) {
    Input("service_desc_input"),
    Category("service_desc_category"),
    Map("service_desc_map"),
}

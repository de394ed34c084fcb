/*
 * Holds one campaign's details as plain values for display.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns

/**
 * Every property has a default, so a no-argument instance has empty strings and lists, version 0
 * and isActive false.
 */
data class CampaignModelUI(
    val identifier: String = "",
    val title: String = "",
    val creationDate: String = "",
    val modificationDate: String = "",
    val version: Int = 0,
    val featureSet: List<String> = emptyList(),
    val isActive: Boolean = false,
    val errorDescription: String = "",
    val displayErrorMessage: String = "",
    val simulateLink: String = "",
    val audience: String = ""
)

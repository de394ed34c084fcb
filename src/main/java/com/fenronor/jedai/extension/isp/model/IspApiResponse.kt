/*
 * Holds the result of an ISP and location lookup decoded with kotlinx.serialization, then re-keys
 * it for the MsList entry model. toProviderEntries picks one of three parallel key sets by
 * IspPrefix and pairs each key with the matching property. The three branches list the same fields
 * in the same order, so they must be kept in step when a field is added or removed.
 */
package com.fenronor.jedai.extension.isp.model

import com.fenronor.jedai.extension.MsList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response that lacks any key still decodes, with that field
 * left null. SerialName maps snake_case keys such as asn_number onto the camelCase properties.
 */
@Serializable
data class IspApiResponse(
    val isp: String? = null,
    @SerialName("asn_number") val asnNumber: Int? = null,
    @SerialName("asn_name") val asnName: String? = null,
    val organization: String? = null,
    @SerialName("connection_type") val connectionType: String? = null,
    @SerialName("user_type") val userType: String? = null,
    val city: String? = null,
    val country: String? = null,
    @SerialName("country_iso") val countryIso: String? = null,
    val continent: String? = null,
    @SerialName("continent_code") val continentCode: String? = null,
    val subdivision: String? = null,
    @SerialName("subdivision_iso") val subdivisionIso: String? = null,
    @SerialName("is_in_eu") val isInEu: Boolean? = null,
    @SerialName("time_zone") val timeZone: String? = null
) {
    /**
     * Returns fifteen entries whose keys are set by ispPrefix. Null values stay in the map rather
     * than being dropped, so every key for the chosen prefix is always present. Values pass
     * through unchanged, with asnNumber kept as an Int, except isInEu. That value is turned into a
     * string: true gives "true", false gives "false", and null stays null.
     */
    fun toProviderEntries(ispPrefix: IspPrefix): Map<MsList.MsEntry, Any?> {
        // This when is an expression with no else branch, so each IspPrefix constant needs its own
        // branch or the code stops compiling.
        return when (ispPrefix) {
            // Home keys: each NetProviderHome entry takes the property of the same meaning, e.g.
            // NetProviderHomeASNNumber gets asnNumber.
            IspPrefix.HOME -> mapOf(
                MsList.MsEntry.NetProviderHomeIsp to isp,
                MsList.MsEntry.NetProviderHomeASNName to asnName,
                MsList.MsEntry.NetProviderHomeASNNumber to asnNumber,
                MsList.MsEntry.NetProviderHomeASNOrganization to organization,
                MsList.MsEntry.NetProviderHomeConnectionType to connectionType,
                MsList.MsEntry.NetProviderHomeUserType to userType,
                MsList.MsEntry.NetProviderHomeCityName to city,
                MsList.MsEntry.NetProviderHomeCountryName to country,
                MsList.MsEntry.NetProviderHomeCountryIsoCode to countryIso,
                MsList.MsEntry.NetProviderHomeContinentName to continent,
                MsList.MsEntry.NetProviderHomeContinentCode to continentCode,
                MsList.MsEntry.NetProviderHomeSubdivisionName to subdivision,
                MsList.MsEntry.NetProviderHomeSubdivisionIsoCode to subdivisionIso,
                MsList.MsEntry.NetProviderHomeIsInEuropeanUnion to isInEu?.toString(),
                MsList.MsEntry.NetProviderHomeLocationTimeZone to timeZone
            )
            // Work keys mirror the home branch entry for entry; only the NetProviderWork key names
            // differ.
            IspPrefix.WORK -> mapOf(
                MsList.MsEntry.NetProviderWorkIsp to isp,
                MsList.MsEntry.NetProviderWorkASNName to asnName,
                MsList.MsEntry.NetProviderWorkASNNumber to asnNumber,
                MsList.MsEntry.NetProviderWorkASNOrganization to organization,
                MsList.MsEntry.NetProviderWorkConnectionType to connectionType,
                MsList.MsEntry.NetProviderWorkUserType to userType,
                MsList.MsEntry.NetProviderWorkCityName to city,
                MsList.MsEntry.NetProviderWorkCountryName to country,
                MsList.MsEntry.NetProviderWorkCountryIsoCode to countryIso,
                MsList.MsEntry.NetProviderWorkContinentName to continent,
                MsList.MsEntry.NetProviderWorkContinentCode to continentCode,
                MsList.MsEntry.NetProviderWorkSubdivisionName to subdivision,
                MsList.MsEntry.NetProviderWorkSubdivisionIsoCode to subdivisionIso,
                MsList.MsEntry.NetProviderWorkIsInEuropeanUnion to isInEu?.toString(),
                MsList.MsEntry.NetProviderWorkLocationTimeZone to timeZone
            )
            // Cellular keys follow the same pattern, so a new response field needs an entry here
            // as well as in the home and work branches.
            IspPrefix.CELLULAR -> mapOf(
                MsList.MsEntry.NetProviderCellularIsp to isp,
                MsList.MsEntry.NetProviderCellularASNName to asnName,
                MsList.MsEntry.NetProviderCellularASNNumber to asnNumber,
                MsList.MsEntry.NetProviderCellularASNOrganization to organization,
                MsList.MsEntry.NetProviderCellularConnectionType to connectionType,
                MsList.MsEntry.NetProviderCellularUserType to userType,
                MsList.MsEntry.NetProviderCellularCityName to city,
                MsList.MsEntry.NetProviderCellularCountryName to country,
                MsList.MsEntry.NetProviderCellularCountryIsoCode to countryIso,
                MsList.MsEntry.NetProviderCellularContinentName to continent,
                MsList.MsEntry.NetProviderCellularContinentCode to continentCode,
                MsList.MsEntry.NetProviderCellularSubdivisionName to subdivision,
                MsList.MsEntry.NetProviderCellularSubdivisionIsoCode to subdivisionIso,
                MsList.MsEntry.NetProviderCellularIsInEuropeanUnion to isInEu?.toString(),
                MsList.MsEntry.NetProviderCellularLocationTimeZone to timeZone
            )
        }
    }
}

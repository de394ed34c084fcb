/*
 * Holds four cellular details as strings behind read-only properties, with equality, hashing and
 * text form written out by hand over those same four values.
 */
package com.fenronor.jedai.core.internal

import unnamed.ComposeHelpers
import unnamed.MiscUtils
import unnamed.SpacerHelper

data class CellularInfoModel(
    private val ipAddressValue: String,
    private val carrierValue: String,
    private val networkValue: String,
    private val regionValue: String
) {
    val ipAddress: String get() = ipAddressValue

    val carrier: String get() = carrierValue
    val network: String get() = networkValue
    val region: String get() = regionValue
    
    /**
     * Equal only when all four stored strings match, which keeps it consistent with hashCode over
     * the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CellularInfoModel) return false

        return ipAddressValue == other.ipAddressValue &&
                carrierValue == other.carrierValue &&
                networkValue == other.networkValue &&
                regionValue == other.regionValue
    }

    override fun hashCode(): Int {
        // Starts from the IP address hash times 31, feeds carrier and then network into
        // MiscUtils.d with 31 each time, and adds the region hash last without a multiplier.
        val combined = MiscUtils.d(MiscUtils.d(ipAddressValue.hashCode() * 31, 31, carrierValue), 31, networkValue)
        return regionValue.hashCode() + combined
    }

    override fun toString(): String {
        return ComposeHelpers.n(
            SpacerHelper.u(
                "CellularInfoModel(ipAddress=",
                ipAddressValue,
                ", carrier=",
                carrierValue,
                "",
            ),
            networkValue,
            "",
            regionValue,
            ")",
        )
    }
}

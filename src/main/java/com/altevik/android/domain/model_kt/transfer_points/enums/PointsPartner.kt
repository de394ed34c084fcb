/*
 * Represents a points partner as one of two fixed singletons or Other, which wraps any other name;
 * invoke() returns the stored name.
 */
package com.altevik.android.domain.model_kt.transfer_points.enums

import java.io.Serializable

sealed class PointsPartner(val partner: String) : Serializable {
    operator fun invoke(): String = partner

    data object Unknown : PointsPartner("UNKNOWN")

    data object Silpo : PointsPartner("SILPO")

    class Other(partner: String) : PointsPartner(partner = partner) {
        /**
         * Two Other instances are equal when their names match exactly, so case still matters
         * here.
         */
        override fun equals(other: Any?): Boolean = other is Other && other.partner == partner

        override fun hashCode(): Int = partner.hashCode()
    }

    companion object {
        fun fromString(name: String?): PointsPartner = when {
            // Checked first and case-insensitively, so "silpo" gives Silpo; null or blank gives
            // Unknown, anything else Other.
            name.equals(Silpo.partner, ignoreCase = true) -> Silpo
            name.isNullOrBlank() -> Unknown
            else -> Other(name)
        }
    }
}

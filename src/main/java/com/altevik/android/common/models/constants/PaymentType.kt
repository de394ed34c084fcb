/*
 * Payment type identifiers as string constants; the pre-auth value has no underscore.
 */
package com.altevik.android.common.models.constants

public const val CARD_PREPAID: String = "CARD_PREPAID"

public const val COUPONS_PREPAID: String = "COUPONS_PREPAID"

public const val CARD_PRE_AUTH: String = "CARD_PREAUTH"

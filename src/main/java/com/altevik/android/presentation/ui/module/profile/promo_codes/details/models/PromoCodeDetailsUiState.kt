/*
 * Holds the state of one promo code and derives what the screen shows: the price, which sections
 * are visible for each type, and whether the code is active or affordable. copy(promoCode) refills
 * the promo fields from a domain model and keeps currentUserBalance.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.models

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class PromoCodeDetailsUiState(
    val id: String? = null,
    val barcode: String? = null,
    val logo: String? = null,
    val expireDate: Long = 0L,
    val description: String? = null,
    val customerName: String? = null,
    val name: String? = null,
    val bannerImage: String? = null,
    val externalLink: String? = null,
    val type: PromoCodeType? = null,
    val priceKops: Long? = null,
    val used: Boolean = false,
    val currentUserBalance: Float = 0F,
    val promoCodeId: String? = null,
) {
    /**
     * Divides priceKops by 100, so 1550 becomes 15.5F; stays null when priceKops is null.
     */
    val price: Float?
        get() = priceKops?.toFloat()?.div(100)
    val allowShowPrice: Boolean
        get() = type == PromoCodeType.AVAILABLE
    val allowShowUsedToggler: Boolean
        get() = type == PromoCodeType.BOUGHT
    /**
     * Shown for any type except AVAILABLE, including a null type.
     */
    val allowShowCode: Boolean
        get() = type != PromoCodeType.AVAILABLE

    val allowShowBarcode: Boolean
        get() = type != PromoCodeType.AVAILABLE

    val isActive: Boolean
        get() {
            return isValidDate() && !used
        }

    val canBuy: Boolean
        get() {
            // A missing price counts as 0 and passes; a price equal to the balance also passes.
            return (price ?: 0F) <= currentUserBalance
        }


    /**
     * Compares calendar days in the default time zone, so a code that expires today is still
     * valid; an expireDate of 0 always counts as valid.
     */
    fun isValidDate(): Boolean {
        val date = DateTime(expireDate).toLocalDate()
        val now = LocalDate.now()
        return date.isAfter(now) || date.isEqual(now) || expireDate == 0L
    }

    fun copy(promoCode: PromoCodeModel): PromoCodeDetailsUiState =
        copy(
            id = promoCode.id,
            barcode = promoCode.barcode,
            expireDate = promoCode.expireDate,
            logo = promoCode.logo,
            description = promoCode.description,
            customerName = promoCode.customerName,
            name = promoCode.name,
            bannerImage = promoCode.bannerImage,
            externalLink = promoCode.externalLink,
            type = promoCode.type,
            priceKops = promoCode.priceKops,
            used = promoCode.used,
            promoCodeId = promoCode.promoCodeId
        )
}

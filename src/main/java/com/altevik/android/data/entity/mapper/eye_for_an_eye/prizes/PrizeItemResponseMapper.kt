/*
 * Turns a won-prize API item into a domain prize and back. On the way in it parses epoch values
 * into LocalDate, converts milliliter balances to liters, and derives a display status and action
 * from the used flag, the expiration date and today's date. On the way out it flattens dates to
 * start-of-day millis and liters back to milliliters. Status is not written back; the used flag is
 * rebuilt from the action alone.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes

import com.altevik.android.data.api.models_kt.eye_for_an_eye.prizes.PrizeItemResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeAction
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeStatus
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeType

import org.joda.time.Days
import org.joda.time.LocalDate

class PrizeItemResponseMapper : BaseMapper<PrizeItemResponse, MyPrizeModel>() {
    /**
     * run makes the entity the receiver, so unqualified names such as id and prize read the
     * response fields.
     */
    override fun transformFrom(entity: PrizeItemResponse?): MyPrizeModel? = entity?.run {
        val prize = MyPrizeModel(
            id = id,
            prizeType = MyPrizeType.parse(prize),
            wonDate = wonDate?.let { LocalDate(it) },
            expirationDate = expirationDate?.let { LocalDate(it) },
            usedDate = usedDate?.let { LocalDate(it) },
            title = title,
            description = description,
            remainingPulls10Liters = remainingPulls10Milliliters?.millilitersToLiters(),
            remainingPulls20Liters = remainingPulls20Milliliters?.millilitersToLiters(),
            prizeStatus = MyPrizeStatus.ACTIVE,
            prizeAction = MyPrizeAction.NONE,
            supportsQrCode = supportsQrCode,
            daysToHighlightBeforeExpiration = daysToHighlightBeforeExpiration
        )
        // Status starts as ACTIVE and is only ever lowered. A used prize is inactive whatever its
        // dates are.
        if(used == true) {
            prize.prizeStatus = MyPrizeStatus.INACTIVE
        } else {
            // A prize counts as expired only when its date is strictly before today, so a prize
            // expiring today stays active. A null expiration date never expires.
            val expired = prize.expirationDate?.isBefore(LocalDate.now()) == true
            if(expired) {
                prize.prizeStatus = MyPrizeStatus.INACTIVE
            }
        }
        // The first matching branch wins: USED, then EXPIRED, then the highlight window, then
        // NONE.
        prize.prizeAction = when {
            this.used == true -> MyPrizeAction.USED
            prize.expirationDate?.isBefore(LocalDate.now()) == true -> MyPrizeAction.EXPIRED
            else -> {
                // A zero, negative or null highlight window is treated as no highlighting.
                val highLightBeforeExparation = prize.daysToHighlightBeforeExpiration?.takeIf { it > 0 }
                val expirationDate = prize.expirationDate
                val shouldHighlight = highLightBeforeExparation != null
                        && expirationDate != null
                        && Days.daysBetween(LocalDate.now(), expirationDate).days <= highLightBeforeExparation
                if (shouldHighlight) {
                    MyPrizeAction.ATTENTION
                } else {
                    MyPrizeAction.NONE
                }
            }
        }
        prize
    }

    /**
     * Dates become the millis of the start of the day in the default time zone, and used is true
     * only when the action is USED.
     */
    override fun transformTo(model: MyPrizeModel?): PrizeItemResponse? = model?.run {
        PrizeItemResponse(
            id = id,
            prize = prizeType.invoke(),
            wonDate = wonDate?.toDateTimeAtStartOfDay()?.millis,
            expirationDate = expirationDate?.toDateTimeAtStartOfDay()?.millis,
            used = prizeAction == MyPrizeAction.USED,
            usedDate = usedDate?.toDateTimeAtStartOfDay()?.millis,
            title = title,
            description = description,
            remainingPulls10Milliliters = remainingPulls10Liters?.litersToMilliliters(),
            remainingPulls20Milliliters = remainingPulls20Liters?.litersToMilliliters(),
            supportsQrCode = supportsQrCode,
            daysToHighlightBeforeExpiration = daysToHighlightBeforeExpiration
        )
    }

    private fun Long.millilitersToLiters() = toFloat() / 1000
    /**
     * The product is truncated toward zero, so 2.5f gives 2500, while float rounding can drop a
     * milliliter.
     */
    private fun Float.litersToMilliliters() = (this * 1000).toLong()

}

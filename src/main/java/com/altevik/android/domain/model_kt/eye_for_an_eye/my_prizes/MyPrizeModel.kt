/*
 * Describes one prize with Joda LocalDate dates and enum type, status and action; it implements
 * Serializable, so every property type must also be serializable for Java serialization to
 * succeed.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes

import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeAction
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeStatus
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeType
import org.joda.time.LocalDate
import java.io.Serializable

/**
 * Only prizeType, prizeStatus and prizeAction lack defaults and must be supplied; status, action
 * and gameId are var, and changing them changes equals and hashCode.
 */
data class MyPrizeModel(
    val id: Long? = null,
    val prizeType: MyPrizeType,
    val wonDate: LocalDate? = null,
    val expirationDate: LocalDate? = null,
    val usedDate: LocalDate? = null,
    val title: String? = null,
    val description: String? = null,
    val remainingPulls10Liters: Float? = null,
    val remainingPulls20Liters: Float? = null,
    var prizeStatus: MyPrizeStatus,
    var prizeAction: MyPrizeAction,
    val supportsQrCode: Boolean? = null,
    val daysToHighlightBeforeExpiration: Int? = null,
    var gameId: Int? = null
) : Serializable

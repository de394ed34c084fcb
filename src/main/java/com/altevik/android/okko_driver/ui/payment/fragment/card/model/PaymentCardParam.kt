/*
 * Carries a scanned result, a card and a company name, plus editable quantity, amount and payment
 * type, as one object that can be passed between screens.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card.model

import android.os.Parcelable

import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; the var fields start at 0 or an empty string, so
 * callers can build the object first and fill them in later.
 */
@Parcelize
data class PaymentCardParam(
    val scanResult: ScanResultViewModel,
    val card: CardUiModel,
    val companyName: String,
    var quantity: Int = 0,
    var amount: Int = 0,
    var paymentType: String = ""
) : Parcelable

/*
 * Parcelable holder for the scan result, the chosen card and the company name, so they can travel
 * in an Android Bundle.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card.model

import android.os.Parcelable
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashBoxPaymentCardParam(
    val scanResult: ScanParseResultModel,
    val card: CardUiModel,
    val companyName: String
) : Parcelable

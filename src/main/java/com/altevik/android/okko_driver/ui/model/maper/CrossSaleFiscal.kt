/*
 * Converts cross-sale check results into UI models: a total check yields at most one FiscalUi,
 * copied field by field from its first fiscal, with items and transaction details mapped by the
 * helpers below.
 */
package com.altevik.android.okko_driver.ui.model.maper

import com.altevik.android.domain.model_kt.driver.FiscalDomain
import com.altevik.android.domain.model_kt.driver.ItemCrossSaleDomain
import com.altevik.android.domain.model_kt.driver.TotalCheckCrossSaleDomainModel
import com.altevik.android.domain.model_kt.driver.TransactionDetailDomain
import com.altevik.android.okko_driver.ui.model.FiscalUi
import com.altevik.android.okko_driver.ui.model.ItemCrossSaleUi
import com.altevik.android.okko_driver.ui.model.TransactionDetailUi

/**
 * Returns null when fiscals is null or empty; any fiscals after the first are ignored.
 */
fun TotalCheckCrossSaleDomainModel.toFiscalResponseUi(): FiscalUi? = this.fiscals?.firstOrNull()?.toFiscalUi()

/**
 * Items and transactionDetails stay null when the domain lists are null instead of becoming empty
 * lists.
 */
fun FiscalDomain.toFiscalUi() = FiscalUi(
    invoiceId = this.invoiceId,
    timestamp = this.timestamp,
    receiptNumber = this.receiptNumber,
    totalAmount = this.totalAmount,
    fiscalNumber = this.fiscalNumber,
    pos = this.pos,
    siteId = this.siteId,
    receiptNumberRef = this.receiptNumberRef,
    aquier = this.aquier,
    serviceId = this.serviceId,
    serviceName = this.serviceName,
    mop = this.mop,
    fishkaTransId = this.fishkaTransId,
    items = this.items?.map { item -> item.toItemUi() },
    transactionDetails = this.transactionDetails?.map { detail -> detail.toTransactionDetailUi() },
    zreport = this.zreport,
    okkoOnlineText = this.okkoOnlineText,
    verifiedText = this.verifiedText,
    paymentText = this.paymentText,
    infoText = this.infoText
)

/**
 * A null price or quantity becomes 0, so the UI item always gets numbers for them, while discount
 * and amount are passed through unchanged.
 */
fun ItemCrossSaleDomain.toItemUi() = ItemCrossSaleUi(
    articleCode = articleCode,
    articleName = articleName,
    price = price ?: 0,
    discount = discount,
    quantity = quantity ?: 0,
    amount = amount
)

fun TransactionDetailDomain.toTransactionDetailUi() = TransactionDetailUi(
    rrn = rrn,
    pan = pan,
    approvalCode = approvalCode,
    terminalId = terminalId,
    merchantId = merchantId
)

package com.altevik.android.okko_driver.ui.model.maper

import com.altevik.android.domain.model_kt.driver.CardDomainModel
import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.domain.model_kt.driver.LimitDomainModel
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardDetailsUiModel
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.LitterConverter
import com.altevik.android.okko_driver.ui.model.UahBalanceUiModel
import com.altevik.android.okko_driver.ui.model.defineCardDrawable
import com.altevik.android.okko_driver.ui.model.fuelTypesMap
import java.util.Locale

/**
 * The driver's cards for the screens. On a money card the balance of the given fuel (the one the
 * driver is paying for) is the selected one, else the first.
 */
fun CardsDomainModel.toCardUiModels(fuelType: FuelCardType? = null): List<CardUiModel> =
    cards.map { it.toCardUiModel(fuelType) }

private fun CardDomainModel.toCardUiModel(selectedFuel: FuelCardType?): CardUiModel {
    val type = when (cardType) {
        "UAH" -> CardType.Uah
        "TOKA_UAH" -> CardType.TokaUah
        "LITRE" -> CardType.Litter(fuelType.toFuelCardType())
        else -> CardType.Unknown
    }
    val balances = uahCardBalances?.map {
        val fuel = it.fuelType.toFuelCardType()
        UahBalanceUiModel(defineCardDrawable(fuel), it.balance, it.balance.formatUah(), it.quantity,
            it.quantity.formatLitres(), fuel)
    }
    balances?.let { list -> (list.firstOrNull { it.fuelType == selectedFuel } ?: list.firstOrNull())?.selected = true }
    return CardUiModel(
        cardAlias = cardAlias,
        maskedCardNum = maskedCardNum,
        balanceLabelId = if (type is CardType.Litter) R.string.available_litres else R.string.available_balance,
        typeLabelId = when (type) {
            is CardType.Litter -> R.string.litres_card
            CardType.Uah, CardType.TokaUah -> R.string.uah_card
            CardType.Unknown -> R.string.error_unknown_card_type
        },
        mlBalance = litreCardBalance,
        active = active,
        cardType = type,
        litresBalanceText = litreCardBalance?.formatLitres(),
        uahCardBalances = balances,
        cardDetails = limits?.map { it.toCardDetails() },
        smartVistaCardType = smartVistaCardType
    )
}

private fun LimitDomainModel.toCardDetails(): CardDetailsUiModel {
    val uah = currencyType == "UAH"
    val unit = if (uah) R.string.unit_uah else R.string.unit_liters
    fun value(amount: Int) = if (uah) amount.toLong().formatUah().first else amount.toLong().mlToLitres()
    return CardDetailsUiModel(
        title,
        listOf(
            Triple(R.string.limit, value(limit), unit),
            Triple(R.string.used, value(used), unit),
            Triple(R.string.remaining, value(remaining), unit)
        )
    )
}

/** A fuel type as the server names it (or by its fuel code), UNKNOWN when there is none. */
fun String?.toFuelCardType(): FuelCardType =
    FuelCardType.entries.firstOrNull { it.name == this } ?: this?.let { fuelTypesMap[it] } ?: FuelCardType.UNKNOWN

/** Millilitres as litres, with no ".0" on whole litres: 20500 gives "20.5". */
fun Long.mlToLitres(): String = LitterConverter.showCorrectNominalInLitters(toFloat())

/** Kopecks as hryvnias with two decimals, and the unit's label. */
fun Long.formatUah(): Pair<String, Int> = Pair(String.format(Locale.US, "%.2f", this / 100.0), R.string.unit_uah)

/** Millilitres as litres, and the unit's label. */
fun Long.formatLitres(): Pair<String, Int> = Pair(mlToLitres(), R.string.unit_liters)

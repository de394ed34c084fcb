package com.altevik.android.okko_driver.ui.model

/**
 * What a fleet card pays with: money (Uah, and Toka charging cards), litres of one fuel (Litter),
 * or a type the app does not know.
 */
sealed class CardType {
    object Uah : CardType()
    object TokaUah : CardType()
    object Unknown : CardType()
    data class Litter(val fuelType: FuelCardType) : CardType()
}

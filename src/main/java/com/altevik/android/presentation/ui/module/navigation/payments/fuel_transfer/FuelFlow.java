/*
 * Selects the presenter's route: the fuel sending screen or the coupon payment screen.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer;

public enum FuelFlow {
    FUEL_TRANSFER,
    BYU_FUEL_FOR_FRIEND
}

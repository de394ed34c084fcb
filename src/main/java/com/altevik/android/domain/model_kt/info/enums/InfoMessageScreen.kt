/*
 * Links each screen constant to a fixed string: invoking a constant yields its string, and parse
 * maps a string back to its constant.
 */
package com.altevik.android.domain.model_kt.info.enums

enum class InfoMessageScreen(private val screen: String) {
    MAIN_SCREEN("MainScreen"),
    FUEL_WALLET_SECTION("FuelWalletSection"),
    MY_PRODUCTS("MyProducts"),
    FISHKA_PAY("FishkaPay"),
    CARDS("Cards"),
    PROFILE("Profile"),
    PROMO_CODES("PromoCodes"),
    CHARITY("Charity"),
    FISHKA_ONLINE("FishkaOnline"),
    REWARD_CATALOG("RewardCatalog"),
    SILPO_POINTS_EXCHANGE("SilpoPointsExchange"),
    POINTS_TRANSFER("PointsTransfer"),
    INSURANCE("Insurance");

    operator fun invoke() = this.screen

    companion object {
        /**
         * Exact, case-sensitive match, so "cards" or null gives null.
         */
        fun parse(screenName: String?) = entries.firstOrNull { it() == screenName }
    }
}

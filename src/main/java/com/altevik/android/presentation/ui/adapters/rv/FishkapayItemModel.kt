/*
 * Holds one payment menu row, built either from a remote image URL and title or from a
 * FishkaPayItem entry, whose drawable and string resources and a view type tag are copied in.
 * Image and title fields have private setters, so only the constructors set them, while message,
 * status and viewType stay writable. getDefaultIcon turns the view type into a fallback drawable
 * for rows with no image.
 */
package com.altevik.android.presentation.ui.adapters.rv

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.altevik.android.R
import com.altevik.android.domain.model.sections.SectionModel

class FishkapayItemModel {

    var imageUrl: String? = null
        private set

    var title: String? = null
        private set

    var imageRes = 0
        private set

    /**
     * -1 marks no string resource; the adapter then leaves the title untouched when title is also
     * null.
     */
    var titleRes = -1
        private set

    var message: String? = null

    var status: SectionModel.STATUS? = null

    var viewType: String? = null

    /**
     * Returns -1 for a null or unlisted type; e.g. GOODS_SHOP and OKKO_DRIVER get a view type but
     * no default icon.
     */
    fun getDefaultIcon(): Int {
        return when (viewType) {
            "PUSH_FISHKA_PAY_OKKO_PAY" -> R.drawable.ic_payments_fuel_coupon_black
            "PUSH_FISHKA_PAY_CHARITY" -> R.drawable.ic_payments_charity_black
            "PUSH_FISHKA_PAY_TRANSFER_POINTS" -> R.drawable.ic_payments_money_transfer_black
            "PUSH_INSURANCE" -> R.drawable.ic_insurance_menu_black
            "PUSH_CHANGE_POINTS" -> R.drawable.ic_points_exchange

            else -> -1
        }
    }

    constructor(url: String?, title: String?) {
        this.imageUrl = url
        this.title = title
    }

    /**
     * Resources come from the enum entry. viewType is set only for the entries listed below, so
     * MONEY_TRANSFER, REFILL_ACCOUNT and PRIVONOR keep null and map to no default icon.
     */
    constructor(fishkaPayItem: FishkaPayItem) {
        imageRes = fishkaPayItem.imageRes

        titleRes = fishkaPayItem.titleRes

        val vt = when (fishkaPayItem) {
            FishkaPayItem.FUEL_COUPON -> "PUSH_FISHKA_PAY_OKKO_PAY"
            FishkaPayItem.CHARITY -> "PUSH_FISHKA_PAY_CHARITY"
            FishkaPayItem.POINTS_TRANSFER -> "PUSH_FISHKA_PAY_TRANSFER_POINTS"
            FishkaPayItem.INSURANCE -> "PUSH_INSURANCE"
            FishkaPayItem.CHANGE_POINTS -> "PUSH_CHANGE_POINTS"
            FishkaPayItem.GOODS_SHOP -> "PUSH_GOODS_SHOP"
            FishkaPayItem.OKKO_DRIVER -> "PUSH_OKKO_DRIVER"

            else -> null
        }

        // A null mapping leaves viewType at its initial null.
        if (vt != null) viewType = vt
    }

    /**
     * Each entry pairs a menu icon with its title string; OKKO_DRIVER reuses the fuel coupon icon.
     */
    enum class FishkaPayItem(@DrawableRes val imageRes: Int, @StringRes val titleRes: Int) {

        MONEY_TRANSFER(R.drawable.ic_payments_money_transfer_black, R.string.title_money_transfer),
        POINTS_TRANSFER(R.drawable.ic_payments_fishka_black, R.string.title_points_transfer),
        CHARITY(R.drawable.ic_payments_charity_black, R.string.title_charity),
        REFILL_ACCOUNT(R.drawable.ic_payments_pop_up_black, R.string.title_pop_up_fishka_account),
        FUEL_COUPON(R.drawable.ic_payments_fuel_coupon_black, R.string.title_fuel_wallet),
        GOODS_SHOP(R.drawable.ic_goods_menu_black, R.string.goods_wallet),
        CHANGE_POINTS(R.drawable.ic_points_exchange, R.string.change_points_menu_title),
        OKKO_DRIVER(R.drawable.ic_payments_fuel_coupon_black, R.string.okko_driver_menu_title),
        INSURANCE(R.drawable.ic_insurance_menu_black, R.string.insurance_menu_title),
        PRIVONOR(R.drawable.privonor_joistic, R.string.privonor_menu_title)

    }

}

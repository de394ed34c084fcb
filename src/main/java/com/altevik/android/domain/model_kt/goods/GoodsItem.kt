/*
 * Holds one good or coupon: its code, image, price, expiry, count and priority, plus mutable
 * display state such as selection, formatted texts, a plus-button flag and its listener.
 */
package com.altevik.android.domain.model_kt.goods

data class GoodsItem(
    val code: String,
    val image: String,
    val name: String,
    val price: Price? = null,
    val expireDate: Long,
    val expiredSoon: Boolean = false,
    var count: Int = 0,
    val maxCount: Int? = 100,
    val priority: Int
) {
    var isSelected = false

    val ballsFormattedUah: String? = null

    var discountFormatted: String? = null

    var priceFormatted: String? = null

    private var ballsFormatted: String? = null

    fun setBallsFormatted(ballsFormatted: String?) {
        this.ballsFormatted = ballsFormatted
    }

    /**
     * The balls value goes through toInt() and is compared as text, so any value that converts to
     * 0 counts as no balls.
     */
    fun ballsExist(): Boolean =
        price != null && price.balls != null && price.balls.toInt().toString() != "0"


    /**
     * Only the exact text "0.00" counts as no discount; a value that prints as "0" still counts as
     * present.
     */
    fun discountExist(): Boolean =
        price != null && price.discount != null && price.discount.toString() != "0.00"

    var enablePlus = true
    var enableListener: EnableListener? = null
        private set

    /**
     * Despite its name, this stores the listener; the private setter makes it the only outside way
     * to set one.
     */
    fun setDisableListener(enableListener: EnableListener) {
        this.enableListener = enableListener
    }
}

package com.altevik.android.domain.model_kt.goods

data class ShopResult(
    val selectedGoods: Set<GoodsItem>,
    val payPrice: String,
    val paySum: Float,
    //Цена без скидки
    val priceWithoutDiscount: String,
    //кол-во бонюсов, которое получит пользователь при покупке этой суммы
    val totalEarnBalls: String,
    //кол-во гривен, которое получит пользователь при покупке этой суммы
    val totalEarnBallsUah: String,
    //саммарная экономия
    val totalDiscount: String,
    //сумма, которая должна быть заплачена (произведение кол-ва бонюсов на цену бонуса)
    val payBalls: Int,
    //Цена к оплате в центах
    val payPriceCent: Int,
    //Цена без скидки в центах
    val priceWithoutDiscountCent: Int,
    // кол-во бонусов которые используем для оплаты (возможно оплата в бонусах
    val payWithBalls: String
) {
    /**
     * These checks compare formatted strings, so only exactly "0.00" or "0" count as zero; "0.0"
     * would count as present.
     */
    fun isBallsExist() = (totalEarnBalls != "0.00" && totalEarnBallsUah != "0")

    fun isDiscountExist() = totalDiscount != "0.00"

    /**
     * Textual comparison: equal amounts formatted differently still report an old price.
     */
    fun isOldPriceExist() = payPrice != priceWithoutDiscount

    fun isPayWithBallsExists() = payWithBalls != "0"

    /**
     * Logs the item count instead of the set contents.
     */
    override fun toString(): String {
        return "ShopResult(" +
                "selectedGoodsCount=${selectedGoods.size}, " +
                "payPrice='$payPrice', " +
                "priceWithoutDiscount='$priceWithoutDiscount', " +
                "totalEarnBalls='$totalEarnBalls', " +
                "totalDiscount='$totalDiscount', "
    }
}

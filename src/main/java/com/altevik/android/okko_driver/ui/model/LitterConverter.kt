/*
 * Converts millilitre amounts to litres and formats them without a trailing ".0".
 */
package com.altevik.android.okko_driver.ui.model

object LitterConverter {

    fun millToLitter(nominal: Float): Float = nominal.div(1000)

    fun showCorrectNominalInLitters(litter: Float): String {
        val result = millToLitter(litter).toString()
        return if (result.endsWith(".0"))
            // For example, 20000 becomes "20.0" and then "20", while 1500 stays "1.5".
            result.replace(".0", "")
        else
            result
    }
}

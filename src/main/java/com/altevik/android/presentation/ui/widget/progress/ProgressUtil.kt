package com.altevik.android.presentation.ui.widget.progress

import kotlin.jvm.JvmStatic

object ProgressUtil {
    @JvmStatic
    fun getProgressLine(litres: Float, divider: Int, maxValue: Float): Float {
        // The scale ends at maxValue when one is given; otherwise 1000 is the full-scale amount.
        // Litres at or above the end fill the bar.
        val totalPosition: Float = if (maxValue > 0F) maxValue else 1000F

        val percentOne = 6F
        val percentTwo = 50F
        val percentThree = 75F

        // small positive amounts get a fixed minimal fill
        if (litres > 0F && litres <= percentOne) {
            return (percentOne + 0F) / 100
        }

        val min = divider.toFloat()
        var offset = 0F
        val percent: Float
        if (litres <= min) {
            percent = percentTwo / min * litres
        } else {
            val summ = if (litres > totalPosition) totalPosition else litres
            // With integer division, divider 100 gives 150, where the linear part reaches 75%;
            // litres 120 returns 0.6.
            val secondPoint = (divider / 2 + divider).toFloat()
            if (summ <= secondPoint) {
                percent = percentTwo / min * summ
            } else {
                // remaining quarter is spread between the second point and the maximum
                offset = 25F / (totalPosition - secondPoint) * (summ - secondPoint)
                percent = percentThree
            }
        }
        // With divider 100 and maxValue 1000, litres 500 gives 75 + 25/850*350 ≈ 85.3, so 0.853.
        // At the maximum the result is 1.0.
        return (percent + offset) / 100
    }
}

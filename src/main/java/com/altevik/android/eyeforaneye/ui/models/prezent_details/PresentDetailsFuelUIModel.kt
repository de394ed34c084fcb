/*
 * Derives used fuel and a progress fraction from a fuel allowance.
 */
package com.altevik.android.eyeforaneye.ui.models.prezent_details

data class PresentDetailsFuelUIModel (
    var remainingLiters: Float? = null,
    var maxAllowedLiters: Float = 0f,
    var showFuelBlock: Boolean = false,
){
    /**
     * A null remaining value counts as none used; max 40 with remaining 10 gives 30.
     */
    val usedLiters: Float
        get() = maxAllowedLiters - (remainingLiters ?: maxAllowedLiters)
    /**
     * The divisor falls back to 1 when max is not positive; 30 used of 40 gives 0.75.
     */
    val progress
        get() = usedLiters / (if (maxAllowedLiters > 0f) maxAllowedLiters else null ?: 1f)
}

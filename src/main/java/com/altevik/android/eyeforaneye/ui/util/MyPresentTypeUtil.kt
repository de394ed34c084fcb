/*
 * Resolves the drawable resource id for a prize in a large or a small size, and an optional colour
 * filter for an inactive CAR_CHANCE prize. Each size has one entry point. It picks the active or
 * the inactive table by status, then maps the prize type. Types that share a numeric suffix share
 * one picture. A null id comes back only for MyPrizeType.UNKNOWN, so callers must handle drawing
 * nothing. The object holds no state, so its functions can be called in any order.
 */
package com.altevik.android.eyeforaneye.ui.util

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix

import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeStatus
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeType
import com.altevik.android.eyeforaneye.R

object MyPresentTypeUtil {

    /**
     * Dispatches on status only. This when is an expression with no else branch, so a new status
     * entry fails compilation until it gets a branch here and in defineSmallImage.
     */
    fun defineLargeImage(presentType: MyPrizeType, presentStatus: MyPrizeStatus) : Int? =
        when(presentStatus) {
            MyPrizeStatus.ACTIVE -> defineLargeImageActive(presentType)
            MyPrizeStatus.INACTIVE -> defineLargeImageInactive(presentType)
        }

    /**
     * Every MyPrizeType entry must appear in this when, because it is an expression with no else.
     * Adding a type forces a choice of image here and in the other three tables. Example:
     * PULLS_100_20 and PULLS_95_20 both resolve to im_pulls_20_active_large.
     */
    fun defineLargeImageActive(presentType: MyPrizeType) : Int? =
        when(presentType) {
            MyPrizeType.PULLS_1 -> R.drawable.im_pulls_1_active_large
            MyPrizeType.PULLS_2 -> R.drawable.im_pulls_2_active_large
            MyPrizeType.PULLS_3 -> R.drawable.im_pulls_3_active_large
            // The three types ending in 10 share one picture, so the image alone does not
            // distinguish them.
            MyPrizeType.PULLS_DP_10,
            MyPrizeType.PULLS_100_10,
            MyPrizeType.PULLS_95_10-> R.drawable.im_pulls_10_active_large
            MyPrizeType.PULLS_DP_20,
            MyPrizeType.PULLS_100_20,
            MyPrizeType.PULLS_95_20-> R.drawable.im_pulls_20_active_large
            MyPrizeType.COFFEE_50 -> R.drawable.im_coffee_50_active_large
            MyPrizeType.COFFEE_100 -> R.drawable.im_coffee_100_active_large
            // CAR_CHANCE uses the same drawable in both status tables. The inactive look comes
            // from getPresentImageColorFilter instead.
            MyPrizeType.CAR_CHANCE -> R.drawable.im_auto
            // UNKNOWN has no image, so the caller must handle the null rather than pass it to a
            // resource loader.
            MyPrizeType.UNKNOWN -> null
        }

    /**
     * Mirrors defineLargeImageActive with the inactive variants. Keep both tables in step when
     * types change.
     */
    fun defineLargeImageInactive(presentType: MyPrizeType) : Int? =
        when(presentType) {
            MyPrizeType.PULLS_1 -> R.drawable.im_pulls_1_inactive_large
            MyPrizeType.PULLS_2 -> R.drawable.im_pulls_2_inactive_large
            MyPrizeType.PULLS_3 -> R.drawable.im_pulls_3_inactive_large
            MyPrizeType.PULLS_DP_10,
            MyPrizeType.PULLS_100_10,
            MyPrizeType.PULLS_95_10 -> R.drawable.im_pulls_10_inactive_large
            MyPrizeType.PULLS_DP_20,
            MyPrizeType.PULLS_100_20,
            MyPrizeType.PULLS_95_20 -> R.drawable.im_pulls_20_inactive_large
            MyPrizeType.COFFEE_50 -> R.drawable.im_coffee_50_inactive_large
            MyPrizeType.COFFEE_100 -> R.drawable.im_coffee_100_inactive_large
            MyPrizeType.CAR_CHANCE -> R.drawable.im_auto
            MyPrizeType.UNKNOWN -> null
        }


    /**
     * Does the same status dispatch as defineLargeImage but over the small tables. The result is
     * again null only for UNKNOWN.
     */
    fun defineSmallImage(presentType: MyPrizeType, presentStatus: MyPrizeStatus) : Int? =
        when(presentStatus) {
            MyPrizeStatus.ACTIVE -> defineSmallImageActive(presentType)
            MyPrizeStatus.INACTIVE -> defineSmallImageInactive(presentType)
        }

    fun defineSmallImageActive(presentType: MyPrizeType) : Int? =
        when(presentType) {
            MyPrizeType.PULLS_1 -> R.drawable.im_pulls_1_active_small
            MyPrizeType.PULLS_2 -> R.drawable.im_pulls_2_active_small
            MyPrizeType.PULLS_3 -> R.drawable.im_pulls_3_active_small
            MyPrizeType.PULLS_DP_10,
            MyPrizeType.PULLS_100_10,
            MyPrizeType.PULLS_95_10-> R.drawable.im_pulls_10_active_small
            MyPrizeType.PULLS_DP_20,
            MyPrizeType.PULLS_100_20,
            MyPrizeType.PULLS_95_20-> R.drawable.im_pulls_20_active_small
            MyPrizeType.COFFEE_50 -> R.drawable.im_coffee_50_active_small
            MyPrizeType.COFFEE_100 -> R.drawable.im_coffee_100_active_small
            // The small car image is also shared by both statuses, so an inactive car prize again
            // depends on the colour filter to look different.
            MyPrizeType.CAR_CHANCE -> R.drawable.im_auto_small
            MyPrizeType.UNKNOWN -> null
        }

    fun defineSmallImageInactive(presentType: MyPrizeType) : Int? =
        when(presentType) {
            MyPrizeType.PULLS_1 -> R.drawable.im_pulls_1_inactive_small
            MyPrizeType.PULLS_2 -> R.drawable.im_pulls_2_inactive_small
            MyPrizeType.PULLS_3 -> R.drawable.im_pulls_3_inactive_small
            MyPrizeType.PULLS_DP_10,
            MyPrizeType.PULLS_100_10,
            MyPrizeType.PULLS_95_10 -> R.drawable.im_pulls_10_inactive_small
            MyPrizeType.PULLS_DP_20,
            MyPrizeType.PULLS_100_20,
            MyPrizeType.PULLS_95_20 -> R.drawable.im_pulls_20_inactive_small
            MyPrizeType.COFFEE_50 -> R.drawable.im_coffee_50_inactive_small
            MyPrizeType.COFFEE_100 -> R.drawable.im_coffee_100_inactive_small
            MyPrizeType.CAR_CHANCE -> R.drawable.im_auto_small
            MyPrizeType.UNKNOWN -> null
        }


    /**
     * Returns a filter only for an inactive CAR_CHANCE prize, because that type has no separate
     * inactive drawable. Every other combination gets null, which in Compose means the image is
     * drawn unfiltered.
     */
    fun getPresentImageColorFilter(present: MyPrizeModel) : ColorFilter? {
        if(present.prizeType == MyPrizeType.CAR_CHANCE &&
            present.prizeStatus == MyPrizeStatus.INACTIVE) {
            val matrix = ColorMatrix()
            // A saturation of 0 removes all colour and leaves only luminance, so the car image
            // renders in shades of grey.
            matrix.setToSaturation(0f)
            return ColorFilter.colorMatrix(matrix)
        }
        return null
    }

}

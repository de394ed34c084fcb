/*
 * Turns a domain prize into the present-details screen model by filling separate image, date, fuel
 * and title blocks. The date block depends on `prizeAction`, and the fuel block only applies to
 * the two fuel categories. The title depends on `prizeAction` and, for fuel prizes, on
 * `prizeStatus`. The fuel and title blocks are made empty and then mutated in place, so the order
 * of the steps below decides their final values.
 */
package com.altevik.android.eyeforaneye.ui.models.mapper

import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeAction
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeCategory
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeStatus
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.models.prezent_details.PresentDetailsDateUIModel
import com.altevik.android.eyeforaneye.ui.models.prezent_details.PresentDetailsFuelUIModel
import com.altevik.android.eyeforaneye.ui.models.prezent_details.PresentDetailsImageUIModel
import com.altevik.android.eyeforaneye.ui.models.prezent_details.PresentDetailsTitleUIModel
import com.altevik.android.eyeforaneye.ui.models.prezent_details.PresentDetailsUIModel
import com.altevik.android.eyeforaneye.ui.theme.green
import com.altevik.android.eyeforaneye.ui.theme.lightGray
import com.altevik.android.eyeforaneye.ui.theme.orange
import com.altevik.android.eyeforaneye.ui.util.MyPresentTypeUtil
import com.altevik.android.eyeforaneye.ui.util.toSpannedFromHtml

fun MyPrizeModel.toPresentDetailsUIModel(): PresentDetailsUIModel {

    // -- Image
    val image = PresentDetailsImageUIModel(
        MyPresentTypeUtil.defineLargeImage(prizeType, prizeStatus),
        MyPresentTypeUtil.getPresentImageColorFilter(this)
    )

    // -- Expiry date
    val expiryDate = when (prizeAction) {
        // `ATTENTION` shows the expiration date in orange with the orange border.
        MyPrizeAction.ATTENTION -> {
            PresentDetailsDateUIModel(
                orange,
                R.drawable.im_expiry_date_orange_border,
                R.string.until_date_template,
                expirationDate
            )
        }
        // Only `USED` shows `usedDate` and the used-date template. Every other action shows
        // `expirationDate`.
        MyPrizeAction.USED -> {
            PresentDetailsDateUIModel(
                lightGray,
                R.drawable.im_expiry_date_light_gray_border_large,
                R.string.used_date_template,
                usedDate
            )
        }
        // Expired and no-action prizes share the grey style with the small border. The used case
        // uses the large border instead.
        MyPrizeAction.EXPIRED, MyPrizeAction.NONE -> {
            PresentDetailsDateUIModel(
                lightGray,
                R.drawable.im_expiry_date_light_gray_border_small,
                R.string.until_date_template,
                expirationDate
            )
        }
    }

    // -- Fuel
    val fuelBlock = PresentDetailsFuelUIModel()
    // -- Title
    val titleBlock = PresentDetailsTitleUIModel()

    // -- Fuel and Title themes
    if (prizeType.category == MyPrizeCategory.TEN_LITERS_FUEL || prizeType.category == MyPrizeCategory.TWENTY_LITERS_FUEL) {
        // The limit comes from the prize type. The remaining amount comes from the prize itself.
        val maxAllowedLiters: Float = prizeType.maxLiters

        // -- Remaining liters
        val remainingLiters: Float? = when (prizeType.category) {
            // Only the two fuel categories pass the outer check, so one of these two pull counts
            // is always taken.
            MyPrizeCategory.TEN_LITERS_FUEL -> this.remainingPulls10Liters
            MyPrizeCategory.TWENTY_LITERS_FUEL -> this.remainingPulls20Liters
            else -> null
        }

        // `this@apply` is needed because the local vals shadow the block's properties. Without it,
        // the names would point at the read-only locals.
        fuelBlock.apply {
            this@apply.maxAllowedLiters = maxAllowedLiters
            this@apply.remainingLiters = remainingLiters

            // Limits are stored for any fuel prize, but the block is shown only when the prize is
            // active. For an active 20-litre prize, the block shows and the title turns green. For
            // an inactive one, the block stays hidden and the title keeps its default colour.
            if (prizeStatus == MyPrizeStatus.ACTIVE) {
                showFuelBlock = true
                titleBlock.titleColor = green
            }
        }
    }

    // An expired prize shows a fixed resource string in place of its own title. Only one of
    // `titleResId` and `rawTitle` is set here.
    if (prizeAction == MyPrizeAction.EXPIRED) {
        titleBlock.titleResId = R.string.present_expired
    } else {
        titleBlock.rawTitle = title
    }

    // A null `description` stays null. Otherwise its HTML is converted to styled text.
    return PresentDetailsUIModel(
        id = id,
        prizeStatus = prizeStatus,
        description = description?.toSpannedFromHtml(),
        supportsQrCode = supportsQrCode,
        gameId = gameId,
        image = image,
        fuel = fuelBlock,
        title = titleBlock,
        date = expiryDate
    )
}

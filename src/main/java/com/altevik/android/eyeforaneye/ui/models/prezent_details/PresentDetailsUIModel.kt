/*
 * Gathers the present details state: id, prize status, description, QR support flag, game id, and
 * the image, fuel, title and date sub-models. Fuel and title are always set, while image and date
 * may be null.
 */
package com.altevik.android.eyeforaneye.ui.models.prezent_details

import android.text.Spanned
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeStatus

data class PresentDetailsUIModel(
    val id: Long?,
    val prizeStatus: MyPrizeStatus,
    val description: Spanned?,
    val supportsQrCode: Boolean?,
    val gameId: Int?,
    val image: PresentDetailsImageUIModel?,
    val fuel: PresentDetailsFuelUIModel,
    val title: PresentDetailsTitleUIModel,
    val date: PresentDetailsDateUIModel?,
)

/*
 * Adds a per-prize click handler to the header callbacks, for screens listing MyPrizeModel items.
 */
package com.altevik.android.eyeforaneye.ui.fragment.my_presents.callbacks

import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.callbacks.MyPresentsHeaderCallback

interface MyPresentsScreenCallback : MyPresentsHeaderCallback {
    val onPresentClick: (MyPrizeModel) -> Unit
}

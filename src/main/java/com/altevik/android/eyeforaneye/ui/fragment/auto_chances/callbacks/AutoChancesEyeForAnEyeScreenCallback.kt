/*
 * Screen callback contract for auto chances; adds nothing beyond MyPresentsHeaderCallback.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances.callbacks

import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.callbacks.MyPresentsHeaderCallback

interface AutoChancesEyeForAnEyeScreenCallback: MyPresentsHeaderCallback

/*
 * Declares one hook through which a back press is reported to its implementer.
 */
package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.callbacks

interface MyPresentsHeaderCallback {
    fun backPressedClick()
}

/*
 * Adds two screen requests to the back-press hook; each takes two optional strings that default to
 * null when a caller omits them.
 */
package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.callbacks

interface TypePresentsScreenCallback : MyPresentsHeaderCallback {

    fun showOtherPresents(
        typeSection: String? = null,
        extraData: String? = null
    )

    fun showAutoChances(
        typeSection: String? = null,
        extraData: String? = null
    )

}

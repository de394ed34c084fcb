/*
 * Callback for switching an item's plus button on or off.
 */
package com.altevik.android.domain.model_kt.goods

interface EnableListener {

    fun enablePlusButton(enable: Boolean)
}

/*
 * Holds promocode data; getLink returns "#section=extra", or null when typeSection is null.
 */
package com.altevik.android.domain.model

data class AddPromocodeModel(
    val title: String?,
    val typeSection: String?,
    val extraData: String?
) {

    fun getLink(): String? {
        return typeSection?.let {
            "#$typeSection=$extraData"
        }
    }
}

/*
 * Wraps a prebuilt asset directory error text as a message supplier.
 */
package com.fenronor.jedai.jema.internal

class AssetDirErrorMessage(
    private val message: String
) : (() -> String) {

    override fun invoke(): String {
        return message
    }
}

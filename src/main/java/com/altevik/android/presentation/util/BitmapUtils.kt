package com.altevik.android.presentation.util

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Bitmap helpers for the card barcode, which is drawn black on white.
 */
object BitmapUtils {

    /**
     * A copy in which the white background is transparent, so the barcode shows on any background.
     */
    fun makeTransparent(bitmap: Bitmap): Bitmap {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(result.width * result.height)
        result.getPixels(pixels, 0, result.width, 0, 0, result.width, result.height)
        for (i in pixels.indices) {
            if (pixels[i] == Color.WHITE) {
                pixels[i] = Color.TRANSPARENT
            }
        }
        result.setPixels(pixels, 0, result.width, 0, 0, result.width, result.height)
        return result
    }
}

/*
 * Turns a card number supplied by the subclass into an EAN-13 barcode bitmap and sets it on an
 * image view of this RemoteViews. Subclasses give the number and the width and height dimension
 * resources. createBarcode encodes with zero margin and passes the bitmap through
 * BitmapUtils.makeTransparent. When the number is null, encoding throws, or the encoder returns
 * null, it falls back to a solid-color bitmap of the same size.
 */
package com.altevik.android.presentation.app_widgets.views.base

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.altevik.android.presentation.app_widgets.base.BaseAppWidgetView
import com.altevik.android.presentation.util.BitmapUtils

abstract class BaseAppWidgetBarcodeView(packageName: String, layoutRes: Int) :
    BaseAppWidgetView(packageName, layoutRes) {

    @DimenRes
    abstract fun getBarCodeWidthDimenRes(): Int

    @DimenRes
    abstract fun getBarCodeHeightDimenRes(): Int

    abstract fun getCardNumber(): String?

    private fun createBarcode(@ColorInt backgroundColor: Int): Bitmap {
        // EAN-13 takes only 12 or 13 digits, and a 13-digit value must have a valid check digit.
        // Any other input makes the encoder throw, and the catch turns that into the fallback.
        val result = getCardNumber()?.let { cardNumber ->
            try {
                BarcodeEncoder().encodeBitmap(
                    cardNumber, BarcodeFormat.EAN_13,
                    context.resources.getDimensionPixelOffset(getBarCodeWidthDimenRes()),
                    context.resources.getDimensionPixelOffset(getBarCodeHeightDimenRes()),
                    mapOf(EncodeHintType.MARGIN to 0)
                )?.let { bitMap ->
                    BitmapUtils.makeTransparent(bitMap)
                }
            } catch (exception: Exception) {
                null
            }
        }
        // A null result here covers three cases: a null card number, an exception, or a null
        // bitmap from the encoder.
        return result ?: createEmptyBarcode(backgroundColor)
    }

    private fun createEmptyBarcode(@ColorInt backgroundColor: Int): Bitmap {
        val bmp = Bitmap.createBitmap(
            context.resources.getDimensionPixelOffset(getBarCodeWidthDimenRes()),
            context.resources.getDimensionPixelOffset(getBarCodeHeightDimenRes()),
            Bitmap.Config.ARGB_8888
        )
        // The fallback is filled with the background color so the image slot keeps its size
        // instead of collapsing.
        Canvas(bmp).drawColor(backgroundColor)
        return bmp
    }

    open fun showCardBarcode(@IdRes imageViewId: Int, @ColorInt backgroundColor: Int = Color.WHITE) {
        setImageViewBitmap(imageViewId, createBarcode(backgroundColor))
    }
}

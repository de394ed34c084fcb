/*
 * Barcode widget view that is itself the RemoteViews it fills. buildView draws the card number as
 * a barcode sized by the big barcode dimens, sets the number as text, wires the llBarcode area,
 * and returns this same object.
 */
package com.altevik.android.presentation.app_widgets.views.barcode

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import com.altevik.android.R
import com.altevik.android.presentation.app_widgets.views.base.BaseAppWidgetBarcodeView

class AppWidgetBarcodeView(
    override val context: Context,
    override val onClickIntent: PendingIntent?,
    private var cardNumber: String?
) :
    BaseAppWidgetBarcodeView(context.packageName, R.layout.layout_widget_barcode_fishka) {

    override fun getCardNumber(): String? = cardNumber

    override fun getBarCodeWidthDimenRes(): Int = R.dimen.fishka_var_code_width_big

    override fun getBarCodeHeightDimenRes(): Int = R.dimen.fishka_var_code_height_big

    private fun showCard(remoteViews: RemoteViews) {
        // A null card number shows as empty text, while the barcode falls back to a blank bitmap
        // in the base class.
        remoteViews.setTextViewText(R.id.tvCardNumber, cardNumber ?: "")
    }

    fun buildView(): RemoteViews {
        // No color is passed, so a failed or missing barcode becomes a plain white bitmap.
        showCardBarcode(R.id.ivBarcode)
        showCard(this)
        onClick(R.id.llBarcode)
        return this
    }
}

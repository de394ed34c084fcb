/*
 * Holds the shared Glide options and number format used when binding goods rows and totalling the
 * checkout.
 */
package com.altevik.android.presentation.ui.adapters.rv.goods

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.altevik.android.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object Util {

    /**
     * Shows a placeholder while loading, then center-crops the image before cropping it to a
     * circle.
     */
    val circleRequestOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.bg_shimmer_circle)
        .transform(MultiTransformation(CenterCrop(), CircleCrop()))

    /**
     * Show two digit after dot
     */
    val decimalFormat: DecimalFormat = object : DecimalFormat("#.##") {
        // Forces a dot separator and exactly two decimals in any locale: 5 gives "5.00" and 3.456
        // gives "3.46".
        init {
            val dfs = DecimalFormatSymbols()
            dfs.decimalSeparator = '.'
            decimalFormatSymbols = dfs
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
    }

    fun formatBigDecimal(bigDecimal: BigDecimal?): String {
        return decimalFormat.format(bigDecimal)
    }
}

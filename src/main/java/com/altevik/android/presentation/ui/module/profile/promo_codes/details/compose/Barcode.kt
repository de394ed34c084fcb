/*
 * Shows a promo code as a CODE_128 barcode image when the UI state allows it. The composable reads
 * the screen density, builds the bitmap once per barcode value through generateBarcode, and draws
 * it stretched into a 64dp-high rounded box. generateBarcode encodes with ZXing at a size of 600
 * by 68 dp in pixels with no margin, then copies the black pixels onto a transparent ARGB bitmap
 * so the box background shows between the bars. Any failure gives null, and then nothing is drawn.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.graphics.createBitmap
import androidx.core.graphics.get
import androidx.core.graphics.set

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.DateBg as dateBg

@Composable
fun Barcode(
    modifier: Modifier = Modifier,
    uiState: PromoCodeDetailsUiState
) {
    // When the barcode may not be shown, nothing is composed, even if a barcode value is present.
    if (uiState.allowShowBarcode) {
        val density = LocalDensity.current
        // Keyed on the barcode value only, so a density change alone reuses the old bitmap; a null
        // barcode gives a null bitmap.
        val bitmap = remember(uiState.barcode) {
            uiState.barcode?.let { barcode ->
                generateBarcode(
                    barcode,
                    density
                )
            }
        }

        bitmap?.let {
            // FillBounds stretches the 600x68dp bitmap to the full width and 64dp height inside
            // the 8dp padding, so the aspect ratio is not kept.
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = "Barcode",
                modifier = modifier
                    .background(color = dateBg, shape = RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .padding(8.dp)
                    .height(64.dp),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

private fun generateBarcode(content: String, density: Density): Bitmap? {
    return try {
        // For example, at density 2.0 this gives 1200 by 136 pixels.
        val width = with(density) { 600.dp.toPx() }.toInt()
        val height = with(density) { 68.dp.toPx() }.toInt()
        // MARGIN 0 removes ZXing's quiet zone, so the bars reach the bitmap edges.
        val bitMatrix: BitMatrix = MultiFormatWriter().encode(
            content,
            BarcodeFormat.CODE_128,
            width,
            height,
            mapOf(EncodeHintType.MARGIN to 0)
        )
        val barcodeEncoder = BarcodeEncoder()
        val bmp = barcodeEncoder.createBitmap(bitMatrix)
        val transparentBmp = createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
        // Visits every pixel, about 163,200 at density 2.0; any pixel that is not pure black
        // becomes fully transparent.
        for (x in 0 until bmp.width) {
            for (y in 0 until bmp.height) {
                val pixelColor = bmp[x, y]
                transparentBmp[x, y] = if (pixelColor == Color.BLACK) Color.BLACK else Color.TRANSPARENT
            }
        }
        transparentBmp
    } catch (e: Exception) {
        null
    }
}

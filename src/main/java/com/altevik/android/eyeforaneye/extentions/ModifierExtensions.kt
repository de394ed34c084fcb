package com.altevik.android.eyeforaneye.extentions

import android.content.Context
import android.graphics.Rect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.content.ContextCompat

/**
 * Modifier для рисования 9-patch .drawable под composable.
 * @param context Использовать LocalContext.current под композ
 * @param ninePatchRes Ресурс 9-patch drawable
 */
fun Modifier.draw9Patch(context: Context, ninePatchRes: Int): Modifier {
    return this.drawBehind {
        val canvas = drawContext.canvas
        // Looked up on every draw pass; a null drawable draws nothing.
        val drawable = ContextCompat.getDrawable(context, ninePatchRes)
        drawable?.apply {
            // Size is truncated to whole pixels, so 100.7 becomes 100.
            setBounds(Rect(0, 0, this@drawBehind.size.width.toInt(), this@drawBehind.size.height.toInt()))
            draw(canvas.nativeCanvas)
        }
    }
}

/*
 * blurBitmap shrinks a bitmap to half size and blurs it with RenderScript, returning a new bitmap
 * and leaving the input untouched. takeScreenshot draws the window's root view into a bitmap and
 * writes it as a PNG to the cache directory under a fixed name. Each call overwrites the previous
 * file, and the path is returned.
 */
package com.altevik.android.presentation.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import java.io.File
import java.io.FileOutputStream

fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap {
    val BITMAP_SCALE = 0.5f
    // ScriptIntrinsicBlur accepts radii from 0 up to 25.
    val BLUR_RADIUS = 20f

    // Halving cuts the blur work and enlarges the apparent blur once the result is scaled back up.
    // For example, 1080x1920 becomes 540x960.
    val width = Math.round(bitmap.width * BITMAP_SCALE)
    val height = Math.round(bitmap.height * BITMAP_SCALE)

    val inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
    val outputBitmap = inputBitmap.copy(Bitmap.Config.ARGB_8888, true)

    val rs = RenderScript.create(context)
    val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
    val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
    val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

    intrinsicBlur.run {
        setRadius(BLUR_RADIUS)
        setInput(tmpIn)
        forEach(tmpOut)
    }
    tmpOut.copyTo(outputBitmap)

    tmpIn.destroy()
    tmpOut.destroy()
    // The scaled input can be recycled because the result lives in the separate ARGB_8888 copy.
    inputBitmap.recycle()
    intrinsicBlur.destroy()
    rs.destroy()

    return outputBitmap!!
}

fun takeScreenshot(activity: Activity): String {
    val rootView = activity.window.decorView.rootView

    // createBitmap throws for a zero width or height, so this must run after the root view has
    // been laid out.
    val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    rootView.draw(canvas)

    val filename = "ScreenshotFile.png"
    val file = File(activity.cacheDir, filename)
    FileOutputStream(file).use {
        // PNG is lossless, so the quality value is ignored. `use` closes the stream even if
        // compress throws.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    return file.absolutePath
}

/*
 * Runs once, at the image view's first pre-draw pass after measuring, and compares the view's
 * width-to-height ratio with the bitmap's. If the view is relatively wider, the bottom banner is
 * hidden and a bitmap scaled to the view's width is stretched in. Otherwise the banner is shown
 * with the original bitmap. It writes through the activity's binding.
 */
package com.fenronor.jedai.ui.activities

import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

// Fits the image to the view once the view has been measured, then unregisters itself.
internal class ImagePreDrawListener(
    private val imageView: ImageView,
    private val targetAspectRatio: Double,
    private val activity: InterstitialActivity,
    private val bitmap: Bitmap
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val viewWidth = imageView.measuredWidth
        val viewHeight = imageView.measuredHeight

        // With zero height and nonzero width the ratio is Infinity, which takes the first branch.
        // With both zero it is NaN, which takes the else branch.
        val aspectRatio = viewWidth.toDouble() / viewHeight.toDouble()

        if (aspectRatio > this.targetAspectRatio) {
            activity.binding.bottomBanner.visibility = View.GONE
            // Example: view 1080x1600 (ratio 0.675) and a 500x1000 image (target 0.5) give a
            // height of 1080 / 0.5 = 2160.
            val newHeight = (viewWidth.toDouble() / targetAspectRatio).toInt()
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, viewWidth, newHeight, true)

            activity.binding.interstitialImage.setImageBitmap(scaledBitmap)
            activity.binding.interstitialImage.scaleType = ImageView.ScaleType.FIT_XY
        } else {
            activity.binding.bottomBanner.visibility = View.VISIBLE
            activity.binding.interstitialImage.setImageBitmap(bitmap)
        }

        if (imageView.viewTreeObserver.isAlive) {
            imageView.viewTreeObserver.removeOnPreDrawListener(this)
        }
        // Returning true lets the current frame draw.
        return true
    }
}

/*
 * Wraps a DecoratedBarcodeView so a screen can start and stop continuous scanning, switch the
 * torch and receive decoded barcodes through BarcodeScanCallback. The paused flag makes resume and
 * pause do nothing when repeated, and pause turns the torch off before pausing the view. Decoded
 * results beep through BeepManager when an activity was given and are posted on the handler to the
 * callback.
 */
package com.altevik.android.presentation.toolbox.helper

import android.app.Activity
import android.os.Handler
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class CaptureBarcodeHelper(
    activity: Activity?,
    private val barcodeView: DecoratedBarcodeView?,
) {
    var barcodeScanCallback: BarcodeScanCallback? = null

    /**
     * Starts true so the first resume reaches the view.
     */
    private var paused = true
    var isFlashOn = false
        private set

    /**
     * The no-argument Handler binds to the looper of the thread that builds the helper, so
     * barcodeRecognized runs on that thread.
     */
    private val handler: Handler = Handler()

    private val beepManager: BeepManager? = if (activity != null) {
        BeepManager(activity)

    } else {
        null
    }
    private val callback = object : BarcodeCallback {

        override fun barcodeResult(result: BarcodeResult) {
            // Beep, then deliver the result to the scan callback through the handler
            barcodeScanCallback?.let { scanCallback ->
                beepManager?.playBeepSoundAndVibrate()

                handler.post { scanCallback.barcodeRecognized(result) }
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

        }
    }

    /**
     * Resume scanning.
     */
    fun resume() {
        if (paused) {
            paused = false

            barcodeView?.resume()
        }
    }

    /**
     * Pause scanning.
     */
    fun pause() {
        if (!paused) {
            paused = true

            if (isFlashOn) {
                setFlash(false)
            }

            barcodeView?.pause()
        }
    }

    fun setFlash(flash: Boolean) {
        this.isFlashOn = flash
        if (flash) {
            barcodeView?.setTorchOn()

        } else {
            barcodeView?.setTorchOff()
        }
    }

    fun decode() {
        // A result reaches barcodeScanCallback only if the callback is set when the barcode is
        // decoded; while it is null, nothing beeps and the result is dropped.
        barcodeView?.decodeContinuous(callback)
    }

    fun destroy() {
        setFlash(false)

        // Drops results still queued on the handler, so no barcodeRecognized arrives after
        // destroy.
        handler.removeCallbacksAndMessages(null)
    }

    interface BarcodeScanCallback {
        fun barcodeRecognized(barcodeResult: BarcodeResult)
    }
}

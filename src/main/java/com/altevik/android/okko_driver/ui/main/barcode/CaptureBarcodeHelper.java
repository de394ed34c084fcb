/*
 * Ties continuous barcode scanning on a DecoratedBarcodeView to a lifecycle it observes. decode()
 * starts scanning with an internal callback, which beeps and vibrates and then posts each result
 * to the registered BarcodeScanCallback through a handler. The paused flag keeps repeated pause or
 * resume events from reaching the view twice, and the torch is switched off on pause and on
 * destroy.
 */
package com.altevik.android.okko_driver.ui.main.barcode;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

public class CaptureBarcodeHelper implements DefaultLifecycleObserver {

    private final BeepManager beepManager;
    private final Handler handler;

    private final DecoratedBarcodeView barcodeView;

    /**
     * Starts true so that the first onResume calls barcodeView.resume().
     */
    private boolean paused = true;

    private boolean isFlashOn;

    private BarcodeScanCallback barcodeScanCallback;

    private final BarcodeCallback callback = new BarcodeCallback() {

        @Override
        public void barcodeResult(BarcodeResult result) {
            // Results that arrive before a callback is set are dropped with no beep.
            if (barcodeScanCallback != null) {
                beepManager.playBeepSoundAndVibrate();
                // Hands the result to the handler's thread instead of running it inside the
                // scanner callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        barcodeScanCallback.barcodeRecognized(result);
                    }
                });
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }

    };

    public CaptureBarcodeHelper(Activity activity, DecoratedBarcodeView barcodeView) {
        this.barcodeView = barcodeView;
        // The no-argument Handler binds to the constructing thread's looper, so build this helper
        // on a thread that has one, such as the main thread.
        handler = new Handler();
        beepManager = new BeepManager(activity);
    }

    public void decode() {
        this.barcodeView.decodeContinuous(callback);
    }

    public boolean isFlashOn() {
        return isFlashOn;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        setFlash(false);
        // Drops posted results that are still waiting, so no callback runs after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (!paused) {
            paused = true;
            if (isFlashOn) {
                setFlash(false);
            }
            barcodeView.pause();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (paused) {
            paused = false;
            barcodeView.resume();
        }
    }

    public void setBarcodeScanCallback(BarcodeScanCallback barcodeScanCallback) {
        this.barcodeScanCallback = barcodeScanCallback;
    }

    /**
     * Stores the flag before the torch call, so isFlashOn reports the requested state.
     */
    public void setFlash(boolean flash) {
        this.isFlashOn = flash;
        if (flash) {
            barcodeView.setTorchOn();
        } else {
            barcodeView.setTorchOff();
        }
    }

    public interface BarcodeScanCallback {
        void barcodeRecognized(BarcodeResult result);
    }
}

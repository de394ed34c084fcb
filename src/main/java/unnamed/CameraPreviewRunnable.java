/*
 * Wraps a CameraInstance and a PreviewCallback in a Runnable. On run, selector 0 calls static c
 * and every other selector calls static b, each with both captured values.
 */
package unnamed;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class CameraPreviewRunnable implements Runnable {
    public final int selector;
    public final CameraInstance instance;
    public final PreviewCallback callback;

    public CameraPreviewRunnable(CameraInstance cameraInstance, PreviewCallback previewCallback, int selector) {
        this.selector = selector;
        this.instance = cameraInstance;
        this.callback = previewCallback;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                CameraInstance.c(this.instance, this.callback);
                return;
            default:
                CameraInstance.b(this.instance, this.callback);
                return;
        }
    }
}

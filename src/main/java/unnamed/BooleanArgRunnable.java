/*
 * Lets one Runnable class stand in for seven deferred calls that each take a receiver and a
 * boolean. The constructor captures the receiver, the flag and a selector, and run casts the
 * receiver to the selected type and passes both to that type's static method. The receiver's real
 * class must match the selector or run throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.internal.ViewUtils;
import com.google.zxing.client.android.AmbientLightManager;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.altevik.android.okko_driver.ui.main.fragment.scann.ScanDriverFragment;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragmentPresenter;

/**
 * Thin Runnable that forwards a target and a boolean argument to a static method.
 */
public final class BooleanArgRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final boolean value;

    public BooleanArgRunnable(Object target, boolean value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // Selectors 3 to 5 reach app screen and presenter methods; any value outside 0 to 5,
        // negatives included, falls to the default and treats the receiver as a View.
        switch (type) {
            case 0:
                AmbientLightManager.a((AmbientLightManager) target, value);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) target, value);
                return;
            case 2:
                CameraInstance.a((CameraInstance) target, value);
                return;
            case 3:
                NavigationActivity.updateScanErrorVisibility((NavigationActivity) target, value);
                return;
            case 4:
                RewardsFragmentPresenter.runGetRewards((RewardsFragmentPresenter) target, value);
                return;
            case 5:
                ScanDriverFragment.showScanError((ScanDriverFragment) target, value);
                return;
            default:
                ViewUtils.a((View) target, value);
        }
    }
}

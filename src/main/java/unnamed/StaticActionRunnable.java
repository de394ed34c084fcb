/*
 * Runs one argument-free static call, picked by the stored variant, from app, AppsFlyer or SDK
 * classes. Nothing is passed in and nothing is returned, so any effect lies entirely in the called
 * method.
 */
package unnamed;

import com.fenronor.jedai.core.internal.disconnectService;
import com.fenronor.jedai.jema.JedAIJema;
import com.appsflyer.internal.AFj1lSDK;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.presentation.FishkaApp;

/**
 * Holds no state besides the variant, which alone picks one static call. Variants 0 to 7 are
 * explicit, and any other value runs com.fenronor.jedai.extension.s.b.
 */
public final class StaticActionRunnable implements Runnable {
    /**
     * Final and set once in the constructor, so a given instance runs the same call every time.
     */
    public final int variant;

    public StaticActionRunnable(int variant) {
        this.variant = variant;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variants 5 and 6 call a and b on the same class f, while 7 calls a on f0. These classes,
        // like the default's s, are written fully qualified because they are not imported.
        switch (this.variant) {
            case 0:
                FenronorManager.onEmptyCallback();
                break;
            case 1:
                FishkaApp.doNothing();
                break;
            case 2:
                JedAIJema.f();
                break;
            case 3:
                AFj1lSDK.c();
                break;
            case 4:
                disconnectService.e();
                break;
            case 5:
                com.fenronor.jedai.extension.f.a();
                break;
            case 6:
                com.fenronor.jedai.extension.f.b();
                break;
            case 7:
                com.fenronor.jedai.extension.f0.a();
                break;
            default:
                com.fenronor.jedai.extension.s.b();
                break;
        }
    }
}

/*
 * Runnable that performs one of seven FishkaApp setup steps, chosen by kind, by calling the
 * matching static method with the stored app. Each instance runs a single step. The order between
 * steps is set by whoever schedules the runners, not by this class.
 */
package unnamed;

import com.altevik.android.presentation.FishkaApp;

public final class FishkaAppStepRunner implements Runnable {
    // Selects which startup step of the app is run.
    public final int kind;
    public final FishkaApp app;

    public FishkaAppStepRunner(FishkaApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final void run() {
        // Values 0 to 5 map to fixed steps. Any other value, not just 6, runs initSoundPlayer, so
        // a typo in kind silently starts the sound player.
        switch (kind) {
            case 0:
                FishkaApp.plantFileLogging(app);
                return;
            case 1:
                FishkaApp.initSecureSharedPrefs(app);
                return;
            case 2:
                FishkaApp.initDbSourceManager(app);
                return;
            case 3:
                FishkaApp.initAdjust(app);
                return;
            case 4:
                FishkaApp.initAppsFlyer(app);
                return;
            case 5:
                FishkaApp.initFenronor(app);
                return;
            default:
                FishkaApp.initSoundPlayer(app);
                return;
        }
    }
}

/*
 * Groups thin static wrappers over two platform calls. One reads the recorded exit reasons for a
 * package's processes, and the others write system-bar appearance flags on a
 * WindowInsetsController. No state is kept, and each method acts only on the object passed in.
 */
package unnamed;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class WindowAppearanceUtil {
    public static List getHistoricalProcessExitReasons(ActivityManager activityManager, String packageName) {
        // A pid of 0 and a maximum of 0 ask for records from every process of the package, with no
        // limit on the count.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }

    public static void applyEmptySystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The second argument is a mask of the bits to change and the first gives their new
        // values, so (8, 8) turns on the light status-bar bit and (0, 8) turns it off, leaving
        // other bits alone.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // 16 is the light navigation-bar bit, and the mask limits the change to that bit so the
        // status-bar setting is kept.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}

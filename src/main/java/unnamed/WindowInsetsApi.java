/*
 * Groups static helpers that build WindowInsets through WindowInsets.Builder and query one
 * AppOpsManager operation. Both the builder and unsafeCheckOpNoThrow come from platform API level
 * 29.
 */
package unnamed;

import android.app.AppOpsManager;
import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsApi {
	public static WindowInsets.Builder createBuilder() {
		return new WindowInsets.Builder();
	}

	/**
	 * The new builder starts from the values of the given insets, so setters change only the types
	 * they name.
	 */
	public static WindowInsets.Builder createBuilderFrom(WindowInsets windowInsets) {
		return new WindowInsets.Builder(windowInsets);
	}

	public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setSystemWindowInsets(insets);
	}

	public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setStableInsets(insets);
	}

	public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setSystemGestureInsets(insets);
	}

	public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setMandatorySystemGestureInsets(insets);
	}

	public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setTappableElementInsets(insets);
	}

	/**
	 * Returns an AppOpsManager mode constant such as MODE_ALLOWED for the usage-stats operation.
	 * Being a no-throw check, it reports a mode in place of throwing SecurityException.
	 */
	public static int checkUsageStatsOp(AppOpsManager manager, int uid, String packageName) {
		return manager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
	}
}

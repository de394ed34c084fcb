/*
 * Gathers thin static wrappers around newer Android platform APIs, one call per method:
 * MediaRouter2 callback casts, route discovery, SDK extension version, process exit reasons and
 * keystore authentication parameters.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class ApiCompat {
   public static void doNothing() {
   }

   public static MediaRouter2.ControllerCallback asControllerCallback(Object callback) {
      return (MediaRouter2.ControllerCallback)callback;
   }

   public static MediaRouter2.RouteCallback asRouteCallback(Object callback) {
      return (MediaRouter2.RouteCallback)callback;
   }

   public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(ImmutableList features) {
      // The false argument turns off active scanning, so routes are discovered passively for the
      // given features.
      return new RouteDiscoveryPreference.Builder(features, false);
   }

   public static int getSdkExtensionVersion() {
      // 30 is the Android R API level, so this reads the SDK extension version for R.
      return SdkExtensions.getExtensionVersion(30);
   }

   public static List getProcessExitReasons(ActivityManager manager) {
      // A null package, pid 0 and maxNum 0 ask for the calling package's records for every
      // process, with no count limit.
      return manager.getHistoricalProcessExitReasons(null, 0, 0);
   }

   public static void setUserAuthParams(KeyGenParameterSpec.Builder builder, int timeout, int type) {
      builder.setUserAuthenticationParameters(timeout, type);
   }
}

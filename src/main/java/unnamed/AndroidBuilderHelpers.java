/*
 * Static one-line wrappers around Android framework builders and constructors for job scheduling,
 * media sessions, text layout and keystore key generation. Each wrapper makes a single call with
 * its arguments and keeps no state.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.security.keystore.KeyGenParameterSpec;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Declared abstract and holding only static methods, so it is used without an instance.
 */
public abstract class AndroidBuilderHelpers {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        // The value is hard-coded to true, so this helper cannot clear the flag.
        builder.setImportantWhileForeground(true);
    }

    /**
     * Parameters are reordered: the package name comes last here and first in the constructor.
     */
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static PrecomputedText.Params.Builder newTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void withFallbackLineSpacing(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }

    public static void withRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * Like markImportantWhileForeground, this helper passes a fixed true and takes no flag.
     */
    public static void withStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}

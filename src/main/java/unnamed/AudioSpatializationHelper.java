/*
 * Static helpers that write spatialization settings into an AudioAttributes.Builder the caller
 * owns, changing it in place and returning nothing.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * Utility to apply spatialization settings to an AudioAttributes builder.
 */
public abstract class AudioSpatializationHelper {

    /**
     * Both builder setters exist only from Android API 32, so callers must guard older devices.
     */
    public static void applySpatializationBehavior(
            AudioAttributes.Builder builder, int behavior) {
        builder
                .setSpatializationBehavior(
                        behavior);
    }

    public static void applyContentSpatialized(
            AudioAttributes.Builder builder, boolean contentSpatialized) {
        builder.setIsContentSpatialized(contentSpatialized);
    }
}

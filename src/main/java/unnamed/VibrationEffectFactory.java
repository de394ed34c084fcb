package unnamed;

import android.os.VibrationEffect;

/**
 * Thin static wrapper over the waveform vibration API that exists only from Android API level 26;
 * call it only on such devices.
 */
public abstract class VibrationEffectFactory {
    /**
     * The pattern plays once (no repeat index).
     */
    public static VibrationEffect createWaveform(long[] timings, int[] amplitudes) {
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }
}

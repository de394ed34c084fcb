/*
 * A BaseTask that registers one shared SensorEventListener, taken from the injected holder, on a
 * single sensor from the SensorManager. isSupported looks up that sensor and stores it. start uses
 * the stored sensor, so until isSupported has found one, start returns false. stop unregisters the
 * same listener. label returns a string from the private block decoder, and the static
 * stateCurrent and stateNext counters are advanced modulo 128 across the methods, with their
 * parity choosing branches.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

public final class SensorListenerTask extends BaseTask {
    private static int stateCurrent = 0;
    private static int stateNext = 1;
    /**
     * Round keys for the block decoder: key3 and key4 take part in updating the second char of
     * each pair, key1 and key2 the first.
     */
    private static char key1 = 0x032F;
    private static char key2 = 0xC8C8;
    private static char key3 = 0x9B29;
    private static char key4 = 0x9370;

    private SensorManager sensorManager;
    private ListenerHolder<SensorEventListener> listenerRegistry;
    /**
     * Set by isSupported and read by start. It stays null until isSupported has found a sensor.
     */
    private Sensor sensor;

    public SensorListenerTask(SensorManager sensorManager, SensorListenerHolder registry) {
        this.sensorManager = sensorManager;
        this.listenerRegistry = registry;
    }

    @Override
    public final String label() {
        int next = stateNext + 41;
        stateCurrent = next % 128;
        // The parity of next picks the length passed to the decoder. With stateNext at 1, next is
        // 42, which is even, so Color.alpha(0) + 13, that is 13, is used.
        String result = unscramble("", next % 2 != 0 ? 94 >> Color.alpha(1) : Color.alpha(0) + 13).intern();
        stateCurrent = (stateNext + 31) % 128;
        return result;
    }

    @Override
    public final boolean isSupported() {
        // The parity of next picks the sensor type. With stateNext at 1, next is 60, which is
        // even, so the accelerometer is requested.
        int next = stateNext + 59;
        stateCurrent = next % 128;
        if (next % 2 != 0) {
            sensor = sensorManager.getDefaultSensor(0);
        } else {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // A sensor that is found stays in the field for start, and the task reports itself
        // supported.
        if (sensor != null)
            return true;
        int after = stateNext + 45;
        stateCurrent = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final boolean start(@NonNull TaskEnvironment environment) {
        // The base class decides first whether starting is allowed. If it returns false,
        // registration is skipped entirely.
        boolean result = super.start(environment);
        if (!result) return false;
        if (sensor != null) {
            stateCurrent = (stateNext + 41) % 128;
            // The environment must be a SensorEnvironment, otherwise this cast throws
            // ClassCastException.
            SensorEnvironment benv = (SensorEnvironment) environment;
            long maxBatchReportLatencyUs = -1;
            int n = benv.getSamplingRate();
            int powerSaveThresholdMs = benv.getMaxReportLatencyMillis();
            int samplingPeriod = 0;
            // A sampling rate of zero or below leaves samplingPeriod at 0, which SensorManager
            // treats as SENSOR_DELAY_FASTEST. The check also keeps the division below from
            // dividing by zero.
            if (n > 0) {
                int next = stateCurrent + 113;
                stateNext = next % 128;
                if (next % 2 == 0) {
                    samplingPeriod = (int) (18365 % n ^ 0x3E8L);
                } else {
                    // Turns a rate in events per second into a period in microseconds, dividing
                    // first in integers. n = 50 gives 1000 / 50 = 20, times 1000 = 20000. n = 3
                    // truncates to 333 * 1000 = 333000.
                    samplingPeriod = (int) (1000 / n * 1000L);
                }
            }
            // Converts milliseconds to microseconds for the batching latency argument, so 200 ms
            // becomes 200000.
            maxBatchReportLatencyUs = powerSaveThresholdMs * 1000;
            // Returns SensorManager's own result, so false means registration did not succeed.
            return sensorManager.registerListener(listenerRegistry.getListener(), sensor, samplingPeriod, (int) maxBatchReportLatencyUs);
        }
        return false;
    }


    @Override
    public final boolean stop() {
        stateNext = (stateCurrent + 39) % 128;
        // If the base class refuses to stop, the listener stays registered and false is returned.
        boolean result = super.stop();
        if (!result) {
            stateNext = (stateCurrent + 75) % 128;
            return false;
        }
        // Removes the listener from every sensor it is registered on. This is the same listener
        // object that start registered.
        sensorManager.unregisterListener(listenerRegistry.getListener());
        return true;
    }

    // Decodes an obfuscated string, two chars per 16-round block.
    private static String unscramble(String data, int inputLen) {
        char[] input = data != null ? data.toCharArray() : null;
        synchronized (BlockDecoderState.lock) {
            char[] output = new char[input.length];
            BlockDecoderState.index = 0;
            char[] v = new char[2];
            // Input is consumed two chars at a time, so its length is expected to be even.
            while (BlockDecoderState.index < input.length) {
                v[0] = input[BlockDecoderState.index++];
                v[1] = input[BlockDecoderState.index++];
                int sum = 0xE370;
                // Each of the 16 rounds updates the second char from the first, then the first
                // from the new second, and lowers sum by a fixed step. Compound subtraction on a
                // char wraps each result to 16 bits.
                for (int i = 0; i < 16; i++) {
                    v[1] -= (((v[0] << 4) + key3) ^ (v[0] + sum) ^ ((v[0] >>> 5) + key4));
                    v[0] -= (((v[1] << 4) + key1) ^ (v[1] + sum) ^ ((v[1] >>> 5) + key2));
                    sum -= 0x9E37;
                }
                output[BlockDecoderState.index - 2] = v[0];
                output[BlockDecoderState.index - 1] = v[1];
            }
            // Only the first inputLen chars are returned; any chars after that length are dropped.
            return new String(output, 0, inputLen);
        }
    }
}

/*
 * Holds one Bluetooth device sighting as a timed record: a device handle plus its major and minor
 * class numbers, with the record type and timestamp kept by the parent record. Equality and
 * hashing combine the parent's result with the device and both class numbers. The accessors,
 * equals, hashCode and toString also rewrite two static counters that every instance shares, so
 * reading one entry changes state seen by all the others. toString joins decoded label pieces with
 * the raw field values.
 */
package com.fenronor.jedai.core.internal;

import android.bluetooth.BluetoothDevice;
import android.view.ViewConfiguration;

public final class BluetoothDeviceEntry extends TimedRecord {
    private static int obfuscationState;
    /**
     * Mixed into every character that decode produces, together with the per-call key.
     */
    private static long xorKey = 2563091268768309207L;
    private static int obfuscationCounter = 1;

    /**
     * May be null; equals treats two null devices as equal, and hashCode hashes a null device as
     * 0.
     */
    private final BluetoothDevice device;
    private final int majorClass;
    private final int minorClass;

    public BluetoothDeviceEntry(long timestamp, BluetoothDevice device, int majorClass, int minorClass) {
        // Every entry passes the same fixed record type to the parent, so entries are told apart
        // by timestamp and their own fields.
        super(RecordType.TYPE, timestamp);
        this.device = device;
        this.majorClass = majorClass;
        this.minorClass = minorClass;
    }

    // XOR-decodes a string with a position-dependent key
    private static String decode(String source, int key) {
        // A null source leaves chars null, and the length read below then throws
        // NullPointerException, so callers must pass a non-null string.
        char[] chars = source != null ? source.toCharArray() : null;
        // The lock guards the shared key and index fields of XorDecodeState, so two decodes
        // running at once cannot interleave loop positions.
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] decoded = new char[chars.length];
            XorDecodeState.index = 0;
            while (true) {
                int index = XorDecodeState.index;
                if (index >= chars.length) {
                    return new String(decoded);
                }
                // Multiplication binds tighter than XOR, so each output char is input ^ (key *
                // index) ^ xorKey, and the casts keep only the low 16 bits; at index 0 the key
                // term is 0, so only xorKey alters the first char.
                decoded[index] = (char) (int) (chars[index] ^ XorDecodeState.key * index ^ xorKey);
                XorDecodeState.index++;
            }
        }
    }

    /**
     * Returns the stored device, which may be null, and advances the shared static counters around
     * the read.
     */
    public final BluetoothDevice getDevice() {
        int counter = obfuscationCounter + 21;
        int state = counter % 128;
        obfuscationState = state;
        if (counter % 2 != 0) {
            throw null;
        }
        BluetoothDevice device = this.device;
        state += 121;
        obfuscationCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return device;
    }

    /**
     * Returns majorClass unchanged; the only side effect is the rewrite of one shared static
     * counter.
     */
    public final int getMajorClass() {
        int counter = obfuscationCounter;
        int majorClass = this.majorClass;
        obfuscationState = (counter + 51) % 128;
        return majorClass;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check comes first, so x.equals(x) is true without reading any field.
        if (this == o) {
            return true;
        }
        if (o != null) {
            int counter = obfuscationCounter + 91;
            obfuscationState = counter % 128;
            if (counter % 2 != 0) {
                Class c = o.getClass();
                int unused = 98 / 0;
                if (BluetoothDeviceEntry.class != c) {
                    return false;
                }
            } else {
                Class c = o.getClass();
                // Compares exact classes rather than using instanceof, so any other TimedRecord
                // type is rejected before the cast below.
                if (BluetoothDeviceEntry.class != c) {
                    return false;
                }
            }
            if (super.equals(o)) {
                BluetoothDeviceEntry other = (BluetoothDeviceEntry) o;
                if (getMajorClass() != other.getMajorClass()) {
                    int next = obfuscationCounter + 47;
                    obfuscationState = next % 128;
                    if (next % 2 != 0) {
                        int unused = 29 / 0;
                    }
                    return false;
                }
                if (getMinorClass() != other.getMinorClass()) {
                    return false;
                }
                // Compares devices in a null-aware way: a non-null device is compared with equals,
                // two null devices count as equal, and null against non-null is unequal.
                if (getDevice() != null) {
                    obfuscationState = (obfuscationCounter + 107) % 128;
                    return getDevice().equals(other.getDevice());
                }
                if (other.getDevice() == null) {
                    obfuscationCounter = (obfuscationState + 29) % 128;
                    return true;
                }
                return false;
            }
            int next = obfuscationCounter + 77;
            obfuscationState = next % 128;
            if (next % 2 != 0) {
                return true;
            }
        }
        return false;
    }

    public final int getMinorClass() {
        int counter = obfuscationCounter + 75;
        int state = counter % 128;
        obfuscationState = state;
        if (counter % 2 != 0) {
            throw null;
        }
        int minorClass = this.minorClass;
        state += 11;
        obfuscationCounter = state % 128;
        return minorClass;
    }

    @Override
    public final int hashCode() {
        obfuscationState = (obfuscationCounter + 91) % 128;
        // Uses the usual 31-multiplier fold, ((super*31 + deviceHash)*31 + major)*31 + minor, and
        // overflow wraps silently; for example, super 1, no device, major 2 and minor 3 give 31,
        // then 961, then 29853, then 29856.
        int base = super.hashCode() * 31;
        int deviceHash;
        if (getDevice() != null) {
            obfuscationState = (obfuscationCounter + 103) % 128;
            deviceHash = getDevice().hashCode();
            obfuscationCounter = (obfuscationState + 99) % 128;
        } else {
            deviceHash = 0;
        }
        int withDevice = (base + deviceHash) * 31;
        int withMajor = (getMajorClass() + withDevice) * 31;
        return getMinorClass() + withMajor;
    }

    @Override
    public final String toString() {
        // Each label key comes from a ViewConfiguration timeout shifted right by 16, so any
        // timeout under 65536 ms adds nothing and the key is just the constant; the values are
        // read from the fields directly rather than through the accessors.
        String s = new StringBuilder()
                .append(decode("",
                (ViewConfiguration.getLongPressTimeout() >> 16) + 59743).intern()).append(device)
                .append(decode("",
                16127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()).append(majorClass)
                .append(decode("",
                9199 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()).append(minorClass).append('}')
                .toString();
        int counter = obfuscationCounter + 15;
        obfuscationState = counter % 128;
        if (counter % 2 != 0) {
            int unused = 95 / 0;
        }
        return s;
    }
}

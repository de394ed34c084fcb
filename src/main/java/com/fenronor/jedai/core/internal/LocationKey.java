/*
 * A key that adds an optional Location to the id and key type held by StateChangingKey. Equality
 * and hashing combine the base-class result with the location's own equals and hashCode. A
 * readable string form is built from a prefix decoded out of a static byte table, followed by the
 * location. The static counters are rewritten by each accessor and by equals, hashCode and
 * toString, and they select which branch the latter two take.
 */
package com.fenronor.jedai.core.internal;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Specialization of {@link StateChangingKey} for {@link Location}.
 */
public final class LocationKey extends StateChangingKey {
    /**
     * Shared by every instance and kept in the range 0 to 127 by the modulo-128 updates below.
     */
    private static int counter = 1;
    private static int savedCounter;
    /**
     * Read by decode only when encoded is null.
     */
    private static short[] shortData;
    private static byte[] encoded = {30, 78, -41, 68, -30, 79, 69, -14, 46, 67, -26, 71, -36, 69, -47, 79, -3,
            36, 78, -41, 68, -30, 79, 69, -14, 0};
    /**
     * charBase, indexBase and lengthBase are added to the matching decode arguments before use.
     */
    private static int charBase = 86212368;
    private static int indexBase = -801466214;
    private static int lengthBase = 110;
    /**
     * Referenced {@link Location} object.
     */
    private final Location location;

    /**
     * Public constructor.
     *
     * @param id         key id
     * @param location   referenced location, may be null
     * @param generateId selects the key type passed to the base class
     */
    public LocationKey(final long id,
            final Location location,
            final boolean generateId) {

        // true selects KeyType.GENERATED and false selects KeyType.DEFAULT; the id is passed
        // through unchanged.
        super(generateId ? KeyType.GENERATED : KeyType.DEFAULT, id);
        this.location = location;
    }

    /**
     * Returns the referenced location.
     *
     * @return referenced object
     */
    public Location getLocation() {
        // The field is returned as is, and the shared counter is reset from savedCounter on the
        // way out.
        int current = savedCounter;
        Location result = location;
        counter = (current + 33) % 128;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            int i = counter + 101;
            savedCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            // Requires exactly this class, so a subclass instance never compares equal, even with
            // the same id and location.
            if (LocationKey.class == o.getClass()) {
                if (!super.equals(o)) {
                    counter = (savedCounter + 7) % 128;
                    return false;
                }
                LocationKey locationKey = (LocationKey) o;
                // The locations are compared with Location.equals. Two null locations count as
                // equal, and exactly one null counts as unequal.
                if (getLocation() != null) {
                    return getLocation().equals(locationKey.getLocation());
                }
                if (locationKey.getLocation() == null) {
                    return true;
                }
                int i2 = savedCounter + 101;
                counter = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i;
        int hashCode2;
        int i3 = counter + 89;
        savedCounter = i3 % 128;
        // The parity of counter plus 89 picks the formula. For example, counter 1 gives 90, which
        // is even, so the else branch computes 31 times the base hash plus the location hash.
        if (i3 % 2 != 0) {
            // For an int, Java masks the shift distance to its low five bits, so shifting by 50
            // moves the value right by 18.
            hashCode = super.hashCode() >>> 50;
            if (getLocation() == null) {
                i = 0;
            } else {
                hashCode2 = getLocation().hashCode();
                i = hashCode2;
                counter = (savedCounter + 79) % 128;
            }
        } else {
            hashCode = super.hashCode() * 31;
            if (getLocation() == null) {
                i = 0;
            } else {
                hashCode2 = getLocation().hashCode();
                i = hashCode2;
                counter = (savedCounter + 79) % 128;
            }
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The string is an interned decoded prefix, then the location's own toString (or "null"),
        // then a closing brace.
        String str = new StringBuilder().append(decode((byte) (-63 - ExpandableListView.getPackedPositionGroup(0L)), -86212292 - View.resolveSize(0, 0), 801466214 - TextUtils.getOffsetAfter("", 0), -85 - TextUtils.indexOf("", '0', 0), (short) (-16 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern()).append(location).append('}').toString();
        int i = counter + 5;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Decodes a string from the encoded tables.
     */
    private static String decode(byte key, int charOffset, int index, int length, short shift) {
        String str;
        // All work runs under DecoderState.LOCK because the decoder state is held in shared static
        // fields.
        synchronized (DecoderState.LOCK) {
            StringBuilder sb = new StringBuilder();
            int base = lengthBase;
            int count = length + base;
            int lengthFromData;
            // If length plus lengthBase equals -1, the real length is read from the table at
            // indexBase plus index.
            if (count == -1) {
                lengthFromData = 1;
            } else {
                lengthFromData = 0;
            }
            if (lengthFromData != 0) {
                byte[] bArr = encoded;
                if (bArr != null) {
                    count = (byte) (bArr[indexBase + index] + base);
                } else {
                    count = (short) (shortData[indexBase + index] + base);
                }
            }
            if (count > 0) {
                DecoderState.position = index + count - 2 + indexBase + lengthFromData;
                DecoderState.key = key;
                // The first character comes straight from charOffset plus charBase. Each later
                // character is the previous one plus the table entry, offset by shift and XORed
                // with key, reading the table backwards from position.
                sb.append(DecoderState.current = (char) (charOffset + charBase));
                DecoderState.previous = DecoderState.current;
                for (DecoderState.step = 1; DecoderState.step < count; DecoderState.step++) {
                    byte[] bArr = encoded;
                    if (bArr != null) {
                        byte b = bArr[DecoderState.position--];
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (b + shift) ^ DecoderState.key));
                    } else {
                        short s = shortData[DecoderState.position--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (s + shift) ^ DecoderState.key));
                    }
                    sb.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                }
            }
            // If the computed count is zero or negative, the loop never runs and an empty string
            // is returned.
            str = sb.toString();
        }
        return str;
    }
}

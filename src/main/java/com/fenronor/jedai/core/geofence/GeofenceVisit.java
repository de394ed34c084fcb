/*
 * Immutable record of one stay at a geofenced place, holding the place, the enter and exit
 * timestamps, and the distances taken at entry and exit. Equality and hashing use only the place
 * and the two timestamps. toString joins three labels produced by the static decode routine with
 * the place and both timestamps. decode locks fq.setVersion and uses fq's static fields as its
 * working state for the whole call.
 */
package com.fenronor.jedai.core.geofence;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.GeofencePlace;
import com.fenronor.jedai.core.internal.fq;

import java.io.Serializable;

public class GeofenceVisit implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Eighteen round keys: entries 0 to 15 are mixed in one per round, and entries 16 and 17 are
     * XORed into the halves after the last round. decode reads only a clone, so
     * fq.clearVersion(int[]) can never change this array.
     */
    private static int[] stringKey = {-1588701778, 1106462816, 862344832, -411894514, -27253366, -2048316839, 2014849292,
            1416589386, 1805940463, -1308369242, 1126536943, 871277053, 751330803, -1233633561, -1817113248, 1914718952,
            497600628, -1252651883};
    private final GeofencePlace mGeofencePlace;
    private final long mEnterTimestamp;
    private final long mExitTimestamp;
    private final double mEnterDistance;
    private final double mExitDistance;

    /**
     * Arguments are stored as given, and a null place is not rejected here. equals and hashCode
     * would then throw NullPointerException.
     */
    public GeofenceVisit(@NonNull GeofencePlace geofencePlace, long enterTimestamp, long exitTimestamp, double enterDistance, double exitDistance) {
        this.mGeofencePlace = geofencePlace;
        this.mEnterTimestamp = enterTimestamp;
        this.mExitTimestamp = exitTimestamp;
        this.mEnterDistance = enterDistance;
        this.mExitDistance = exitDistance;
    }

    /**
     * This accessor returns the exit timestamp, and getVersion returns the entry timestamp.
     * getSize1 and setVersion return the exit and entry distances.
     */
    public final long PlaceV1$Manifest() {
        return this.mExitTimestamp;
    }

    public final GeofencePlace clearVersion() {
        return this.mGeofencePlace;
    }

    public final double getSize1() {
        return this.mExitDistance;
    }

    public final long getVersion() {
        return this.mEnterTimestamp;
    }

    public final double setVersion() {
        return this.mEnterDistance;
    }

    @NonNull
    public String toString() {
        return new StringBuilder()
                .append(decode(new int[]{-96247680, 567668939, -2064642921, -1193668063, 403895201, -1063836457,
                        -1823994693, -1350691124, -2097889946, -1786246210, 2089083564, 715967162, 357677423, 2126373225,
                        -1175304350, -169743958}, 29 - Color.blue(0)).intern())
                .append(this.mGeofencePlace)
                .append(decode(new int[]{-1023248637, -1186154822, 396216014, -1504189316, 891450325, 434772585,
                        2119284500, -547833008, 1172513932, 343476809}, 18 - TextUtils.indexOf("", "", 0)).intern())
                .append(this.mEnterTimestamp)
                .append(decode(new int[]{-1023248637, -1186154822, -1965341485, 1699977013, -116245414, -1755794170,
                        269560145, 836441068, -1175304350, -169743958},
                        17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())
                .append(this.mExitTimestamp)
                .append('}')
                .toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GeofenceVisit geofenceVisit = (GeofenceVisit) obj;
        // Distances are left out, so two visits with an equal place and equal times but different
        // distances compare equal, which matches hashCode.
        if (this.mEnterTimestamp != geofenceVisit.mEnterTimestamp || this.mExitTimestamp != geofenceVisit.mExitTimestamp) {
            return false;
        }
        return this.mGeofencePlace.equals(geofenceVisit.mGeofencePlace);
    }

    public int hashCode() {
        int hashCode = this.mGeofencePlace.hashCode() * 31;
        long enterTimestamp = this.mEnterTimestamp;
        // Each long is folded by XORing its high 32 bits into its low 32 before the cast. For
        // example, an entry time of 0x100000001 becomes 0x100000000, and its int cast is 0.
        int result = (hashCode + ((int) (enterTimestamp ^ (enterTimestamp >>> 32)))) * 31;
        long exitTimestamp = this.mExitTimestamp;
        return result + ((int) (exitTimestamp ^ (exitTimestamp >>> 32)));
    }

    // Decodes an obfuscated string constant, two ints per block, using the shared state in fq.
    private static String decode(int[] data, int length) {
        // The lock spans the whole call because fq.getSize1, fq.clearVersion and
        // fq.PlaceV1$Manifest are static fields serving as the index and the two block halves.
        // Unlocked concurrent callers would overwrite them.
        synchronized (fq.setVersion) {
            char[] block = new char[4];
            // Each int yields two chars, so data needs an even length and length must not exceed 2
            // * data.length. Only the first length chars are returned.
            char[] out = new char[data.length << 1];
            int[] roundKeys = stringKey.clone();
            fq.getSize1 = 0;
            while (true) {
                int index = fq.getSize1;
                if (index >= data.length) {
                    return new String(out, 0, length);
                }
                int word = data[index];
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (data[index + 1] >> 16);
                index++;
                char c3 = block[3] = (char) data[index];
                fq.clearVersion = (c0 << 16) + c1;
                fq.PlaceV1$Manifest = (c2 << 16) + c3;
                fq.clearVersion(roundKeys);
                // In each of the sixteen rounds, the left half is XORed with that round's key and
                // passed through fq.clearVersion(int). The result is XORed with the right half,
                // and the halves swap.
                for (int round = 0; round < 16; round++) {
                    int next = fq.clearVersion(fq.clearVersion ^= roundKeys[round]) ^ fq.PlaceV1$Manifest;
                    int previous = fq.clearVersion;
                    fq.clearVersion = next;
                    fq.PlaceV1$Manifest = previous;
                }
                // The last round's swap is undone here, then keys 16 and 17 are XORed into the
                // halves before they are split back into four chars.
                int left = fq.clearVersion;
                int right = fq.clearVersion = fq.PlaceV1$Manifest;
                fq.PlaceV1$Manifest = left;
                int low = left ^ roundKeys[16];
                fq.PlaceV1$Manifest = low;
                int high = right ^ roundKeys[17];
                fq.clearVersion = high;
                block[0] = (char) (high >>> 16);
                block[1] = (char) high;
                block[2] = (char) (low >>> 16);
                block[3] = (char) low;
                fq.clearVersion(roundKeys);
                int position = fq.getSize1;
                out[position << 1] = block[0];
                out[(position << 1) + 1] = block[1];
                out[(position << 1) + 2] = block[2];
                out[(position << 1) + 3] = block[3];
                // With 16 ints the loop runs 8 times, writes 32 chars, and then returns on the
                // next check.
                fq.getSize1 = position + 2;
            }
        }
    }
}

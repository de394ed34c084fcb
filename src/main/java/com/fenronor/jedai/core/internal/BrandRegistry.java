/*
 * Keeps a fixed table of brand handlers keyed by small integer ids and hands them out by id. The
 * constructor stores the radius provider, polygon and clock, then registers handlers for ids 0, 1
 * and 2. Each handler is built with this registry and the same three collaborators, so handlers
 * can reach back into it. getBrand is the lookup path, and an unregistered id raises
 * IllegalArgumentException. That exception's message comes from the private decode routine, which
 * rebuilds a string from a slice of the static alphabet table.
 */
package com.fenronor.jedai.core.internal;

import android.annotation.SuppressLint;

import com.fenronor.jedai.core.common.SystemTime;

import java.util.HashMap;
import java.util.Map;

public final class BrandRegistry {

    // Control-flow counters left in by the obfuscation
    private static int flowState = 1;
    private static int flowSeed;
    private static char[] alphabet = {};

    private final RadiusProvider radius;
    private final PlaceV1$Polygon polygon;
    private final SystemTime systemTime;
    /**
     * Handler table filled once in the constructor and not modified afterwards in this class. It
     * is a HashMap with Integer keys rather than a SparseArray, which is why the constructor
     * suppresses the lint warning.
     */
    private final Map<Integer, BrandHandler> brands;

    @SuppressLint("UseSparseArrays")
    public BrandRegistry(RadiusProvider radius,
                         PlaceV1$Polygon polygon,
                         SystemTime systemTime) {
        brands = new HashMap<>();
        this.radius = radius;
        this.polygon = polygon;
        this.systemTime = systemTime;
        // Runs last so the three collaborator fields are already assigned when they are passed to
        // each handler; calling it earlier would give the handlers null collaborators.
        registerBrands();
    }

    private void registerBrands() {
        // Ids 0, 1 and 2 map to distinct handler classes; a second put with an existing id would
        // replace the earlier handler.
        brands.put(0, new PrimaryBrandHandler(this, radius, polygon, systemTime));
        brands.put(1, new SecondaryBrandHandler(this, radius, polygon, systemTime));
        brands.put(2, new TertiaryBrandHandler(this, radius, polygon, systemTime));
        int next = flowState + 59;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Restores a hidden string from a slice of the alphabet table: optional bit expansion, rotation, reversal and shift
    private static String decode(String flags, int[] layout, boolean reverse) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            String result;
            // Holding ArrayDecoderState.lock for the whole decode keeps the shared loop counter
            // ArrayDecoderState.index from being changed mid-loop by another decode that takes the
            // same lock.
            synchronized (ArrayDecoderState.lock) {
                // layout packs four values: the start offset into the alphabet, the slice length,
                // a delta subtracted from every char at the end, and a left-rotation count; it
                // must have at least four entries.
                int start = layout[0];
                int length = layout[1];
                int delta = layout[2];
                int rotation = layout[3];
                char[] table = alphabet;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (flagBytes != null) {
                    char[] expanded = new char[length];
                    ArrayDecoderState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ArrayDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is twice the input char, plus one when its flag byte is
                        // 1, minus the previous output char. For inputs 3 and 5 with flags 1 and 0
                        // this gives 7, then 10 - 7 = 3. flags must supply at least length bytes.
                        if (flagBytes[index] == 1) {
                            expanded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            expanded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = expanded[index];
                        index++;
                        ArrayDecoderState.index = index;
                    }
                    chars = expanded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Moves the first rotation chars to the end: with length 5 and rotation 2,
                    // abcde becomes cdeab.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayDecoderState.index = 0;
                    while (true) {
                        int index = ArrayDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ArrayDecoderState.index = index;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    ArrayDecoderState.index = 0;
                    while (true) {
                        int index = ArrayDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        // Subtracts the same delta from every char; a delta of zero or less skips
                        // this pass entirely.
                        chars[index] -= layout[2];
                        index++;
                        ArrayDecoderState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public BrandHandler getBrand(int brandId) {
        int next = flowSeed + 41;
        flowState = next % 128;
        if (next % 2 == 0) {
            brands.get(brandId);
            throw null;
        }
        // An id absent from the map, meaning any id other than 0, 1 or 2, raises
        // IllegalArgumentException instead of returning a null handler.
        if (brands.get(brandId) == null) {
            throw new IllegalArgumentException(decode(null, new int[]{}, true).intern());
        }
        BrandHandler brand = brands.get(brandId);
        flowState = (flowSeed + 39) % 128;
        return brand;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, because the cast to T is
     * erased at run time. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

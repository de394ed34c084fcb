/*
 * Turns a dotted metric name and a string or numeric value into hashed, numeric form. encode
 * passes the name to encodeName and the value to one of the encodeValue overloads, with
 * isCustomPrefix choosing the seed or scale. String items and most name segments go through
 * encodeMurmurhash.
 */
package com.fenronor.jedai.ms_encoding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

public class MsEncoding {
    private static double msScale = 0.4532761;
    private static double msCustomScale = 0.7587342;
    private static int msValueSeed = 79317931;
    private static int msCustumValueSeed = 85643719;
    private static int msNameSeed = 1232123;

    public static final class EncodingResult {
        private final String name;
        private final ArrayList<Double> values;

        public EncodingResult(String name, ArrayList<Double> values) {
            this.name = name;
            this.values = values;
        }

        public String getName() {
            return name;
        }

        public ArrayList<Double> getValues() {
            return values;
        }
    }

    public static EncodingResult encode(String name, String value, boolean isCustomPrefix) {
        String encodedName = encodeName(name);
        ArrayList<Double> encodedValue = encodeValue(value, isCustomPrefix);
        return new EncodingResult(encodedName, encodedValue);
    }

    public static EncodingResult encode(String name, double value, boolean isCustomPrefix) {
        String encodedName = encodeName(name);
        ArrayList<Double> encodedValue = encodeValue(value, isCustomPrefix);
        return new EncodingResult(encodedName, encodedValue);
    }

    private static ArrayList<Double> encodeValue(double value, boolean isCustomPrefix) {
       double scale = isCustomPrefix ? msCustomScale : msScale;
       ArrayList<Double> list = new ArrayList<>();
       // Numeric values are scaled, not hashed. For example, 10 without the custom prefix gives 10
       // × 0.4532761 = 4.532761 as the only list element.
       list.add(value * scale);
       return list;
    }

    private static ArrayList<Double> encodeValue(String value, boolean isCustomPrefix) {
        // Commas separate items and whitespace-only items are skipped, so "a, ,b" yields two
        // hashes and an empty string yields an empty list.
        String[] splitValue = value.split(",");
        ArrayList<Double> encodedValue = new ArrayList<>();
        int seed = isCustomPrefix ? msCustumValueSeed : msValueSeed;
        for (String val : splitValue) {
            String trimmedName = val.trim();
            if (trimmedName.length() > 0) {
                encodedValue.add((double) encodeMurmurhash(trimmedName, seed));
            }
        }
        return encodedValue;
    }

    private static long encodeMurmurhash(String name, int seed) {
        int hash = MurmurHash.murmurhash3_x86_32(name, 0, name.length(), seed);
        // Masking keeps the 32 hash bits as an unsigned value, so a hash of -1 becomes 4294967295.
        return hash & 0xffffffffL;
    }

    private static String encodeName(String name) {
        List<String> parts = Arrays.asList(name.split("\\."));
        StringBuilder encodedName = new StringBuilder("P");
        ListIterator<String> iterator = parts.listIterator();
        while(iterator.hasNext()) {
            String part = iterator.next();
            // The second segment and any daily, weekly or monthly segment stay readable; all
            // others are hashed. For "a.b.weekly" the result is "P", then hash(a), then
            // ".b.weekly", with no dot after the P.
            if (iterator.previousIndex() == 1 || part.equals("daily") || part.equals("weekly") || part.equals("monthly")) {
                encodedName.append(part).append(".");
            } else {
                encodedName.append(encodeMurmurhash(part, msNameSeed)).append(".");
            }
        }
        // Drops the trailing dot. Because split discards trailing empty segments, a name made only
        // of dots leaves just "P" and returns an empty string.
        return encodedName.subSequence(0, encodedName.length() - 1).toString();
    }
}

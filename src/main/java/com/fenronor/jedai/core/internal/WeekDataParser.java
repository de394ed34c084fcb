/*
 * Turns a delimited string into an insertion-ordered map of string keys and values. splitToMap
 * does the work and parse wraps it. Both delimiter strings come from decode, which builds text
 * from the encodedChars table under a shared lock. The static counters are rewritten on each call.
 */
package com.fenronor.jedai.core.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class WeekDataParser {
    private static int flowCounter = 1;
    private static int flowIndex = 0;
    private static char[] encodedChars = {'>', 'g'};

    // Splits the input into entries, then each entry into a key and a value.
    private static final Map<String, String> splitToMap(String str) {
        Iterable parts = (Iterable) StringsKt.F(str, new String[]{decode(true, new int[]{}, "").intern()});
        // The list is pre-sized from the number of top-level parts and receives one list per part.
        ArrayList arrayList = new ArrayList(CollectionsKt.g(parts));
        Iterator it = parts.iterator();
        flowIndex = (flowCounter + 37) % 128;
        while (it.hasNext()) {
            flowIndex = (flowCounter + 45) % 128;
            arrayList.add(StringsKt.F((String) it.next(), new String[]{decode(true, new int[]{}, "").intern()}));
        }
        // The capacity is derived from the entry count but is never below 16.
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.g(arrayList)), 16));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            int i = flowIndex + 99;
            flowCounter = i % 128;
            // Both branches call next, so the character test does not change which entry is read.
            List list = (List) ((i % 2 != 0 ? 'L' : '@') == '@' ? it2.next() : it2.next());
            // Any entry list with fewer than two elements makes get(1) throw
            // IndexOutOfBoundsException, and elements after the second are ignored.
            Pair pair = TuplesKt.to(list.get(0), list.get(1));
            // For a repeated key, the later value replaces the earlier one, and the key keeps its
            // first position in iteration order.
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }

    public static final Map<String, String> parse(String str) {
        int i = flowCounter + 97;
        flowIndex = i % 128;
        // On the first call, flowCounter 1 gives i = 98, which is even, so the normal path runs.
        // An odd i runs the split and then throws NullPointerException via throw null.
        if ((i % 2 != 0 ? (char) 2 : 'W') != 'W') {
            splitToMap(str);
            throw null;
        }
        Map<String, String> result = splitToMap(str);
        // The counter is updated only after a successful parse.
        flowCounter = (flowIndex + 119) % 128;
        return result;
    }

    /**
     * Reads params as offset, length, shift and rotation, and copies length characters of
     * encodedChars starting at offset. It then applies, in order, the optional byte-driven
     * rebuild, the rotation, the optional reversal and the shift.
     */
    private static String decode(boolean reverse, int[] params, String input) {
        try {
            // ISO-8859-1 maps each character to one byte, so byte i lines up with character i. The
            // input must hold at least length characters, or the loop indexes past the array.
            byte[] bytes = input != null ? input.getBytes("ISO-8859-1") : null;
            synchronized (ByteDecoderState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] key = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(key, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    char previous = 0;
                    ByteDecoderState.position = 0;
                    while (ByteDecoderState.position < length) {
                        if ((bytes[ByteDecoderState.position] == 1 ? (char) 14 : 'Z') != 14) {
                            // Each output character is twice the table character minus the
                            // previous output character, so 40 with a previous value of 30 gives
                            // 50. The next line adds 1 when the byte is 1, giving 51.
                            decoded[ByteDecoderState.position] = (char) ((chars[ByteDecoderState.position] << 1) - previous);
                        } else {
                            decoded[ByteDecoderState.position] = (char) (((chars[ByteDecoderState.position] << 1) + 1) - previous);
                        }
                        previous = decoded[ByteDecoderState.position];
                        ByteDecoderState.position++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This rotates left by rotation places, so abc with rotation 1 becomes bca.
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ByteDecoderState.position = 0;
                    while (true) {
                        if ((ByteDecoderState.position < length ? ' ' : '?') == '?') {
                            break;
                        }
                        reversed[ByteDecoderState.position] = chars[(length - ByteDecoderState.position) - 1];
                        ByteDecoderState.position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ByteDecoderState.position = 0;
                    while ((ByteDecoderState.position < length ? (char) 21 : 'X') == 21) {
                        // Subtracts the shift from every character, wrapping within the char
                        // range.
                        chars[ByteDecoderState.position] = (char) (chars[ByteDecoderState.position] - params[2]);
                        ByteDecoderState.position++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. This throw only satisfies the compiler, and the
            // original throwable, including a checked encoding exception, propagates unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception passes through without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

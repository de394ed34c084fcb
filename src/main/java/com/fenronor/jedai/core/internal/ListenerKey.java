/*
 * Pairs a listener type with a long value as an immutable key whose equality and hash depend on
 * both fields. equals checks the exact class, then the value, then the listener by reference.
 * hashCode mixes the listener's hash with the standard long hash of the value. toString places
 * both fields between literals produced by decodeChars. The getters also rewrite two shared static
 * counters, and equals and hashCode read the fields through these getters.
 */
package com.fenronor.jedai.core.internal;

public class ListenerKey {
    private final ListenerType listener;
    private final long value;
    /**
     * Both fields are stored as given; a null listener is accepted here, but hashCode then calls
     * hashCode on it and throws NullPointerException.
     */
    public ListenerKey(ListenerType listener, long value) {
        this.listener = listener;
        this.value = value;
    }

    public final long getValue() {
        long value1 = value;
        int i = stateB + 1;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return value1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            stateB = (stateA + 101) % 128;
            return true;
        }
        // Uses getClass rather than instanceof, so a ListenerKey never equals a subclass instance
        // such as TimedFloatPair, which keeps equals symmetric with the subclass's own class
        // check.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ListenerKey that = (ListenerKey) other;
        // A differing value ends the comparison as false before the listener is looked at.
        if (getValue() != that.getValue()) {
            stateA = (stateB + 65) % 128;
            return false;
        }
        // Listener types are compared by reference (==), not with equals.
        if (getListener() == that.getListener()) {
            return true;
        }
        int i = stateB + 123;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return false;
    }

    public final ListenerType getListener() {
        int i = stateB + 19;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return listener;
    }

    @Override
    public int hashCode() {
        stateA = (stateB + 1) % 128;
        // Returns 31 times the listener hash plus the value folded to 32 bits by XOR of its high
        // and low halves; for example, value 0x100000002 folds to 1 ^ 2 = 3.
        int result = getListener().hashCode() * 31 + (int) (getValue() ^ (getValue() >>> 32));
        int i = stateA + 45;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The listener and value are placed between two decoded literals, and a closing brace ends
        // the text.
        sb.append(decodeChars(false, new int[]{}, "").intern())
                .append(listener)
                .append(decodeChars(false, new int[]{}, "").intern())
                .append(value)
                .append('}');
        stateB = (stateA + 91) % 128;
        return sb.toString();
    }
    /**
     * Static counters rewritten as a side effect by the methods; no returned value is computed
     * from them.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    // Decodes an obfuscated string from the encoded table.
    private static String decodeChars(boolean reverse, int[] offsets, String text) {
       try {
          byte[] bits = text != null ? text.getBytes("") : null;
          // The loop counter is the shared IntState.index field, so the whole decode holds
          // IntState.lock to keep concurrent callers from moving each other's position.
          synchronized (IntState.lock) {
             // offsets holds four ints: the start in encoded, the output length, an amount
             // subtracted from each char, and a left-rotation count.
             int start = offsets[0];
             int length = offsets[1];
             int shift = offsets[2];
             int rotation = offsets[3];
             char[] chars = encoded;
             char[] out = new char[length];
             System.arraycopy(chars, start, out, 0, length);
             if (bits != null) {
                char[] decoded = new char[length];
                IntState.index = 0;
                char previous = '\0';
                // Each char becomes twice the input char minus the previous decoded char, plus one
                // where the matching byte is 1; for example, input 5, previous 3 and byte 1 give
                // 10 + 1 - 3 = 8.
                while (IntState.index < length) {
                   int index = IntState.index;
                   if (bits[index] == 1) {
                      decoded[index] = (char) ((out[index] << 1) + 1 - previous);
                   } else {
                      decoded[index] = (char) ((out[index] << 1) - previous);
                   }
                   previous = decoded[index];
                   IntState.index = index + 1;
                }
                out = decoded;
             }

             // Rotates left by rotation places; with length 5 and rotation 2, abcde becomes cdeab.
             if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - rotation, rotation);
                System.arraycopy(copy, rotation, out, 0, length - rotation);
             }

             if (reverse) {
                char[] reversed = new char[length];
                IntState.index = 0;

                while (IntState.index < length) {
                   reversed[IntState.index] = out[(length - IntState.index) - 1];
                   ++IntState.index;
                }

                out = reversed;
             }

             if (shift > 0) {
                IntState.index = 0;
                while (IntState.index < length) {
                   // Subtracts offsets[2], the same value read into shift, from every char.
                   out[IntState.index] -= offsets[2];
                   ++IntState.index;
                }
             }
             return new String(out);
          }
       } catch (Throwable e) {
          // rethrow always throws, so any checked or unchecked failure reaches the caller
          // unchanged and this throw is never reached.
          throw rethrow(e);
       }
    }
    private static char[] encoded = {};

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as-is without
        // being wrapped.
        throw (T) thrown;
    }
}

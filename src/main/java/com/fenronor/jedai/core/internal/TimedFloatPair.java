/*
 * Extends ListenerKey with two float readings under the fixed FLOAT_PAIR listener type, so the
 * inherited long value sits alongside primary and secondary. equals first applies the parent check
 * on value and type, then compares both floats with Float.compare. hashCode builds on the parent
 * hash using the float bit patterns in the same 31-multiplier style. toString places both floats
 * between literals built by decodeText. The getters rewrite two shared static counters, and no
 * returned value is computed from those counters.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.view.ViewConfiguration;

public final class TimedFloatPair extends ListenerKey {
    private final float primary;
    private final float secondary;
    public TimedFloatPair(long value, float primary, float secondary) {
        // The listener type is always FLOAT_PAIR, so keys differ only by value and the two floats.
        super(ListenerType.FLOAT_PAIR, value);
        this.primary = primary;
        this.secondary = secondary;
    }
    private static char[] table = {};
    /**
     * Both flags start true, so decodeText uses its first branch, which reads the bytes of text.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    private float getPrimary() {
        int i = stateA + 73;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return primary;
    }
    /**
     * Subtracted from every char looked up in table.
     */
    private static int decodeKey = 172;

    private float getSecondary() {
        int i = stateA + 89;
        stateB = i % 128;
        float secondary = this.secondary;
        if (i % 2 != 0) {
            int unused = 31 / 0;
        }
        stateB = (stateA + 123) % 128;
        return secondary;
    }
    private static int stateA = 1;
    private static int stateB = 0;
    // Decodes an obfuscated string by looking up reversed indices in the table.
    private static String decodeText(String text, int[] shifts, String text2, int keyParam) {
      try {
         char[] charArray = text2 != null ? text2.toCharArray() : null;
         byte[] bytes = text != null ? text.getBytes("") : null;
         // The length and index counters are shared IntPair fields, so the decode holds
         // IntPair.lock throughout.
         synchronized (IntPair.lock) {
            char[] chars = table;
            int key = decodeKey;
            char[] out;
            // Chooses the source from the flags: the bytes of text, the chars of text2, or shifts.
            // Each source is read in reverse order.
            if(flagB) {
               out = new char[IntPair.length = bytes.length];
               IntPair.index = 0;

               while(IntPair.index < IntPair.length) {
                  // The table index is the source element plus keyParam, and the result is that
                  // entry minus decodeKey; for example, byte 3 with keyParam 127 reads table[130]
                  // and subtracts 172.
                  out[IntPair.index] = (char)(chars[bytes[IntPair.length - 1 - IntPair.index] + keyParam] - key);
                  ++IntPair.index;
               }
            } else if(flagA) {
               out = new char[IntPair.length = charArray.length];
               IntPair.index = 0;

               while(IntPair.index < IntPair.length) {
                  // Unlike the first branch, the second and third branches subtract keyParam from
                  // the element instead of adding it.
                  out[IntPair.index] = (char)(chars[charArray[IntPair.length - 1 - IntPair.index] - keyParam] - key);
                  ++IntPair.index;
               }
            } else {
               out = new char[IntPair.length = shifts.length];
               IntPair.index = 0;

               while(IntPair.index < IntPair.length) {
                  out[IntPair.index] = (char)(chars[shifts[IntPair.length - 1 - IntPair.index] - keyParam] - key);
                  ++IntPair.index;
               }
            }

            return new String(out);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public final String toString() {
      StringBuilder sb=new StringBuilder();
      // Primary and secondary are placed between two decoded literals, and a closing brace ends
      // the text.
      sb.append(decodeText("", null, null, 127 - Color.red(0)).intern()).append(primary).append(decodeText("", null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127).intern()).append(secondary).append('}');
      stateA = (stateB + 93) % 128;
      return sb.toString();

   }

   @Override
   public final boolean equals(Object other) {
      int counter = stateB;
      stateA = (counter + 53) % 128;
      if (this == other) {
         stateA = (counter + 3) % 128;
         return true;
      } else if (other != null) {
         counter += 75;
         stateA = counter % 128;
         if (counter % 2 == 0) {
            throw null;
         }
         // The exact-class check keeps equals symmetric with ListenerKey, which also refuses other
         // classes.
         if (getClass() == other.getClass()) {
            // The parent check compares value and listener type before the floats are looked at.
            if (!super.equals(other)) {
               stateB = (stateA + 37) % 128;
               int i = stateB + 19;
               stateA = i % 128;
               if (i % 2 == 0) {
                  throw null;
               }
               return false;
            } else {
               TimedFloatPair that = (TimedFloatPair) other;
               // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
               // ==.
               if (Float.compare(that.getPrimary(), getPrimary()) != 0) {
                  stateB = (stateA + 119) % 128;
                  return false;
               } else {
                  return Float.compare(that.getSecondary(), getSecondary()) == 0;
               }
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      stateB = (stateA + 113) % 128;
      // Computes (parent hash * 31 + primary bits) * 31 + secondary bits; for example, parent hash
      // 2 with both floats zero gives (62 + 0) * 31 + 0 = 1922.
      int baseHash = super.hashCode() * 31;
      int hash2;
      // Both 0.0f and -0.0f compare equal to 0.0f and contribute 0, while NaN differs from zero
      // and contributes its canonical bits from floatToIntBits.
      if (getPrimary() != 0.0f) {
         int i = stateA + 103;
         stateB = i % 128;
         hash2 = Float.floatToIntBits(getPrimary());
         if (i % 2 != 0) {
            int unused = 77 / 0;
         }
         stateB = (stateA + 97) % 128;
      } else {
         hash2 = 0;
      }

      int miniHash = hash2 + baseHash;
      int hash4;
      miniHash = miniHash * 31;
      if (getSecondary() != 0.0f) {
         hash4 = Float.floatToIntBits(getSecondary());
         stateB = (stateA + 51) % 128;
      } else {
         stateA = (stateB + 11) % 128;
         hash4 = 0;
      }

      miniHash = hash4 + miniHash;
      return miniHash;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so checked exceptions from getBytes escape decodeText
      // unchanged.
      throw (T) thrown;
   }
}

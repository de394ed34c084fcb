/*
 * Immutable latitude/longitude pair: add returns a new instance with the offsets summed in, the
 * getters return the stored values, and toString surrounds the two numbers with text fragments
 * rebuilt by decodeString from the static char table. Every public method also steps two static
 * counters that all instances share. Each step takes a counter, adds a constant and keeps the
 * result in 0..127 with modulo 128. The counters are static and unsynchronized, so concurrent
 * calls on any instances interleave their updates.
 */
package com.fenronor.jedai.core.geohash;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fenronor.jedai.core.internal.IntState;


@Keep
public class LatLong {

  // Counters updated on each call; only used for opaque branch checks.
  private static int versionCounter;

  /**
   * The unchecked cast lets any Throwable, checked or not, escape without a throws clause. The
   * RuntimeException return type only lets callers write "throw rethrow(th)" so the compiler sees
   * the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T{
    throw (T) th;
  }

  /**
   * Both coordinates are final, so an instance never changes after construction.
   */
  private final double latitude;
  private final double longitude;

  /**
   * Starts at 1 from the static block; getLat and getLon write it, while add and toString read it
   * to derive versionCounter.
   */
  private static int stateCounter;
  public LatLong(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  // Decodes a string from the char table using the given offset, length, shift and rotation.
  private static String decodeString(boolean reverse, int[] params, String mask) {
    // params holds, in order, the table offset, the output length, a per-char subtraction and a
    // rotation count. The steps run in a fixed order: pair decoding, rotation, reversal,
    // subtraction.
    try {
      byte[] bits = (byte[]) (mask != null ? mask.getBytes("") : mask);
      String result;
      // The loop index lives in the static IntState.index, so the whole decode holds IntState.LOCK
      // to keep other users of that shared index from moving it mid-loop.
      synchronized (IntState.LOCK) {
        int offset = params[0];
        int length = params[1];
        int subtract = params[2];
        int rotation = params[3];
        char[] table = LatLong.charTable;
        char[] chars = new char[length];
        // offset plus length must stay within charTable, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, chars, 0, length);
        if (bits != null) {
          char[] decoded = new char[length];
          IntState.index = 0;
          char previous = '\0';
          while (true) {
            int index = IntState.index;
            if (index >= length) {
              break;
            }
            // Each output char is twice its table char, plus 1 where the mask byte is 1, minus the
            // previous output char. Example with table chars {5, 7} and bytes {1, 0}: 10+1-0 = 11,
            // then 14-11 = 3.
            if (bits[index] == 1) {
              decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
            } else {
              decoded[index] = (char) ((chars[index] << 1) - previous);
            }
            previous = decoded[index];
            index++;
            IntState.index = index;
          }
          chars = decoded;
        }
        // Left rotation: chars from position rotation onward move to the front, and the first
        // rotation chars go to the end. With "abcde" and rotation 2 the result is "cdeab".
        // rotation must not exceed length.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int rest = length - rotation;
          System.arraycopy(copy, 0, chars, rest, rotation);
          System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Reversal runs after rotation, so swapping these two steps would give a different string.
        if (reverse) {
          char[] reversed = new char[length];
          IntState.index = 0;
          while (true) {
            int index = IntState.index;
            if (index >= length) {
              break;
            }
            reversed[index] = chars[length - index - 1];
            index++;
            IntState.index = index;
          }
          chars = reversed;
        }
        // The same value is taken off every char at the end; zero or negative values skip the
        // step.
        if (subtract > 0) {
          IntState.index = 0;
          while (true) {
            int index = IntState.index;
            if (index >= length) {
              break;
            }
            chars[index] -= params[2];
            index++;
            IntState.index = index;
          }
        }
        result = new String(chars);
      }
      return result;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Keep
  public LatLong add(double latitudeOffset, double longitudeOffset) {

    // Sums each component with no wrapping or clamping. For example, (10, 20) with offsets (1.5,
    // -30) gives (11.5, -10).
    LatLong latLong = new LatLong(latitude + latitudeOffset, longitude + longitudeOffset);
    versionCounter = (stateCounter + 109) % 128;
    return latLong;
  }

  @Keep
  public double getLat() {

    int counter = versionCounter;
    double temp = latitude;
    int version = counter + 15;
    stateCounter = version % 128;
    if (version % 2 == 0) {
      int mutation = 83 / 0;
    }
    return temp;
  }

  @Keep
  public double getLon() {
    // With versionCounter 0 this sets stateCounter to 93 and versionCounter to (93 + 81) % 128 =
    // 46.
    int version = (versionCounter + 93) % 128;
    stateCounter = version;
    double temp = longitude;
    versionCounter = (version + 81) % 128;
    return temp;
  }

  static {
    stateCounter = 1;
  }
 
  @Override
  @NonNull
  @Keep
  public java.lang.String toString() {

    // The result is a decoded fragment, the latitude, a second fragment, the longitude and a final
    // fragment that is decoded in reverse. Each fragment is interned.
    StringBuilder sb = new StringBuilder();
    sb.append(decodeString(false, new int[]{}, "").intern());
    sb.append(latitude);
    sb.append(decodeString(false, new int[]{}, "").intern());
    sb.append(longitude);
    String temp = sb.append(decodeString(true, new int[]{}, "").intern()).toString();
    int version = stateCounter + 57;
    versionCounter = version % 128;
    if (version % 2 != 0) {
      throw null;
    }
    return temp;
  }

  /**
   * The source table that decodeString slices by offset and length.
   */
  private static char[] charTable = {

  };
}

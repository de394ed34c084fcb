/*
 * Represents one trip leg between two timestamped, located endpoints as a TripRecord. Besides the
 * inherited distance, it keeps its own distance and source and target tags. The constructor
 * derives the parent's location ids, coordinates and geohashes from the start and end pairs.
 * equals, hashCode and the accessors then read those stored fields, and many methods also update
 * two static counters shared by every instance.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.geohash.GeoHash;

public final class TripSegment extends TripRecord {
  private static int lastCounter;
  private static char keyA = (char) 43344;
  private static char keyB = (char) 31097;
  private static int counter = 1;
  private static char keyC = (char) 57538;
  private static char keyD = (char) 29283;

  /**
   * A second distance kept separately from the one passed to the parent; both equals and hashCode
   * include it.
   */
  private final double ownDistance;
  /**
   * Pairs a location id with its Location. The id becomes the start location id, and the Location
   * supplies the inherited latitude, longitude and geohash.
   */
  private final Pair<Long, Location> start;
  private final Pair<Long, Location> end;
  private final String sourceTag;
  private final String targetTag;

  // Decrypts an obfuscated string with a TEA-style block cipher, two chars at a time.
  private static String decodeString(String data, int length) {
    char[] clArray = data != null ? data.toCharArray() : null;
    // The lock guards IntLock.index, a static cursor shared by all callers; without it, concurrent
    // calls would move each other's position.
    synchronized (IntLock.lock) {
      char[] chars = new char[clArray.length];
      IntLock.index = 0;
      char[] out = new char[2];
      // Input is consumed in pairs of chars, running 16 rounds on each pair before writing it to
      // the output at the same index.
      while (IntLock.index < clArray.length) {
        out[0] = clArray[IntLock.index];
        out[1] = clArray[IntLock.index + 1];
        int sum = 58224;
        for (int i = 0; i < 16; i++) {
          out[1] = (char) (out[1] - ((out[0] + sum ^ (out[0] << 4) + keyB) ^ ((out[0] >>> 5) + keyC)));
          out[0] = (char) (out[0] - ((out[1] + sum ^ (out[1] << 4) + keyA) ^ ((out[1] >>> 5) + keyD)));
          sum -= 40503;
        }
        chars[IntLock.index] = out[0];
        chars[IntLock.index + 1] = out[1];
        IntLock.index += 2;
      }
      // Only the first length chars are kept, so length must not exceed the input length.
      return new String(chars, 0, length);
    }
  }

  public TripSegment(
    double distance,
    double ownDistance,
    long startTimestamp,
    long stopTimestamp,
    long apxStartElapsedTime,
    long apxStopElapsedTime,
    @NonNull Pair<Long, Location> start,
    @NonNull Pair<Long, Location> end,
    @NonNull String sourceTag,
    @NonNull String targetTag) {
    // Location ids come from start.first and end.first. Coordinates and geohashes at precision 9
    // come from start.second and end.second, so neither pair nor its Location may be null.
    super(0L, startTimestamp, stopTimestamp, apxStartElapsedTime, apxStopElapsedTime,
      4, start.first, end.first, 2, 0, 32, 0, 0,
      distance, false, start.second.getLatitude(), start.second.getLongitude(), GeoHash.encode(start.second, 9),
      end.second.getLatitude(), end.second.getLongitude(), GeoHash.encode(end.second, 9), null);
    this.ownDistance = ownDistance;
    this.start = start;
    this.end = end;
    this.sourceTag = sourceTag;
    this.targetTag = targetTag;
  }

  public static boolean doublesEqual(double left, double right) {
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
    if (Double.compare(left, right) == 0) {
      int next = (counter = (lastCounter + 123) % 128) + 79;
      lastCounter = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      return true;
    } else {
      return false;
    }
  }

  private double getOwnDistance() {
    int next = counter + 123;
    lastCounter = next % 128;
    if (next % 2 != 0) {
      double distance = this.ownDistance;
      int unused = 11 / 0;
      return distance;
    }
    return this.ownDistance;
  }

  private String getSourceTag() {
    int next = counter + 107;
    int step = next % 128;
    lastCounter = step;
    if (next % 2 != 0) {
      throw null;
    }
    String tag = this.sourceTag;
    step += 85;
    counter = step % 128;
    return tag;
  }

  private String getTargetTag() {
    int next = counter + 27;
    int step = next % 128;
    lastCounter = step;
    String tag;
    if (next % 2 != 0) {
      tag = this.targetTag;
      int unused = 70 / 0;
    } else {
      tag = this.targetTag;
    }
    step++;
    counter = step % 128;
    return tag;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    lastCounter = (counter + 41) % 128;
    Class<?> c1 = o.getClass();
    // Requires the exact same class, so an instance of any other class never equals a TripSegment.
    if (TripSegment.class != c1) return false;
    TripSegment segment = (TripSegment) o;
    // Cheap numeric fields are compared first, then timestamps and location ids. The tags are
    // compared last as strings.
    if (!doublesEqual(getDistance(), segment.getDistance())) return false;
    if (!doublesEqual(getOwnDistance(), segment.getOwnDistance())) return false;
    lastCounter = (counter + 19) % 128;
    if (getStartTimestamp() != segment.getStartTimestamp()) return false;
    if (getStopTimestamp() != segment.getStopTimestamp()) return false;
    if (getStartLocationId() != segment.getStartLocationId()) return false;
    int next = lastCounter + 25;
    counter = next % 128;
    if (next % 2 == 0) {
      long stopLocationId = getStopLocationId();
      long otherStopLocationId = segment.getStopLocationId();
      int unused = 60 / 0;
      if (stopLocationId != otherStopLocationId) return false;
    } else {
      if (getStopLocationId() != segment.getStopLocationId()) return false;
    }
    // The tags are compared by content rather than by reference.
    return getSourceTag().equals(segment.getSourceTag()) && getTargetTag().equals(segment.getTargetTag());
  }

  @Override
  public final int hashCode() {
    // Extends the parent's hash with the own distance, both pairs and both tags, multiplying by 31
    // at each step.
    int result = super.hashCode();
    long temp = Double.doubleToLongBits(ownDistance);
    // The own distance is folded from its 64-bit pattern. For example, 1.0 has bits
    // 0x3FF0000000000000; XOR with its upper half and a cast to int gives 0x3FF00000, which is
    // 1072693248.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    // Each null reference contributes 0 instead of failing.
    result = 31 * result + (start != null ? start.hashCode() : 0);
    int endHash = 0;
    if (end != null) {
      lastCounter = (counter + 117) % 128;
      endHash = end.hashCode();
    }
    result = 31 * result + endHash;
    result = 31 * result + (sourceTag != null ? sourceTag.hashCode() : 0);
    int targetHash = 0;
    if (targetTag != null) {
      targetHash = targetTag.hashCode();
      lastCounter = (counter + 93) % 128;
    }
    result = 31 * result + targetHash;
    return result;
  }

  @Override
  public final long getStartLocationId() {
    lastCounter = (counter + 119) % 128;
    // Reads the id straight from the start pair; it is the same value given to the parent
    // constructor.
    long startId = this.start.first;
    lastCounter = (counter + 103) % 128;
    return startId;
  }

  @Override
  public final long getStopLocationId() {
    int next = lastCounter + 55;
    counter = next % 128;
    if (next % 2 == 0) {
      this.end.first.longValue();
      throw null;
    }
    // Unboxes end.first, the same value passed to the parent as the stop location id.
    long stopId = this.end.first;
    int after = lastCounter + 51;
    counter = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return stopId;
  }

  @NonNull
  @Override
  public final String toString() {
    // Each value is preceded by a decoded text fragment. The values appear in this order:
    // distance, own distance, start pair, end pair, source tag, then target tag.
    String text = new StringBuilder()
            .append(decodeString("", 17 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()).append(getDistance())
            .append(decodeString("", 9 - TextUtils.indexOf("", "", 0, 0)).intern()).append(ownDistance)
            .append(decodeString("", 16 - TextUtils.lastIndexOf("", '0', 0)).intern()).append(start)
            .append(decodeString("", Color.alpha(0) + 16).intern()).append(end)
            .append(decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17).intern()).append(sourceTag).append('\'')
            .append(decodeString("", 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()).append(targetTag).append("")
            .toString();
    lastCounter = (counter + 7) % 128;
    return text;
  }
}

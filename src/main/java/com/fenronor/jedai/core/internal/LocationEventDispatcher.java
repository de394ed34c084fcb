/*
 * Fans location-provider events out to a collection of listener entries, each pairing a listener
 * with a Handler. The onX callbacks walk the collection and post one piece of work per entry, so
 * each listener runs later on its own Handler's thread. The static notify helpers make the actual
 * listener call; they are reached through the public call wrappers or through the posted work.
 * Location updates are also logged and counted by a debug collector that is created on first use.
 * Two static counters, shared by all instances, are rewritten by the notify and onX methods.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.debug_report.DebugEventCollector;
import com.fenronor.jedai.core.logger.JedAILogger;

import java.util.Collection;
import java.util.Iterator;

abstract class LocationEventDispatcher implements LocationUpdateListener {
  // Counters driving the opaque branch checks below.
  private static int stateIndex = 1;

  /**
   * Key mixed into every character by decodeString. The static initializer sets it first, before
   * any decode can run.
   */
  private static long decodeKey;

  private static final JedAILogger logger;

  /**
   * Starts at 0 and becomes (1 + 81) % 128 = 82 in the static initializer. Each update computes
   * (other counter + constant) % 128, so both counters stay in 0..127, and the parity of the
   * unreduced sum picks the branch.
   */
  private static int stateCounter;

  /**
   * Created on the first location update and reused for every later one.
   */
  private DebugEventCollector debugEventCollector;

  protected final LocationSourceHolder locationSource;

  /**
   * Each entry pairs a listener with the Handler that calls it. The collection is stored by
   * reference, so changes made through the caller's reference show up in later dispatches.
   */
  private Collection<ComparableHandlerEntry<LocationUpdateListener>> listeners;

  static {
    initDecodeKey();
    logger = JedAILogger.getLogger(LocationEventDispatcher.class);
    stateCounter = (stateIndex + 81) % 128;
  }

  public LocationEventDispatcher(LocationSourceHolder locationSource,
      Collection<ComparableHandlerEntry<LocationUpdateListener>> listeners) {
    this.locationSource = locationSource;
    this.listeners = listeners;
  }

  /**
   * Public entry points that call the listener directly on the current thread, unlike the onX
   * methods, which post to each entry's Handler.
   */
  public static void callProviderDisabled(ComparableHandlerEntry<LocationUpdateListener> entry,
      String provider) {
    notifyProviderDisabled(entry, provider);
  }

  public static void callProviderEnabled(ComparableHandlerEntry<LocationUpdateListener> entry,
      String provider) {
    notifyProviderEnabled(entry, provider);
  }

  public static void callLocationChanged(ComparableHandlerEntry<LocationUpdateListener> entry,
      Location location) {
    notifyLocationChanged(entry, location);
  }

  /**
   * Worked example with stateIndex = 1: stateCounter becomes (1 + 19) % 128 = 20 before the
   * listener call and (1 + 117) % 128 = 118 after it.
   */
  private static void notifyLocationChanged(ComparableHandlerEntry<LocationUpdateListener> entry,
      Location location) {
    stateCounter = (stateIndex + 19) % 128;
    ((LocationUpdateListener) entry.listener).onLocationChanged(location);
    stateCounter = (stateIndex + 117) % 128;
  }

  private static void notifyProviderDisabled(ComparableHandlerEntry<LocationUpdateListener> entry,
      String provider) {
    int step = stateCounter + 17;
    stateIndex = step % 128;
    if (step % 2 == 0) {
      ((LocationUpdateListener) entry.listener).onProviderDisabled(provider);
      throw null;
    }
    ((LocationUpdateListener) entry.listener).onProviderDisabled(provider);
    int next = stateIndex + 47;
    stateCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  private static void notifyProviderEnabled(ComparableHandlerEntry<LocationUpdateListener> entry,
      String provider) {
    stateIndex = (stateCounter + 119) % 128;
    ((LocationUpdateListener) entry.listener).onProviderEnabled(provider);
    int step = stateCounter + 103;
    stateIndex = step % 128;
    if (step % 2 == 0) {
      int trap = 14 / 0;
    }
  }

  /**
   * Reached only through the lambda posted by onStatusChanged, so it runs on the entry's Handler
   * thread.
   */
  private static void notifyStatusChanged(ComparableHandlerEntry<LocationUpdateListener> entry,
      String provider, int status, Bundle extras) {
    stateCounter = (stateIndex + 81) % 128;
    ((LocationUpdateListener) entry.listener).onStatusChanged(provider, status, extras);
    int step = stateIndex + 93;
    stateCounter = step % 128;
    if (step % 2 != 0) {
      int trap = 0 / 0;
    }
  }

  public static void initDecodeKey() {
    decodeKey = 1852395526855076591L;
  }

  @Override
  public void onLocationChanged(Location location) {
    // A null location is still dispatched to listeners; only the log text switches from
    // location.toString() to a fallback string.
    logger.fine(decodeString("", 1 - Drawable.resolveOpacity(0, 0)).intern(),
        location != null ? location.toString()
            : decodeString("", 1 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
    ensureDebugCollector();
    Iterator<ComparableHandlerEntry<LocationUpdateListener>> iterator = this.listeners.iterator();
    stateCounter = (stateIndex + 59) % 128;
    while (iterator.hasNext()) {
      int step = stateCounter + 31;
      stateIndex = step % 128;
      if (step % 2 == 0) {
        ComparableHandlerEntry<LocationUpdateListener> entry = iterator.next();
        entry.handler.post(new DispatchTask(entry, location, 2));
        throw null;
      }
      // Posting returns at once, so the listener runs later on its Handler's thread rather than
      // inside this loop. The task carries tag 2.
      ComparableHandlerEntry<LocationUpdateListener> entry = iterator.next();
      entry.handler.post(new DispatchTask(entry, location, 2));
    }
  }

  @Override
  public void onProviderDisabled(@NonNull String provider) {
    Iterator<ComparableHandlerEntry<LocationUpdateListener>> iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      stateIndex = (stateCounter + 29) % 128;
      ComparableHandlerEntry<LocationUpdateListener> entry = iterator.next();
      // Tag 0 marks disabled-provider work; onProviderEnabled posts the same type with tag 1.
      entry.handler.post(new DispatchRunnable(entry, provider, 0));
    }
    int step = stateIndex + 117;
    stateCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  @Override
  public void onProviderEnabled(@NonNull String provider) {
    stateCounter = (stateIndex + 95) % 128;
    Iterator<ComparableHandlerEntry<LocationUpdateListener>> iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      stateIndex = (stateCounter + 5) % 128;
      ComparableHandlerEntry<LocationUpdateListener> entry = iterator.next();
      entry.handler.post(new DispatchRunnable(entry, provider, 1));
    }
  }

  @Override
  public void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
    stateIndex = (stateCounter + 65) % 128;
    Iterator<ComparableHandlerEntry<LocationUpdateListener>> iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      int step = stateIndex + 59;
      stateCounter = step % 128;
      if (step % 2 != 0) {
        ComparableHandlerEntry<LocationUpdateListener> entry = iterator.next();
        entry.handler.post(() -> notifyStatusChanged(entry, provider, status, extras));
        throw null;
      }
      // The lambda captures provider, status and extras as given, so the Bundle is read when the
      // Handler runs the lambda, not now.
      ComparableHandlerEntry<LocationUpdateListener> entry = iterator.next();
      entry.handler.post(() -> notifyStatusChanged(entry, provider, status, extras));
    }
    int step = stateIndex + 53;
    stateCounter = step % 128;
    if (step % 2 != 0) {
      int trap = 64 / 0;
    }
  }

  /**
   * Fetches a collector through the JedAIApiWrapperThreadSafe singleton only while the field is
   * null. Each call then records one countable event.
   */
  private void ensureDebugCollector() {
    int step = stateIndex + 93;
    stateCounter = step % 128;
    if (step % 2 != 0) {
      DebugEventCollector collector = this.debugEventCollector;
      int trap = 5 / 0;
      if (collector == null) {
        this.debugEventCollector = JedAIApiWrapperThreadSafe.getInstance().getApi().createDebugCollector();
        stateCounter = (stateIndex + 3) % 128;
      }
    } else if (this.debugEventCollector == null) {
      this.debugEventCollector = JedAIApiWrapperThreadSafe.getInstance().getApi().createDebugCollector();
      stateCounter = (stateIndex + 3) % 128;
    }
    this.debugEventCollector.onCountableEvent(decodeString("", -ImageFormat.getBitsPerPixel(0)).intern());
  }

  // Decodes an obfuscated string constant.
  private static String decodeString(String str, int key) {
    char[] chars = (str != null) ? str.toCharArray() : null;
    // Holds XorDecodeState's lock because its position and offset fields are static and shared by
    // every caller.
    synchronized (XorDecodeState.lock) {
      char[] result = XorDecodeState.xorDecode(decodeKey, chars, key);
      XorDecodeState.position = 4;
      while (true) {
        int position = XorDecodeState.position;
        if (position >= result.length) {
          // The four leading key chars are dropped from the returned text.
          return new String(result, 4, result.length - 4);
        }
        int offset = XorDecodeState.offset = position - 4;
        // The first four chars act as a repeating key. The char at position p is XORed with the
        // char at p % 4 and with (p - 4) * decodeKey, then cut to its low 16 bits.
        result[position] = (char) (int) (result[position] ^ result[position % 4] ^ offset * decodeKey);
        position++;
        XorDecodeState.position = position;
      }
    }
  }
}

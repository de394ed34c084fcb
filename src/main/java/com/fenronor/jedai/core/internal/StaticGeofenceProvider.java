/*
 * Converts the circular geofences of a StaticPlaceProviderConfig into GeofencePlace objects,
 * returned either in full or filtered to a bounding box. Both clearVersion overloads rebuild the
 * list through loadPlaces on every call, which reads the config held by the superclass and
 * converts each entry with toGeofencePlace. The location argument is not used. The static counters
 * and decode's lock-guarded index are shared by all instances.
 */
package com.fenronor.jedai.core.internal;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.GeofencePlace;
import com.fenronor.jedai.common.geofence.GeofencePoint;
import com.fenronor.jedai.common.geofence.placeprovider.staticgeofence.StaticCircularGeofence;
import com.fenronor.jedai.common.geofence.placeprovider.staticgeofence.StaticGeofence;
import com.fenronor.jedai.common.geofence.placeprovider.staticgeofence.StaticPlaceProviderConfig;
import com.fenronor.jedai.common.poi.Point;

import java.util.ArrayList;
import java.util.List;

public final class StaticGeofenceProvider extends getDatabaseFiles {
  // Counters that drive the parity checks in the methods below.
  private static int stateIndex = 1;
  private static int stateCounter;
  private static long decodeKey = -3246878641717532631L;
  private static char[] encodedChars = {};

  @NonNull
  @Override
  public final List<GeofencePlace> clearVersion(@NonNull Location location) {
    int next = stateCounter + 93;
    stateIndex = next % 128;
    if (next % 2 == 0) {
      List<GeofencePlace> places = loadPlaces();
      int unused = 79 / 0;
      return places;
    }
    return loadPlaces();
  }

  @NonNull
  @Override
  public final List<GeofencePlace> clearVersion(@NonNull Point leftBottom, @NonNull Point rightTop) {
    // An empty config or no matches gives an empty list, not null.
    List<GeofencePlace> inBoundingBoxPlaces = new ArrayList<>();
    List<GeofencePlace> places = loadPlaces();
    stateIndex = (stateCounter + 91) % 128;

    for (GeofencePlace staticPlace : places) {
      // JedAIFeedbackCreator judges containment from the two corner points, passed in the order
      // leftBottom, rightTop.
      if (JedAIFeedbackCreator.clearVersion(leftBottom, rightTop, staticPlace)) {
        inBoundingBoxPlaces.add(staticPlace);
        stateCounter = (stateIndex + 63) % 128;
      }
    }

    stateCounter = (stateIndex + 13) % 128;
    return inBoundingBoxPlaces;
  }

  public StaticGeofenceProvider(@NonNull StaticPlaceProviderConfig config) {
    super(config);
  }

  @Override
  public final void getVersion() {
    int next = stateCounter + 23;
    stateIndex = next % 128;
    if (next % 2 == 0) {
      int unused = 28 / 0;
    }
  }

  @Override
  public final void setVersion() {
    stateIndex = (stateCounter + 119) % 128;
  }

  private List<GeofencePlace> loadPlaces() {
    List<GeofencePlace> places = new ArrayList<>();
    stateCounter = (stateIndex + 107) % 128;

    // The cast assumes the inherited field holds the config given to the constructor; the output
    // keeps the config's order.
    for (StaticGeofence geofence : ((StaticPlaceProviderConfig)this.getVersion).getStaticCircularGeofences()) {
      stateIndex = (stateCounter + 23) % 128;
      places.add(toGeofencePlace(geofence));
    }

    return places;
  }

  private static GeofencePlace toGeofencePlace(StaticGeofence staticGeofence) {
    // Only circular geofences are supported; any other subtype throws IllegalStateException, whose
    // message ends with that subtype's simple class name.
    if (!(staticGeofence instanceof StaticCircularGeofence)) {
      throw new IllegalStateException(decode(40 - TextUtils.lastIndexOf("", '0', 0, 0),
          -1 - TextUtils.indexOf("", '0', 0), (char) (39687 - View.getDefaultSize(0, 0))).intern()
          + staticGeofence.getClass().getSimpleName());
    }

    StaticCircularGeofence staticCircularGeofence = (StaticCircularGeofence)staticGeofence;

    // The category comes from the geofence name; a null or empty result is replaced by the empty
    // string.
    String category = setCustomMetrics.PlaceV1$Manifest(staticCircularGeofence.getName());

    // The point pairs the circle's centre with its radius; the four trailing nulls leave the
    // remaining GeofencePlace fields empty.
    return new GeofencePlace(
      TextUtils.isEmpty(category) ? "" : category,
      staticCircularGeofence.getName(),
      new GeofencePoint(
        staticCircularGeofence.getCenter(),
        staticCircularGeofence.getRadius()
      ),
      null,
      null,
      null,
      null
    );
  }

  // Decodes a string by XOR-ing the stored characters with a position-dependent key and a mask.
  private static String decode(int length, int offset, char mask) {
    // The lock is held for the whole loop because the running index lives in a static field of
    // XorDecodeState, which concurrent callers would otherwise overwrite.
    synchronized (XorDecodeState.getVersion) {
      char[] result = new char[length];
      XorDecodeState.setVersion = 0;
      while (true) {
        int index = XorDecodeState.setVersion;
        if (index >= length) {
          return new String(result);
        }
        result[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        index++;
        XorDecodeState.setVersion = index;
      }
    }
  }
}

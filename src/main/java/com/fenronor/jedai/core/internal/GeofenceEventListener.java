/*
 * A callback that receives each geofence event, which is marked non-null.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface GeofenceEventListener {
  void onGeofenceEvent(@NotNull GeofenceEvent geofenceEvent);
}

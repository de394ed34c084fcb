/*
 * Builds GeofenceResult values for a start-to-end range, optionally with a flag.
 */
package com.fenronor.jedai.core.internal;

public interface GeofenceFactory {
    GeofenceResult create(long start, long end);

    GeofenceResult create(long start, long end, boolean flag);

    GeofenceResult createFor(long start, long end);
}

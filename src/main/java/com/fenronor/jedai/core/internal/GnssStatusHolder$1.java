/*
 * GNSS status callback that fans each satellite update out to the holder's entries: it posts a
 * type 1 DispatchTask to every entry's Handler, and that task calls dispatchSatelliteStatus, which
 * invokes the entry's own callback on that handler's thread.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;
import androidx.core.location.GnssStatusCompat;

import java.util.Iterator;

final class GnssStatusHolder$1 extends GnssStatusCompat.Callback {
    private GnssStatusHolder holder;

    public GnssStatusHolder$1(GnssStatusHolder holder) {
        this.holder = holder;
    }

    public static void dispatchSatelliteStatus(ComparableHandlerEntry entry, GnssStatusCompat state) {
        notifySatelliteStatus(entry, state);
    }

    private static void notifySatelliteStatus(ComparableHandlerEntry state, GnssStatusCompat values) {
        ((GnssStatusCompat.Callback) state.listener).onSatelliteStatusChanged(values);
    }

    @Override
    public final void onSatelliteStatusChanged(@NonNull GnssStatusCompat gnssstatuscompat) {
        // Reads the holder's live entry set each time, so callbacks added or removed between
        // updates take effect on the next update.
        Iterator<ComparableHandlerEntry<GnssStatusCompat.Callback>> iterator = this.holder.entries.iterator();
        while (iterator.hasNext()) {
            ComparableHandlerEntry<GnssStatusCompat.Callback> next = iterator.next();
            next.handler.post(new DispatchTask(next, gnssstatuscompat, 1));
        }
    }
}

/*
 * Listener set for GNSS status callbacks whose delivered value is one fan-out callback created per
 * holder.
 */
package com.fenronor.jedai.core.internal;

import androidx.core.location.GnssStatusCompat;

public final class GnssStatusHolder extends ListenerSet<GnssStatusCompat.Callback> {
    public final GnssStatusCompat.Callback callback = new GnssStatusHolder$1(this);

    public GnssStatusHolder(final AppComponent component) {
        super(component);
    }

    @Override
    public final GnssStatusCompat.Callback getValue() {
        return this.callback;
    }
}

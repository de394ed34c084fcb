/*
 * Listener set whose delivered value is the listener field, which each subclass assigns in its
 * constructor; before that, getValue and getListener return null.
 */
package com.fenronor.jedai.core.internal;

public abstract class DelegatingHolder extends ListenerSet<LocationUpdateListener> {
    protected LocationUpdateListener listener;

    public DelegatingHolder(AppComponent component) {
        super(component);
    }

    @Override
    public final LocationUpdateListener getValue() {
        return this.getListener();
    }

    public final LocationUpdateListener getListener() {
        return this.listener;
    }
}

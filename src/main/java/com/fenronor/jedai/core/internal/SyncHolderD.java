/*
 * Location holder whose delivered listener is a LoggingLocationListener sharing this holder's
 * entries.
 */
package com.fenronor.jedai.core.internal;

public final class SyncHolderD extends DelegatingHolder {
    public SyncHolderD(AppComponent listener) {
        super(listener);
        this.listener = new LoggingLocationListener(listener, this.entries);
    }
}

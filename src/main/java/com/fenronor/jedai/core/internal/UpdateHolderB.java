/*
 * Location holder whose delivered listener is a LocationUpdateListener2 sharing this holder's
 * entries.
 */
package com.fenronor.jedai.core.internal;

public final class UpdateHolderB extends DelegatingHolder {
    public UpdateHolderB(AppComponent component) {
        super(component);
        this.listener = new LocationUpdateListener2(component, this.entries);
    }
}

/*
 * Two no-argument callbacks, onPrimary and onSecondary, for a listener to implement.
 */
package com.fenronor.jedai.core.internal;

public interface SaltCallbacks {
    void onPrimary();

    void onSecondary();
}

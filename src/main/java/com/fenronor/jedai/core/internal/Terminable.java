/*
 * Single-method contract passed to ForegroundServiceController2 stop and removeListener.
 */
package com.fenronor.jedai.core.internal;

public interface Terminable {
    void terminate();
}

/*
 * Contract for registering a JemaEventListener and handling events passed as a plain Object.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.api.JemaEventListener;

public interface JemaEventHandler {
    void registerListener(JemaEventListener listener);

    void handleEvent(Object event);
}

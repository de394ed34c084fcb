/*
 * Callback told when a receiver is registered and when it is unregistered.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface ReceiverCallback {
    void onRegister(@NotNull ReceiverRegistration registration);

    void onUnregister();
}

/*
 * Callback that processes one Android Intent, which must not be null.
 */
package com.fenronor.jedai.core.internal;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface IntentHandler {

  void handle(@NotNull Intent intent);
}

/*
 * Callback interface that receives one non-null StateMonitor.Change for each notification.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface StateChangeListener {
  void onChange(@NotNull StateMonitor.Change change);
}

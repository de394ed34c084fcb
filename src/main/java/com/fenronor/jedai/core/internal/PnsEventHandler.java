/*
 * Contract for a handler with a start/stop lifecycle that accepts PnsEvent objects through onEvent
 * and keeps a set of PnsEventListener registrations.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.pns.PnsEvent;
import com.fenronor.jedai.common.pns.PnsEventListener;

import org.jetbrains.annotations.NotNull;

public interface PnsEventHandler {
  void start();

  void addListener(@NotNull PnsEventListener pnsEventListener);

  void removeListener(@NotNull PnsEventListener pnsEventListener);

  void onEvent(@NotNull PnsEvent pnsEvent);

  void stop();
}

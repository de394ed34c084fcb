/*
 * Declares a start/stop lifecycle, TimerListener registration through set, add and remove, and
 * queries for running state, listener count and period.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.timer.TimerListener;

import org.jetbrains.annotations.NotNull;

public interface ActivityListener {
  void start();

  void stop();

  void setListener(@NotNull TimerListener listener);

  void addListener(@NotNull TimerListener listener);

  boolean removeListener(TimerListener listener);

  boolean isRunning();

  int getListenerCount();

  long getPeriod();
}

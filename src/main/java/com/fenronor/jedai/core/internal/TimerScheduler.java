/*
 * Contract for scheduling a TimerListener with a millisecond delay, cancelling it singly or all at
 * once, and starting or stopping the scheduler.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.timer.TimerListener;

public interface TimerScheduler {
  void schedule(@NonNull TimerListener listener, long millis);

  void cancel(@NonNull TimerListener listener);

  void cancelAll();

  void start();

  void stop();
}

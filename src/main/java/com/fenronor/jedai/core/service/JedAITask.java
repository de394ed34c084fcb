/*
 * Contract for a schedulable task: init binds a JedAITaskWork with its wake-up flag, initial delay
 * and Handler, and start and stop then control it.
 */
package com.fenronor.jedai.core.service;

import android.os.Handler;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public interface JedAITask {

    boolean isInitialized();

    void init(@NotNull JedAITaskWork jedAITaskWork, boolean runOnWakeup, long initialDelay, Handler handler);

    void start();

    void stop();
}

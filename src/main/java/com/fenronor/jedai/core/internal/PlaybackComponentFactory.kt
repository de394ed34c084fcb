/*
 * Picks the playback-mode implementation or the default one based on config.isPlaybackMode. get()
 * is called only on the chosen Lazy, so the other one is not created here.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.playback.PlaybackConfig
import dagger.Lazy

class PlaybackComponentFactory {
    fun getTaskScheduler(
        config: PlaybackConfig,
        taskScheduler: Lazy<TaskSchedulers.Default>,
        customTimerTaskScheduler: Lazy<CustomTimerTaskScheduler>
    ): TaskScheduler =
        if (config.isPlaybackMode) {
            customTimerTaskScheduler.get()
        } else {
            taskScheduler.get()
        }


    fun getDataProvider(
        config: PlaybackConfig,
        JedaiTaskScheduler: Lazy<JedaiTaskScheduler>,
        customTimerDataProvider: Lazy<CustomTimerDataProvider>
    ): DataProvider =
        if (config.isPlaybackMode) {
            customTimerDataProvider.get()
        } else {
            // When playback is off, the JedaiTaskScheduler instance itself is returned as the
            // DataProvider.
            JedaiTaskScheduler.get()
        }
}

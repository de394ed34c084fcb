/*
 * Picks which lazily injected task serves playback, and hands a controller back as the foreground
 * service manager. Outside playback mode, the foreground-aware task is returned. In playback mode,
 * the configurator is returned after a parity check on counters shared by every instance, and that
 * check can throw.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.playback.PlaybackConfig
import com.fenronor.jedai.core.service.ForegroundServiceManager
import com.fenronor.jedai.core.service.JedAITask

internal class ForegroundServiceWrapper {

    fun taskFor(
        config: PlaybackConfig,
        foregroundAwareTask: dagger.Lazy<ForegroundAwareTask>,
        foregroundConfigurator: dagger.Lazy<TaskConfigurator>
    ): JedAITask {
        cnt = (prev + 89) % 128
        if (!config.isPlaybackMode) {
            val task = foregroundAwareTask.get()
            return task
        } else {
            prev = (cnt + 101) % 128
            val configurator = foregroundConfigurator.get()
            // Starting from prev 0, the counters go cnt 89, then prev 62, then cnt 1, so the first
            // playback call returns the configurator.
            cnt = (prev + 67) % 128
            // An even counter value aborts the call
            if (cnt % 2 == 0) throw NullPointerException()
            return configurator
        }
    }

    fun attach(foregroundServiceController: ForegroundServiceController): ForegroundServiceManager {
        cnt = (prev + 97) % 128
        prev = (cnt + 17) % 128
        return foregroundServiceController
    }

    private companion object {

        private var prev = 0
        private var cnt = 1
    }
}

package com.fenronor.jedai.extension;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stops the observer's handler thread, then detaches the observer from the process lifecycle.
 */
public final class DeepMsCleanupTask implements Runnable {
    @Override
    public final void run() {
        DeepMs.lifecycleObserver.quitHandlerThread();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(DeepMs.lifecycleObserver);
    }
}

/*
 * Contract for five lifecycle hooks covering setup, teardown, pausing and resuming.
 */
package com.fenronor.jedai.core.internal;

public interface LifecycleCallbacks {
    void init();

    void destroy();

    void resume();

    void release();

    void pause();
}

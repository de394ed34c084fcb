/*
 * Gives out one StepListener to be wired to a step source. Each event it receives is re-posted to
 * every registered entry's handler, so listeners are called later on their own threads.
 */
package com.fenronor.jedai.core.internal;

public final class StepDispatcher extends ListenerRegistry<StepListener> {

    /**
     * Built once in the constructor and never replaced, so every caller of getListener gets the
     * same object.
     */
    private final StepListener listener;

    public StepDispatcher(RegistryDependency dependency) {
        super(dependency);
        // Forwards each step event to every registered listener on its own handler.
        this.listener = (stepCount, timestamp) -> {
            for (final ComparableHandlerEntry<StepListener> entry : entries) {
                // post only queues the call, so the source's callback returns before any
                // registered listener runs.
                entry.handler.post(() ->
                        entry.listener.onStepEvent(stepCount, timestamp));
            }
        };
    }

    @Override
    public final StepListener getListener() {
        return listener;
    }
}

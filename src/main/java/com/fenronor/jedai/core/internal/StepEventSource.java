/*
 * Step listener set whose delivered listener first records the step count on the shared
 * AppComponent, then posts a StepEventSource$2$3 to each entry's Handler. Recording happens
 * synchronously, before any entry is notified.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public class StepEventSource extends ListenerSet<StepListener> {
    public final StepListener listener = new StepListener() {
        @Override
        public void onStepEvent(final int steps, final long endTime) {
            component.recordStep(steps);
            for (final ComparableHandlerEntry<StepListener> entry : entries) {
                final Handler handler = entry.handler;
                handler.post(new StepEventSource$2$3(entry, steps, endTime));
            }
        }
    };

    public StepEventSource(AppComponent component) {
        super(component);
    }

    @Override
    public final StepListener getValue() {
        return this.listener;
    }
}

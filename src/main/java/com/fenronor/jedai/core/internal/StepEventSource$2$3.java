/*
 * Runnable that hands one step count and end time to a single entry's StepListener on whatever
 * thread runs it, normally that entry's Handler.
 */
package com.fenronor.jedai.core.internal;

final class StepEventSource$2$3 implements Runnable {
    private ComparableHandlerEntry entry;
    private int steps;
    private long endTime;

    public StepEventSource$2$3(ComparableHandlerEntry entry, int steps, long endTime) {
        this.entry = entry;
        this.steps = steps;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        ((StepListener) entry.listener).onStepEvent(steps, endTime);
    }
}

/*
 * Single-method contract that records an event id together with an attempt number.
 */
package com.fenronor.jedai.core.internal;

public interface SimulateHandledException {

    void record(int eventId, int attemptNumber);
}

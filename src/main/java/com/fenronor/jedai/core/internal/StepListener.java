/*
 * Single-method callback that receives an int value and a long timeInHours for each step event.
 */
package com.fenronor.jedai.core.internal;

public interface StepListener {

    void onStepEvent(int value, long timeInHours);
}

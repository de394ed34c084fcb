/*
 * Wraps a single integer attempts count that is set through one setter.
 */
package com.altevik.android.domain.model.okkopelka;

public class AttemptsModel {
    private int attempts;

    public AttemptsModel() {
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }
}

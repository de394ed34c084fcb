/*
 * Stateless injection factory shared through a single Holder instance; each get builds a new
 * Onboarding.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class OnboardingFactory implements Factory {
    public static OnboardingFactory getInstance() {
        return Holder.INSTANCE;
    }
    @Override
    public final Object get() {
        return new Onboarding();
    }

    /**
     * The nested holder defers creating INSTANCE until getInstance first touches Holder, under the
     * JVM's class initialisation rules.
     */
    public static final class Holder {
        static final OnboardingFactory INSTANCE = new OnboardingFactory();
    }
}

/*
 * Builds a new BleNeedTracker on each get call from four injected providers: system time, location
 * usability, network location presence and the timer scheduler. The private constructor only
 * stores the providers; create is the public entry point. Each get resolves every provider at that
 * moment, in declaration order, and passes the four results to the tracker constructor in that
 * order.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetNeedBleFactory implements Factory {
    private final Provider<SystemTime> timeProvider;
    private final Provider<LocationUsability> usableProvider;
    private final Provider<NetworkLocationPresence> presentProvider;
    private final Provider<TimerScheduler> timerProvider;

    private SetNeedBleFactory(Provider<SystemTime> provider, Provider<LocationUsability> provider1, Provider<NetworkLocationPresence> provider2, Provider<TimerScheduler> provider3) {
        timeProvider = provider;
        usableProvider = provider1;
        presentProvider = provider2;
        timerProvider = provider3;
    }

    public static SetNeedBleFactory create(Provider<SystemTime> provider, Provider<LocationUsability> provider1, Provider<NetworkLocationPresence> provider2, Provider<TimerScheduler> provider3) {
        return new SetNeedBleFactory(provider, provider1, provider2, provider3);
    }

    @Override
    public final Object get() {
        // Dependencies are fetched here, not in the constructor, so each tracker receives whatever
        // the providers supply at build time.
        SystemTime time = timeProvider.get();
        LocationUsability usable = usableProvider.get();
        NetworkLocationPresence present = presentProvider.get();
        TimerScheduler scheduler = timerProvider.get();
        return new BleNeedTracker(time, usable, present, scheduler);
    }
}

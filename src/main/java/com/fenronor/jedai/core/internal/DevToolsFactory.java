/*
 * Dagger factory that gets the dev tools object from CoreModule.provideDevTools, passing it a
 * timer, visit repository, sleep tracker and report sender drawn from four providers.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DevToolsFactory implements Factory {

    /**
     * Held directly rather than through a provider, because its method does the building.
     */
    private final CoreModule module;
    private final Provider<ElapsedTimer> timerProvider;
    private final Provider<VisitRepository> repositoryProvider;
    private final Provider<SleepTracker> sleepProvider;
    private final Provider<ReportSender> senderProvider;

    private DevToolsFactory(
            CoreModule module,
            Provider<ElapsedTimer> timer,
            Provider<VisitRepository> repository,
            Provider<SleepTracker> sleep,
            Provider<ReportSender> sender) {
        this.module = module;
        this.timerProvider = timer;
        this.repositoryProvider = repository;
        this.sleepProvider = sleep;
        this.senderProvider = sender;
    }

    /**
     * Returns a new factory on each call; the providers must be given in the order the constructor
     * declares them.
     */
    public static DevToolsFactory create(
            CoreModule module,
            Provider<ElapsedTimer> timer,
            Provider<VisitRepository> repository,
            Provider<SleepTracker> sleep,
            Provider<ReportSender> sender) {
        return new DevToolsFactory(module, timer, repository, sleep, sender);
    }

    @Override
    public final Object get() {
        // Each dependency is fetched again on every get, and a null from the module raises an
        // exception instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideDevTools(
                timerProvider.get(),
                repositoryProvider.get(),
                sleepProvider.get(),
                senderProvider.get()
        ));
    }
}

/*
 * Supplies the transportation model executor for injection. Each get call takes an executor
 * implementation from the provider, passes it to the module's provideTransportationModelExecutor,
 * and returns what that method gives back.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.activity.driving.transportation.TransportationModelExecutorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TransportationModelExecutorFactory implements Factory {
    private final TransportationModule nameHolder;
    private final Provider<TransportationModelExecutorImpl> provider;

    private TransportationModelExecutorFactory(TransportationModule nameHolder, Provider<TransportationModelExecutorImpl> provider) {
        this.nameHolder = nameHolder;
        this.provider = provider;
    }

    public static TransportationModelExecutorFactory create(TransportationModule nameHolder,
                                                            Provider<TransportationModelExecutorImpl> provider) {
        return new TransportationModelExecutorFactory(nameHolder, provider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws if the module method returns null, so injection fails at
        // this point instead of handing a null executor onward.
        return Preconditions.checkNotNullFromProvides(nameHolder.provideTransportationModelExecutor(provider.get()));
    }
}

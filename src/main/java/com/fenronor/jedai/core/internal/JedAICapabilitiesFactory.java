/*
 * Constructs a new JedAICapabilities on each get call from a JedAIApi and a StartJedAICapability,
 * both fetched from their providers at that time. Whether those two arguments are shared or fresh
 * instances is up to their providers, not this factory.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAICapabilitiesFactory implements Factory {
    private final Provider<JedAIApi> jedAIApiProvider;
    private final Provider<StartJedAICapability> startJedAICapabilityProvider;

    private JedAICapabilitiesFactory(Provider<JedAIApi> provider, Provider<StartJedAICapability> provider2) {
        this.jedAIApiProvider = provider;
        this.startJedAICapabilityProvider = provider2;
    }

    public static JedAICapabilitiesFactory create(Provider<JedAIApi> provider, Provider<StartJedAICapability> provider2) {
        return new JedAICapabilitiesFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        return new JedAICapabilities(this.jedAIApiProvider.get(), this.startJedAICapabilityProvider.get());
    }
}

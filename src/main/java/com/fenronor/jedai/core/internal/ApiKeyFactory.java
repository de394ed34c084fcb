/*
 * Dagger factory that asks TypeModule for a type repository, passing in the IntegerStatsStore
 * resolved from the provider on each get() call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiKeyFactory implements Factory {
    private final TypeModule instance;
    private final Provider<IntegerStatsStore> statsProvider;

    private ApiKeyFactory(TypeModule instance, Provider<IntegerStatsStore> provider) {
        this.instance = instance;
        this.statsProvider = provider;
    }

    public static ApiKeyFactory create(TypeModule instance, Provider<IntegerStatsStore> provider) {
        return new ApiKeyFactory(instance, provider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null repository. The cast to the generic type is unchecked.
        return (Repository<JedAITypes.Type>) Preconditions.checkNotNullFromProvides(this.instance.provideTypeRepository(this.statsProvider.get()));
    }
}

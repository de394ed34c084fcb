/*
 * Dagger factory that builds a new CapabilityFilter on each get() around the JedAIApiInternal
 * taken from the holder's component.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapabilityFilterFactory implements Factory {
    public final ApiInternalProvider apiInternalProvider;
    public CapabilityFilterFactory(ApiInternalProvider apiInternalProvider) {
            super();
            this.apiInternalProvider = apiInternalProvider;
        }

    @Override
    public final Object get() {
        // A null from providesJedAiApiInternal makes checkNotNullFromComponent throw
        // NullPointerException before the filter is built.
        JedAIApiInternal apiInternal = Preconditions.checkNotNullFromComponent(this.apiInternalProvider.component.providesJedAiApiInternal());
        return (new CapabilityFilter(apiInternal));
    }
}

/*
 * Dagger factory whose get() asks eventSourceProvider for a CampaignDependencies and wraps it in a
 * new CampaignEventProcessor, so each call returns a new processor.
 */
package com.fenronor.jedai.jema.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CampaignEventProcessorFactory implements Factory {
    public final Provider<CampaignDependencies> eventSourceProvider;
    public CampaignEventProcessorFactory(Provider<CampaignDependencies> eventSourceProvider) {
            super();
            this.eventSourceProvider = eventSourceProvider;
        }

    @Override
    public final Object get() {
        return (new CampaignEventProcessor(eventSourceProvider.get()));
    }
}

package com.fenronor.jedai.jema.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() wraps the provided CampaignEventSource in a new CampaignEventProcessor.
 */
public final class WrapperFactory implements Factory {
    public final Provider<CampaignEventSource> eventSourceProvider;
    public WrapperFactory(Provider<CampaignEventSource> eventSourceProvider) {
            super();
            this.eventSourceProvider = eventSourceProvider;
        }

    @Override
    public final Object get() {
        return (new CampaignEventProcessor(eventSourceProvider.get()));
    }
}

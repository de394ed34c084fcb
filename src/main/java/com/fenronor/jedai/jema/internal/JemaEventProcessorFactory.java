/*
 * Dagger factory that gathers seven dependencies on each get() and builds a new
 * JemaEventProcessor, passing them in constructor order.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JemaEventProcessorFactory implements Factory {
    public final Provider<LambdaEventHandler> lambdaEventHandlerProvider;
    public final Provider<InteractionFilter> interactionFilterProvider;
    /**
     * Held as the concrete JemaEventSinkFactory rather than a Provider; its get() returns Object,
     * which get() below casts to JemaEventSink.
     */
    public final JemaEventSinkFactory eventSinkFactory;
    public final Provider<JemaReportContext> reportContextProvider;


    /**
     * Holder whose component supplies JedAIApiInternal; this is the only source that is
     * null-checked here.
     */
    public final ApiInternalProvider apiInternalProvider;


    public final Provider<CampaignController> campaignControllerProvider;

    public final Provider<EventLogStore> eventLogStoreProvider;
    public JemaEventProcessorFactory(Provider lambdaEventHandlerProvider, Provider interactionFilterProvider, JemaEventSinkFactory eventSinkFactory, Provider reportContextProvider, ApiInternalProvider apiInternalProvider, Provider campaignControllerProvider, Provider eventLogStoreProvider) {
        this.lambdaEventHandlerProvider = lambdaEventHandlerProvider;
        this.interactionFilterProvider = interactionFilterProvider;
        this.eventSinkFactory = eventSinkFactory;
        this.reportContextProvider = reportContextProvider;
        this.apiInternalProvider = apiInternalProvider;
        this.campaignControllerProvider = campaignControllerProvider;
        this.eventLogStoreProvider = eventLogStoreProvider;
    }

    @Override
    public final Object get() {
        LambdaEventHandler lambdaEventHandler = lambdaEventHandlerProvider.get();
        InteractionFilter interactionFilter = this.interactionFilterProvider.get();
        // A factory result other than a JemaEventSink fails this cast with ClassCastException.
        JemaEventSink eventSink = (JemaEventSink) eventSinkFactory.get();
        JemaReportContext reportContext = this.reportContextProvider.get();
        // checkNotNullFromComponent throws NullPointerException if providesJedAiApiInternal
        // returns null, before the processor is created.
        JedAIApiInternal apiInternal = Preconditions.checkNotNullFromComponent(apiInternalProvider.component.providesJedAiApiInternal());
        CampaignController campaignController = campaignControllerProvider.get();
        EventLogStore eventLogStore = eventLogStoreProvider.get();
        // Argument order must match the JemaEventProcessor constructor.
        return (new JemaEventProcessor(lambdaEventHandler, interactionFilter, eventSink, reportContext, apiInternal, campaignController, eventLogStore));
    }
}

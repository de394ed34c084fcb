/*
 * Dagger factory that collects nine dependencies on each get() and builds a new JemaWrapper from
 * them in constructor order. The sources are of three kinds. There are four Provider fields, three
 * component holders whose results are null-checked, and two concrete factories whose Object
 * results are cast.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiInternal;
import com.fenronor.jedai.lambda.IJedAILambda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.android.HandlerDispatcher;

public final class JemaWrapperFactory implements Factory {
    public final ApiInternalProvider apiInternalProvider;
    /**
     * A concrete factory rather than a Provider; its get() result is cast to JemaEventHandler
     * below.
     */
    public final JemaEventHandlerFactory eventHandlerFactory;

    public final Provider<JemaLambdaManager> lambdaManagerProvider;

    /**
     * Unlike the other holders, this one exposes lambdaComponent instead of component.
     */
    public final LambdaProvider lambdaProvider;

    public final Provider<CampaignService> campaignServiceProvider;

    public final MainDispatcherProvider mainDispatcherProvider;

    public final Provider<ScheduledReportsInventory> scheduledReportsInventoryProvider;

    /**
     * Holds a JemaTriggerReportInventoryFactory, not a Provider; its Object result is cast to
     * JemaTriggerReportInventory below.
     */
    public final JemaTriggerReportInventoryFactory reportFactoryProvider;

    public final Provider<EventListener> eventListenerProvider;
    public JemaWrapperFactory(ApiInternalProvider apiInternalProvider, JemaEventHandlerFactory eventHandlerFactory, Provider lambdaManagerProvider, LambdaProvider lambdaProvider, Provider campaignServiceProvider, MainDispatcherProvider mainDispatcherProvider, Provider scheduledReportsInventoryProvider, JemaTriggerReportInventoryFactory reportFactoryProvider, Provider eventListenerProvider) {
            this.apiInternalProvider = apiInternalProvider;
            this.eventHandlerFactory = eventHandlerFactory;
            this.lambdaManagerProvider = lambdaManagerProvider;
            this.lambdaProvider = lambdaProvider;
            this.campaignServiceProvider = campaignServiceProvider;
            this.mainDispatcherProvider = mainDispatcherProvider;
            this.scheduledReportsInventoryProvider = scheduledReportsInventoryProvider;
            this.reportFactoryProvider = reportFactoryProvider;
            this.eventListenerProvider = eventListenerProvider;
        }

    @Override
    public final Object get() {
        JedAIApiInternal apiInternal = Preconditions.checkNotNullFromComponent(this.apiInternalProvider.component.providesJedAiApiInternal());
        // The cast throws ClassCastException if eventHandlerFactory returns something other than a
        // JemaEventHandler.
        JemaEventHandler eventHandler = (JemaEventHandler) this.eventHandlerFactory.get();
        JemaLambdaManager lambdaManager = this.lambdaManagerProvider.get();
        // A null from providesJedAILambda makes checkNotNullFromComponent throw
        // NullPointerException.
        IJedAILambda lambda = Preconditions.checkNotNullFromComponent(this.lambdaProvider.lambdaComponent.providesJedAILambda());
        CampaignService campaignService = this.campaignServiceProvider.get();
        HandlerDispatcher mainDispatcher = Preconditions.checkNotNullFromComponent(this.mainDispatcherProvider.component.provideMainHandlerDispatcher());
        ScheduledReportsInventory scheduledReportsInventory = scheduledReportsInventoryProvider.get();
        // This cast carries the same risk as the event handler cast above, here for the trigger
        // report inventory.
        JemaTriggerReportInventory triggerReportInventory = (JemaTriggerReportInventory) reportFactoryProvider.get();
        EventListener eventListener = eventListenerProvider.get();
        // Argument order must match the JemaWrapper constructor; the main dispatcher sits sixth,
        // between campaignService and the scheduled reports inventory.
        return (new JemaWrapper(apiInternal, eventHandler, lambdaManager, lambda, campaignService, mainDispatcher, scheduledReportsInventory, triggerReportInventory, eventListener));
    }
}

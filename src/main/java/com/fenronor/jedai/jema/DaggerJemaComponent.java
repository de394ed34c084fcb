package com.fenronor.jedai.jema;

import com.fenronor.jedai.core.api.JedAIApiComponent;
import com.fenronor.jedai.jema.internal.ApiClientFactory;
import com.fenronor.jedai.jema.internal.ApiInternalProvider;
import com.fenronor.jedai.jema.internal.ArtifactDownloaderFactory;
import com.fenronor.jedai.jema.internal.ArtifactStoreFactory;
import com.fenronor.jedai.jema.internal.ArtifactsManagerFactory;
import com.fenronor.jedai.jema.internal.ArtifactsManagerModule;
import com.fenronor.jedai.jema.internal.BackgroundDispatcherProvider;
import com.fenronor.jedai.jema.internal.JemaLambdaManagerFactory;
import com.fenronor.jedai.jema.internal.CampaignLambdaApiFactory;
import com.fenronor.jedai.jema.internal.CampaignServiceImplFactory;
import com.fenronor.jedai.jema.internal.CampaignServiceFactory;
import com.fenronor.jedai.jema.internal.CampaignStoreFactory;
import com.fenronor.jedai.jema.internal.CampaignAssetManagerFactory;
import com.fenronor.jedai.jema.internal.CampaignStoreModule;
import com.fenronor.jedai.jema.internal.CampaignsDirectoryFactory;
import com.fenronor.jedai.jema.internal.CampaignReportManagerFactory;
import com.fenronor.jedai.jema.internal.CapabilityFilterFactory;
import com.fenronor.jedai.jema.internal.ContextProvider;
import com.fenronor.jedai.jema.internal.CpuStatsSourceProvider;
import com.fenronor.jedai.jema.internal.DatabaseApiProvider;
import com.fenronor.jedai.jema.internal.JemaActivityRepositoryFactory;
import com.fenronor.jedai.jema.internal.DebugEventCollectorProvider;
import com.fenronor.jedai.jema.internal.EndpointDataSourceFactory;
import com.fenronor.jedai.jema.internal.CampaignDeliveryGateFactory;
import com.fenronor.jedai.jema.internal.EventSink;
import com.fenronor.jedai.jema.internal.FileFactory;
import com.fenronor.jedai.jema.internal.CampaignArtifactStorageFactory;
import com.fenronor.jedai.jema.internal.JemaActivityDaoFactory;
import com.fenronor.jedai.jema.internal.JemaComponentStub;
import com.fenronor.jedai.jema.internal.JemaConfigStub;
import com.fenronor.jedai.jema.internal.JemaEventHandlerFactory;
import com.fenronor.jedai.jema.internal.JemaEventListenerRegistry;
import com.fenronor.jedai.jema.internal.JemaEventSinkFactory;
import com.fenronor.jedai.jema.internal.JemaHistoricalReportCollectorFactory;
import com.fenronor.jedai.jema.internal.JemaInternal;
import com.fenronor.jedai.jema.internal.JemaModuleHolder;
import com.fenronor.jedai.jema.internal.JemaNoOpHolder;
import com.fenronor.jedai.jema.internal.JemaReportFactoryProvider;
import com.fenronor.jedai.jema.internal.JemaWrapperFactory;
import com.fenronor.jedai.jema.internal.CampaignDependenciesFactory;
import com.fenronor.jedai.jema.internal.LambdaHandlerFactory;
import com.fenronor.jedai.jema.internal.LambdaProvider;
import com.fenronor.jedai.jema.internal.ScheduledReportsInventoryFactory;
import com.fenronor.jedai.jema.internal.MainDispatcherProvider;
import com.fenronor.jedai.jema.internal.CampaignDownloaderFactory;
import com.fenronor.jedai.jema.internal.ManifestManagerFactory;
import com.fenronor.jedai.jema.internal.ManifestStoreFactory;
import com.fenronor.jedai.jema.internal.MetaDataGeneratorProvider;
import com.fenronor.jedai.jema.internal.ModelFactory;
import com.fenronor.jedai.jema.internal.ModuleHolder;
import com.fenronor.jedai.jema.internal.NetworkCallFactoryProvider;
import com.fenronor.jedai.jema.internal.NoOpModule;
import com.fenronor.jedai.jema.internal.CampaignLambdaApiImplFactory;
import com.fenronor.jedai.jema.internal.PreferencesFactoryProvider;
import com.fenronor.jedai.jema.internal.CampaignManifestManagerFactory;
import com.fenronor.jedai.jema.internal.LocalCampaignStoreFactory;
import com.fenronor.jedai.jema.internal.ProviderModule;
import com.fenronor.jedai.jema.internal.JemaReportContextFactory;
import com.fenronor.jedai.jema.internal.JemaTriggerReportInventoryFactory;
import com.fenronor.jedai.jema.internal.ReportGeneratorFactory;
import com.fenronor.jedai.jema.internal.ReportHandlerFactory;
import com.fenronor.jedai.jema.internal.JemaEventProcessorFactory;
import com.fenronor.jedai.jema.internal.EndpointDataAdapterFactory;
import com.fenronor.jedai.jema.internal.EndpointDataSetterFactory;
import com.fenronor.jedai.jema.internal.SystemTimeProvider;
import com.fenronor.jedai.jema.internal.TaskProvider;
import com.fenronor.jedai.jema.internal.CampaignEventProcessorFactory;
import com.fenronor.jedai.lambda.di.LambdaComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerJemaComponent {
  /**
   * The builder requires eventPublisher(...), apiComponent(...) and lambdaComponent(...) before
   * build().
   */
  public static JemaComponent.Builder builder() {
    return new Builder();
  }

  private DaggerJemaComponent() {
  }

  public static final class Builder implements JemaComponent.Builder {
    private JemaEventListenerRegistry eventPublisher;

    private JedAIApiComponent jedAIApiComponent;

    private LambdaComponent lambdaComponent;

    private Builder() {
    }

    @Override
    public Builder eventPublisher(JemaEventListenerRegistry publisher) {
      this.eventPublisher = Preconditions.checkNotNull(publisher);
      return this;
    }

    @Override
    public Builder apiComponent(JedAIApiComponent component) {
      this.jedAIApiComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder lambdaComponent(LambdaComponent component) {
      this.lambdaComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public JemaComponent build() {
      Preconditions.checkBuilderRequirement(this.eventPublisher, JemaEventListenerRegistry.class);
      Preconditions.checkBuilderRequirement(this.jedAIApiComponent, JedAIApiComponent.class);
      Preconditions.checkBuilderRequirement(this.lambdaComponent, LambdaComponent.class);
      return new JemaComponentImpl(this.eventPublisher, this.jedAIApiComponent, this.lambdaComponent);
    }
  }

  public static final class JemaComponentImpl implements JemaComponent {
    public final Provider<JemaInternal> wrapperProvider;

    public final Provider<EventSink> endpointProvider;

    @SuppressWarnings("unchecked")
    public JemaComponentImpl(JemaEventListenerRegistry eventPublisher,
        JedAIApiComponent jedAIApiComponent, LambdaComponent lambdaComponent) {

      // The parent components' parts are read on every get(); nothing is cached here.
      ApiInternalProvider apiInternalProvider = new ApiInternalProvider(jedAIApiComponent);
      ContextProvider contextProvider = new ContextProvider(jedAIApiComponent);
      PreferencesFactoryProvider preferencesFactoryProvider = new PreferencesFactoryProvider(jedAIApiComponent);
      SystemTimeProvider systemTimeProvider = new SystemTimeProvider(jedAIApiComponent);
      MainDispatcherProvider mainDispatcherProvider = new MainDispatcherProvider(jedAIApiComponent);
      BackgroundDispatcherProvider backgroundDispatcherProvider = new BackgroundDispatcherProvider(jedAIApiComponent);
      CpuStatsSourceProvider cpuStatsSourceProvider = new CpuStatsSourceProvider(jedAIApiComponent);
      DatabaseApiProvider databaseApiProvider = new DatabaseApiProvider(jedAIApiComponent);
      TaskProvider taskProvider = new TaskProvider(jedAIApiComponent);
      NetworkCallFactoryProvider networkCallFactoryProvider = new NetworkCallFactoryProvider(jedAIApiComponent);
      DebugEventCollectorProvider debugEventCollectorProvider = new DebugEventCollectorProvider(jedAIApiComponent);
      MetaDataGeneratorProvider metaDataGeneratorProvider = new MetaDataGeneratorProvider(jedAIApiComponent);
      LambdaProvider lambdaProvider = new LambdaProvider(lambdaComponent);

      // The builder's registry serves both as the listeners' handler and as the events' sink.
      JemaEventHandlerFactory eventHandlerFactory = new JemaEventHandlerFactory(eventPublisher);
      JemaEventSinkFactory eventSinkFactory = new JemaEventSinkFactory(eventPublisher);

      // One endpoint store, so the URLs that endpoint() takes are the ones the engine reads.
      Provider sessionStateProvider = DoubleCheck.provider(new EndpointDataSourceFactory(new ProviderModule(), ModelFactory.InstanceHolder.INSTANCE));
      Provider appIdentityProvider = new EndpointDataAdapterFactory(sessionStateProvider);
      this.endpointProvider = new EndpointDataSetterFactory(sessionStateProvider);

      // Campaign files: <filesDir>/jema/campaigns holds the manifest, the artifacts and the
      // unpacked campaigns.
      Provider campaignsDirectoryProvider = DoubleCheck.provider(new CampaignsDirectoryFactory(new JemaComponentStub(), contextProvider));
      Provider artifactStorageProvider = DoubleCheck.provider(new CampaignArtifactStorageFactory(campaignsDirectoryProvider));
      Provider keyValueStoreProvider = new ArtifactStoreFactory(new ModuleHolder(), artifactStorageProvider);
      Provider campaignRepositoryProvider = DoubleCheck.provider(new CampaignStoreFactory(new CampaignStoreModule(),
          DoubleCheck.provider(new LocalCampaignStoreFactory(preferencesFactoryProvider, contextProvider, campaignsDirectoryProvider, keyValueStoreProvider))));
      Provider fileStoreProvider = DoubleCheck.provider(new CampaignAssetManagerFactory(contextProvider, campaignsDirectoryProvider, campaignRepositoryProvider));

      // The campaign scripts' controller, one for the component.
      Provider campaignLambdaApiProvider = DoubleCheck.provider(new CampaignLambdaApiFactory(new NoOpModule(), new CampaignLambdaApiImplFactory(campaignRepositoryProvider)));
      Provider lambdaManagerProvider = DoubleCheck.provider(new JemaLambdaManagerFactory(apiInternalProvider, lambdaProvider, systemTimeProvider, campaignLambdaApiProvider, campaignRepositoryProvider, cpuStatsSourceProvider, preferencesFactoryProvider));
      Provider campaignControllerProvider = new LambdaHandlerFactory(new NoOpModule(), lambdaManagerProvider);

      // Manifest and artifact sync.
      Provider manifestStoreProvider = DoubleCheck.provider(new ManifestStoreFactory(new JemaModuleHolder(), new FileFactory(campaignsDirectoryProvider)));
      ApiClientFactory apiClientFactory = new ApiClientFactory(new JemaModuleHolder(), networkCallFactoryProvider, appIdentityProvider);
      Provider campaignStoreProvider = DoubleCheck.provider(new ManifestManagerFactory(new JemaModuleHolder(),
          new CampaignManifestManagerFactory(preferencesFactoryProvider, systemTimeProvider, manifestStoreProvider, apiClientFactory)));
      Provider capabilityFilterProvider = DoubleCheck.provider(new CapabilityFilterFactory(apiInternalProvider));
      ArtifactDownloaderFactory artifactDownloaderFactory = new ArtifactDownloaderFactory(new ModuleHolder(), keyValueStoreProvider, networkCallFactoryProvider, debugEventCollectorProvider);
      Provider artifactsManagerProvider = DoubleCheck.provider(new ArtifactsManagerFactory(new ArtifactsManagerModule(),
          new CampaignDownloaderFactory(preferencesFactoryProvider, systemTimeProvider, keyValueStoreProvider, fileStoreProvider, artifactDownloaderFactory, capabilityFilterProvider, campaignRepositoryProvider)));
      Provider quotaStoreProvider = DoubleCheck.provider(new JemaActivityDaoFactory(new JemaConfigStub(), new JemaActivityRepositoryFactory(databaseApiProvider)));

      // Reports: the campaign report (scheduled) and the trigger report (historical).
      Provider scheduledReportsInventoryProvider = DoubleCheck.provider(new ScheduledReportsInventoryFactory(contextProvider, apiInternalProvider, appIdentityProvider, preferencesFactoryProvider));
      Provider eventLogStoreProvider = DoubleCheck.provider(new ReportHandlerFactory(new NoOpModule(), new CampaignReportManagerFactory(scheduledReportsInventoryProvider, contextProvider)));
      Provider triggerReportFactoryProvider = DoubleCheck.provider(new ReportGeneratorFactory(contextProvider, apiInternalProvider, appIdentityProvider, metaDataGeneratorProvider));
      JemaTriggerReportInventoryFactory reportFactoryProvider = new JemaTriggerReportInventoryFactory(new JemaReportFactoryProvider(new JemaNoOpHolder(), triggerReportFactoryProvider));
      Provider reportContextProvider = new JemaReportContextFactory(apiInternalProvider,
          new JemaHistoricalReportCollectorFactory(new JemaNoOpHolder(), triggerReportFactoryProvider), systemTimeProvider);

      // The campaign manager: manifest sync, activation and removal.
      Provider campaignManagerProvider = DoubleCheck.provider(new CampaignServiceImplFactory(backgroundDispatcherProvider, mainDispatcherProvider, campaignStoreProvider, artifactsManagerProvider, manifestStoreProvider, campaignRepositoryProvider, campaignControllerProvider, eventLogStoreProvider, systemTimeProvider, preferencesFactoryProvider, apiInternalProvider, quotaStoreProvider, capabilityFilterProvider, taskProvider));
      Provider campaignServiceProvider = new CampaignServiceFactory(new JemaComponentStub(), campaignManagerProvider);

      // Events: lambda events become campaign events, checked against quotas and posted.
      Provider lambdaEventHandlerProvider = new CampaignEventProcessorFactory(new CampaignDependenciesFactory(campaignRepositoryProvider, lambdaProvider, fileStoreProvider));
      Provider interactionFilterProvider = DoubleCheck.provider(new CampaignDeliveryGateFactory(quotaStoreProvider, systemTimeProvider, campaignRepositoryProvider, lambdaProvider, campaignStoreProvider, preferencesFactoryProvider));
      Provider eventListenerProvider = DoubleCheck.provider(new JemaEventProcessorFactory(lambdaEventHandlerProvider, interactionFilterProvider, eventSinkFactory, reportContextProvider, apiInternalProvider, campaignControllerProvider, eventLogStoreProvider));

      // One wrapper per component: wrapper() always returns the same engine.
      this.wrapperProvider = DoubleCheck.provider(new JemaWrapperFactory(apiInternalProvider, eventHandlerFactory, lambdaManagerProvider, lambdaProvider, campaignServiceProvider, mainDispatcherProvider, scheduledReportsInventoryProvider, reportFactoryProvider, eventListenerProvider));
    }

    @Override
    public final JemaInternal wrapper() {
      return wrapperProvider.get();
    }

    @Override
    public final EventSink endpoint() {
      return endpointProvider.get();
    }
  }
}

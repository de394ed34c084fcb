/*
 * Builds and wires the object graph that the debug screens' two fragments need, starting from one
 * Context. The builder requires a Context and then constructs JemaComponentImpl. Its initialize
 * step creates one provider per dependency, each fed the providers it depends on. Most of these
 * are wrapped in DoubleCheck, so their first result is kept for the component's lifetime. The
 * inject methods pull one ViewModelProvider.Factory from that graph and hand it to each fragment's
 * members injector.
 */
package com.fenronor.jedai.debugging.jema_debug.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.fenronor.jedai.debugging.jema_debug.model.CampaignDetailsUiMapper;
import com.fenronor.jedai.debugging.jema_debug.model.CampaignModelFakeMapper_Factory;
import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiModelMapper;
import com.fenronor.jedai.debugging.jema_debug.model.JemaRepo;
import com.fenronor.jedai.debugging.jema_debug.model.SimulateEventCreator;
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsCreator;
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsEventProvider;
import com.fenronor.jedai.debugging.jema_debug.model.SourceMapper_Factory;
import com.fenronor.jedai.debugging.jema_debug.model.SourcePositionMapper_Factory;
import com.fenronor.jedai.debugging.jema_debug.ui.fragments.CampaignDetailsFragment;
import com.fenronor.jedai.debugging.jema_debug.ui.fragments.CampaignDetailsFragment_MembersInjector;
import com.fenronor.jedai.debugging.jema_debug.ui.fragments.CampaignsFragment;
import com.fenronor.jedai.debugging.jema_debug.ui.fragments.CampaignsFragment_MembersInjector;
import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.CampaignDetailsViewModel;
import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.CampaignDetailsViewModel_Factory;
import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.CampaignsViewModel;
import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.CampaignsViewModel_Factory;
import com.fenronor.jedai.jema.JedAIJema;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerJemaComponent {
  private DaggerJemaComponent() {
  }

  /**
   * Entry point: callers set the context on the returned builder and then call build(). Each
   * build() creates a new JemaDebugScreenModule and a new JemaComponentImpl, so each component has
   * its own cached instances.
   */
  public static JemaComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements JemaComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // Rejects null at once with a NullPointerException, so a bad argument fails here rather than
      // later inside the graph.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public JemaComponent build() {
      // Throws IllegalStateException if context(...) was never called before build().
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new JemaComponentImpl(new JemaDebugScreenModule(), context);
    }
  }

  public static final class JemaComponentImpl implements JemaComponent {
    private final JemaComponentImpl jemaComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<JedAIJema> provideJemaApiProvider;

    private Provider<JemaRepo> provideJemaRepoProvider;

    private Provider<CampaignsUiModelMapper> provideCampaignsMapperProvider;

    /**
     * Unlike the module-provided fields, this provider is not wrapped in DoubleCheck, so the
     * component adds no caching for CampaignsViewModel. JemaViewModelFactory receives the provider
     * itself.
     */
    private Provider<CampaignsViewModel> campaignsViewModelProvider;

    private Provider<CampaignDetailsUiMapper> provideCampaignDetailsMapperProvider;

    private Provider<SimulateOptionsCreator> provideSimulateOptCreatorProvider;

    private Provider<SimulateEventCreator> provideSimulateEventCreatorProvider;

    private Provider<SimulateOptionsEventProvider> provideSimulateEventProvider;

    private Provider<CampaignDetailsViewModel> campaignDetailsViewModelProvider;

    private Provider<JemaViewModelFactory> jemaViewModelFactoryProvider;

    /**
     * The memoized end product that both fragments receive, so fragments injected by the same
     * component share one factory instance.
     */
    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private JemaComponentImpl(JemaDebugScreenModule jemaDebugScreenModuleParam,
        Context contextParam) {
      initialize(jemaDebugScreenModuleParam, contextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(JemaDebugScreenModule jemaDebugScreenModuleParam,
        final Context contextParam) {
      // Wraps the builder's Context as a provider that returns that same object on every get().
      this.contextProvider = InstanceFactory.create(contextParam);
      // Order matters throughout this method: each provider is built from fields assigned above
      // it, and moving a line above its dependencies would pass a still-null field into create.
      // DoubleCheck.provider computes the API object on the first get() and reuses it afterwards.
      this.provideJemaApiProvider = DoubleCheck.provider(JemaDebugScreenModule_ProvideJemaApiFactory.create(jemaDebugScreenModuleParam));
      // The SourceMapper and CampaignModelFakeMapper factories are passed unwrapped. Because the
      // repository itself is cached, they are consulted only when the repository is first
      // requested.
      this.provideJemaRepoProvider = DoubleCheck.provider(JemaDebugScreenModule_ProvideJemaRepoFactory.create(jemaDebugScreenModuleParam, provideJemaApiProvider, SourceMapper_Factory.create(), CampaignModelFakeMapper_Factory.create()));
      this.provideCampaignsMapperProvider = DoubleCheck.provider(JemaDebugScreenModule_ProvideCampaignsMapperFactory.create(jemaDebugScreenModuleParam));
      // The campaigns view model draws on the context, the shared cached repository and the
      // campaigns mapper. The SourcePositionMapper factory is passed unwrapped.
      this.campaignsViewModelProvider = CampaignsViewModel_Factory.create(contextProvider, provideJemaRepoProvider, provideCampaignsMapperProvider, SourcePositionMapper_Factory.create());
      this.provideCampaignDetailsMapperProvider = DoubleCheck.provider(JemaDebugScreenModule_ProvideCampaignDetailsMapperFactory.create(jemaDebugScreenModuleParam, contextProvider));
      this.provideSimulateOptCreatorProvider = DoubleCheck.provider(JemaDebugScreenModule_ProvideSimulateOptCreatorFactory.create(jemaDebugScreenModuleParam, contextProvider));
      this.provideSimulateEventCreatorProvider = DoubleCheck.provider(JemaDebugScreenModule_ProvideSimulateEventCreatorFactory.create(jemaDebugScreenModuleParam));
      // Depends on the two creator providers set just above. All three are cached, so the event
      // provider gets the same creator instances as any other consumer in this component.
      this.provideSimulateEventProvider = DoubleCheck.provider(JemaDebugScreenModule_ProvideSimulateEventProviderFactory.create(jemaDebugScreenModuleParam, provideSimulateOptCreatorProvider, provideSimulateEventCreatorProvider));
      // Uses the same cached repository as the campaigns view model.
      this.campaignDetailsViewModelProvider = CampaignDetailsViewModel_Factory.create(provideJemaRepoProvider, provideCampaignDetailsMapperProvider, provideSimulateEventProvider);
      // Not cached itself. Its only consumer here is the cached provider on the next line, so in
      // practice one JemaViewModelFactory is built per component.
      this.jemaViewModelFactoryProvider = JemaViewModelFactory_Factory.create(campaignsViewModelProvider, campaignDetailsViewModelProvider);
      this.provideViewModelProvider = DoubleCheck.provider(JemaDebugScreenModule_ProvideViewModelFactory.create(jemaDebugScreenModuleParam, jemaViewModelFactoryProvider));
    }

    @Override
    public void inject(CampaignsFragment fragment) {
      injectCampaignsFragment(fragment);
    }

    @Override
    public void inject(CampaignDetailsFragment fragment) {
      injectCampaignDetailsFragment(fragment);
    }

    private CampaignsFragment injectCampaignsFragment(CampaignsFragment instance) {
      // The first call builds the JemaViewModelFactory. That factory receives view-model providers
      // rather than view models, so the repository and mappers are not created at this point.
      // Later calls return the same cached factory.
      CampaignsFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelProvider.get());
      return instance;
    }

    private CampaignDetailsFragment injectCampaignDetailsFragment(CampaignDetailsFragment instance) {
      // Receives the same factory instance as CampaignsFragment when both are injected from this
      // component.
      CampaignDetailsFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelProvider.get());
      return instance;
    }
  }
}

/*
 * Assembles the debugging screens' object graph from a single Context. The builder collects the
 * Context, build() creates the six module objects and the component, and initialize() wires the
 * providers in dependency order. Data flows from the Context to one shared MSMMDatabase, then to
 * the moment and segment DAOs, repositories and use cases, and finally into the view models
 * returned by the getters. Most providers are wrapped in DoubleCheck, so each of those objects is
 * created lazily on first request and then reused for the life of that component instance. The
 * view-model getters call their module method on every call, with no caching at this level.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import android.content.Context;

import com.fenronor.jedai.debugging.extended_screen.data.data_source.MSMMDatabase;
import com.fenronor.jedai.debugging.extended_screen.data.data_source.MomentsDao;
import com.fenronor.jedai.debugging.extended_screen.data.data_source.SegmentDao;
import com.fenronor.jedai.debugging.extended_screen.data.repository.MomentsRepositoryImpl;
import com.fenronor.jedai.debugging.extended_screen.data.repository.MomentsRepositoryImpl_Factory;
import com.fenronor.jedai.debugging.extended_screen.data.repository.SegmentRepositoryImpl;
import com.fenronor.jedai.debugging.extended_screen.data.repository.SegmentRepositoryImpl_Factory;
import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository;
import com.fenronor.jedai.debugging.extended_screen.domain.repository.SegmentRepository;
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.CampaignsUseCases;
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs.LogScreenUseCases;
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments.MomentsUseCases;
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment.SegmentUseCases;
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.ToolsUseCases;
import com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.CampaignsScreenViewModel;
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.LogScreenViewModel;
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.MicroMomentViewModel;
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.SegmentViewModel;
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.ToolScreenViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDebuggingScreenComponent {
  private DaggerDebuggingScreenComponent() {
  }

  // Callers must call context(...) on the returned builder before build().
  public static DebuggingScreenComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DebuggingScreenComponent.Builder {
    /**
     * Stays null until context() is called; build() rejects the builder in that state.
     */
    private Context context;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // Rejects null immediately with a NullPointerException, so a missing Context fails at the
      // setter rather than later in the graph.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public DebuggingScreenComponent build() {
      // Throws IllegalStateException naming Context if context() was never called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Each build() creates new module objects and a new component, so the DoubleCheck singletons
      // are shared within one built component only, never across builds.
      return new DebuggingScreenComponentImpl(new DebuggingScreenModule(), new MMScreenModule(), new ToolsScreenModule(), new CampaignsScreenModule(), new MSScreenModule(), new LogScreenModule(), context);
    }
  }

  public static final class DebuggingScreenComponentImpl implements DebuggingScreenComponent {
    private final DebuggingScreenComponentImpl debuggingScreenComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so it yields a new repository on each get(); in the shown wiring
     * it is read only by the scoped provideMomentRepositoryProvider, which calls it once.
     */
    private Provider<MomentsRepositoryImpl> momentsRepositoryImplProvider;

    private Provider<MomentsUseCases> momentsUseCasesProvider;

    /**
     * Unscoped like the moments one; it is read only by the scoped
     * provideSegmentRepositoryProvider, so in practice one implementation is built.
     */
    private Provider<SegmentRepositoryImpl> segmentRepositoryImplProvider;

    private Provider<CampaignsUseCases> campaignsUseCasesProvider;

    private Provider<ToolsUseCases> provideToolsUseCasesProvider;

    /**
     * A single memoized database shared by both DAO providers.
     */
    private Provider<MSMMDatabase> provideMMomentDatabaseProvider;

    private Provider<MomentsDao> provideMomentsDaoProvider;

    private Provider<MomentsRepository> provideMomentRepositoryProvider;

    private Provider<SegmentDao> provideSegmentsDaoProvider;

    private Provider<SegmentRepository> provideSegmentRepositoryProvider;

    /**
     * Returns the exact Context passed to the builder on every get().
     */
    private Provider<Context> contextProvider;

    private Provider<LogScreenUseCases> provideLogScreenUseCasesProvider;

    private DebuggingScreenComponentImpl(DebuggingScreenModule debuggingScreenModuleParam,
        MMScreenModule mMScreenModuleParam, ToolsScreenModule toolsScreenModuleParam,
        CampaignsScreenModule campaignsScreenModuleParam, MSScreenModule mSScreenModuleParam,
        LogScreenModule logScreenModuleParam, Context contextParam) {
      // Only the modules that the getters or segmentUseCases() use later are kept in fields; the
      // DebuggingScreenModule is needed only inside initialize().
      this.mMScreenModule = mMScreenModuleParam;
      this.mSScreenModule = mSScreenModuleParam;
      this.toolsScreenModule = toolsScreenModuleParam;
      this.campaignsScreenModule = campaignsScreenModuleParam;
      this.logScreenModule = logScreenModuleParam;
      initialize(debuggingScreenModuleParam, mMScreenModuleParam, toolsScreenModuleParam, campaignsScreenModuleParam, mSScreenModuleParam, logScreenModuleParam, contextParam);

    }

    /**
     * Unscoped: each call runs the module method again around the shared, memoized
     * SegmentRepository, so every getMSViewModel() call receives a freshly provided
     * SegmentUseCases.
     */
    private SegmentUseCases segmentUseCases() {
      return MSScreenModule_ProvideMicroSegmentsUseCasesFactory.provideMicroSegmentsUseCases(mSScreenModule, provideSegmentRepositoryProvider.get());
    }

    private final MMScreenModule mMScreenModule;

    private final MSScreenModule mSScreenModule;

    private final ToolsScreenModule toolsScreenModule;

    private final CampaignsScreenModule campaignsScreenModule;

    private final LogScreenModule logScreenModule;

    /**
     * Order matters here. Each create() call captures a provider field's current value, so a
     * dependency must be assigned before any line that reads it. For example, moving the database
     * line below the DAO lines would give the DAO factories a null provider, and the first DAO
     * request would then throw a NullPointerException.
     */
    private void initialize(final DebuggingScreenModule debuggingScreenModuleParam,
        final MMScreenModule mMScreenModuleParam, final ToolsScreenModule toolsScreenModuleParam,
        final CampaignsScreenModule campaignsScreenModuleParam,
        final MSScreenModule mSScreenModuleParam, final LogScreenModule logScreenModuleParam,
        final Context contextParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck makes creation lazy and memoized: the database is built on the first request
      // and the same instance then serves both the moments DAO and the segment DAO.
      this.provideMMomentDatabaseProvider = DoubleCheck.provider(DebuggingScreenModule_ProvideMMomentDatabaseFactory.create(debuggingScreenModuleParam, contextProvider));
      this.provideMomentsDaoProvider = DoubleCheck.provider(DebuggingScreenModule_ProvideMomentsDaoFactory.create(debuggingScreenModuleParam, provideMMomentDatabaseProvider));
      this.momentsRepositoryImplProvider = MomentsRepositoryImpl_Factory.create(provideMomentsDaoProvider);
      this.provideMomentRepositoryProvider = DoubleCheck.provider(DebuggingScreenModule_ProvideMomentRepositoryFactory.create(debuggingScreenModuleParam, momentsRepositoryImplProvider));
      // The moments use cases are scoped, so every MicroMomentViewModel from this component
      // receives the same MomentsUseCases object.
      this.momentsUseCasesProvider = DoubleCheck.provider(MMScreenModule_ProvideCampaignsUseCasesFactory.create(mMScreenModuleParam, provideMomentRepositoryProvider));
      this.provideSegmentsDaoProvider = DoubleCheck.provider(DebuggingScreenModule_ProvideSegmentsDaoFactory.create(debuggingScreenModuleParam, provideMMomentDatabaseProvider));
      this.segmentRepositoryImplProvider = SegmentRepositoryImpl_Factory.create(provideSegmentsDaoProvider);
      // The repository is memoized here, while the segment use cases built on top of it are not;
      // see segmentUseCases().
      this.provideSegmentRepositoryProvider = DoubleCheck.provider(DebuggingScreenModule_ProvideSegmentRepositoryFactory.create(debuggingScreenModuleParam, segmentRepositoryImplProvider));
      // The tools use cases depend on nothing but their module.
      this.provideToolsUseCasesProvider = DoubleCheck.provider(ToolsScreenModule_ProvideToolsUseCasesFactory.create(toolsScreenModuleParam));
      // The campaign and log use cases depend only on the Context, not on the database.
      this.campaignsUseCasesProvider = DoubleCheck.provider(CampaignsScreenModule_ProvideCampaignsUseCasesFactory.create(campaignsScreenModuleParam, contextProvider));
      this.provideLogScreenUseCasesProvider = DoubleCheck.provider(LogScreenModule_ProvideLogScreenUseCasesFactory.create(logScreenModuleParam, contextProvider));
    }

    @Override
    public MicroMomentViewModel getMMViewModel() {
      // Calls the module method on every call, with no caching here, but passes in the shared,
      // memoized use cases.
      return MMScreenModule_ProvideMMScreenViewModelFactory.provideMMScreenViewModel(mMScreenModule, momentsUseCasesProvider.get());
    }

    @Override
    public ToolScreenViewModel getToolsViewModel() {
      return ToolsScreenModule_ProvideToolsScreenViewModelFactory.provideToolsScreenViewModel(toolsScreenModule, provideToolsUseCasesProvider.get());
    }

    @Override
    public CampaignsScreenViewModel getCampaignsViewModel() {
      return CampaignsScreenModule_ProvideCampaignsScreenModuleFactory.provideCampaignsScreenModule(campaignsScreenModule, campaignsUseCasesProvider.get());
    }

    @Override
    public SegmentViewModel getMSViewModel() {
      // Unlike the other getters, the use cases passed in here are not memoized; each call obtains
      // them anew through segmentUseCases().
      return MSScreenModule_ProvideMSScreenViewModelFactory.provideMSScreenViewModel(mSScreenModule, segmentUseCases());
    }

    @Override
    public LogScreenViewModel getLogViewModel() {
      return LogScreenModule_ProvideLogScreenViewModelFactory.provideLogScreenViewModel(logScreenModule, provideLogScreenUseCasesProvider.get());
    }
  }
}

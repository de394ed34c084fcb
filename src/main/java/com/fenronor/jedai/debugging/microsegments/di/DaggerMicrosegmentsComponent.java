/*
 * Assembles the microsegments object graph from a single Context and uses it to set the view model
 * factory field on five fragments. A caller obtains a Builder, must supply the context, and then
 * calls build, which creates the module and hands both to MicrosegmentsComponentImpl. That class
 * wires its providers once, in initialize. The context and the repository feed five view model
 * factories, which feed one MicrosegmentsViewModelFactory, which the module turns into a
 * ViewModelProvider.Factory. The repository and the final ViewModelProvider.Factory are memoized
 * with DoubleCheck, so all fragments injected by one component share them.
 */
package com.fenronor.jedai.debugging.microsegments.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepo;
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepoImpl_Factory;
import com.fenronor.jedai.debugging.microsegments.view.EditStatFragment;
import com.fenronor.jedai.debugging.microsegments.view.EditStatFragment_MembersInjector;
import com.fenronor.jedai.debugging.microsegments.view.MicrosegmentsFragment;
import com.fenronor.jedai.debugging.microsegments.view.MicrosegmentsFragment_MembersInjector;
import com.fenronor.jedai.debugging.microsegments.view.MoreFragment;
import com.fenronor.jedai.debugging.microsegments.view.MoreFragment_MembersInjector;
import com.fenronor.jedai.debugging.microsegments.view.PoiTypesFiltersFragment;
import com.fenronor.jedai.debugging.microsegments.view.PoiTypesFiltersFragment_MembersInjector;
import com.fenronor.jedai.debugging.microsegments.view.TimeRangesFragment;
import com.fenronor.jedai.debugging.microsegments.view.TimeRangesFragment_MembersInjector;
import com.fenronor.jedai.debugging.microsegments.viewmodel.EditStatViewModel;
import com.fenronor.jedai.debugging.microsegments.viewmodel.EditStatViewModel_Factory;
import com.fenronor.jedai.debugging.microsegments.viewmodel.MicrosegmentsViewModel;
import com.fenronor.jedai.debugging.microsegments.viewmodel.MicrosegmentsViewModel_Factory;
import com.fenronor.jedai.debugging.microsegments.viewmodel.MoreViewModel;
import com.fenronor.jedai.debugging.microsegments.viewmodel.MoreViewModel_Factory;
import com.fenronor.jedai.debugging.microsegments.viewmodel.PoiTypesFiltersViewModel;
import com.fenronor.jedai.debugging.microsegments.viewmodel.PoiTypesFiltersViewModel_Factory;
import com.fenronor.jedai.debugging.microsegments.viewmodel.TimerangesViewModel;
import com.fenronor.jedai.debugging.microsegments.viewmodel.TimerangesViewModel_Factory;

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
public final class DaggerMicrosegmentsComponent {
  private DaggerMicrosegmentsComponent() {
  }

  // Returns a new, empty builder on each call; no state is shared between builders.
  public static MicrosegmentsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements MicrosegmentsComponent.Builder {
    private Context context;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // A null context is rejected here with a NullPointerException, at the moment it is set
      // rather than later at build time.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public MicrosegmentsComponent build() {
      // Fails if context was never called, so context must be set before build.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // A fresh MicrosegmentsModule is made on each build. Two components built from the same
      // builder therefore each get their own module and their own memoized repository.
      return new MicrosegmentsComponentImpl(new MicrosegmentsModule(), context);
    }
  }

  public static final class MicrosegmentsComponentImpl implements MicrosegmentsComponent {
    private final MicrosegmentsComponentImpl microsegmentsComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<MicrosegmentsRepo> provideMicrosegmentsRepoProvider;

    private Provider<MicrosegmentsViewModel> microsegmentsViewModelProvider;

    private Provider<TimerangesViewModel> timerangesViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<PoiTypesFiltersViewModel> poiTypesFiltersViewModelProvider;

    private Provider<EditStatViewModel> editStatViewModelProvider;

    private Provider<MicrosegmentsViewModelFactory> microsegmentsViewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelsFactoryProvider;

    private MicrosegmentsComponentImpl(MicrosegmentsModule microsegmentsModuleParam,
        Context contextParam) {

      initialize(microsegmentsModuleParam, contextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MicrosegmentsModule microsegmentsModuleParam,
        final Context contextParam) {
      // Wraps the context that is already known as a provider that returns that same instance
      // every time.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck caches the first result. MicrosegmentsRepoImpl is therefore built and passed
      // through the module once per component, and every view model that takes the repository
      // receives that same object.
      this.provideMicrosegmentsRepoProvider = DoubleCheck.provider(MicrosegmentsModule_ProvideMicrosegmentsRepoFactory.create(microsegmentsModuleParam, MicrosegmentsRepoImpl_Factory.create()));
      // Order matters here. create captures each provider field's value at the moment it is
      // called, so every provider must be assigned before it is passed into a later factory.
      // Moving a line down would hand a null provider onward.
      this.microsegmentsViewModelProvider = MicrosegmentsViewModel_Factory.create(contextProvider, provideMicrosegmentsRepoProvider);
      this.timerangesViewModelProvider = TimerangesViewModel_Factory.create(contextProvider);
      this.moreViewModelProvider = MoreViewModel_Factory.create(contextProvider, provideMicrosegmentsRepoProvider);
      this.poiTypesFiltersViewModelProvider = PoiTypesFiltersViewModel_Factory.create(contextProvider);
      this.editStatViewModelProvider = EditStatViewModel_Factory.create(provideMicrosegmentsRepoProvider);
      // Receives the five view model providers themselves, not built instances, so no view model
      // is constructed while the graph is being wired.
      this.microsegmentsViewModelFactoryProvider = MicrosegmentsViewModelFactory_Factory.create(microsegmentsViewModelProvider, timerangesViewModelProvider, moreViewModelProvider, poiTypesFiltersViewModelProvider, editStatViewModelProvider);
      // Memoized, so all five fragment types injected by this component receive the same
      // ViewModelProvider.Factory instance.
      this.provideViewModelsFactoryProvider = DoubleCheck.provider(MicrosegmentsModule_ProvideViewModelsFactoryFactory.create(microsegmentsModuleParam, microsegmentsViewModelFactoryProvider));
    }

    /**
     * Each inject overload delegates to a private method that sets the fragment's view model
     * factory. A fragment must be passed here before it reads that field.
     */
    @Override
    public void inject(MicrosegmentsFragment fragment) {
      injectMicrosegmentsFragment(fragment);
    }

    @Override
    public void inject(TimeRangesFragment fragment) {
      injectTimeRangesFragment(fragment);
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    @Override
    public void inject(PoiTypesFiltersFragment fragment) {
      injectPoiTypesFiltersFragment(fragment);
    }

    @Override
    public void inject(EditStatFragment fragment) {
      injectEditStatFragment(fragment);
    }

    /**
     * The first injection into any fragment triggers creation of the shared
     * ViewModelProvider.Factory through get. Later injections reuse the cached instance. The
     * fragment is returned, but the public inject method discards it.
     */
    private MicrosegmentsFragment injectMicrosegmentsFragment(MicrosegmentsFragment instance) {
      MicrosegmentsFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelsFactoryProvider.get());
      return instance;
    }

    private TimeRangesFragment injectTimeRangesFragment(TimeRangesFragment instance) {
      TimeRangesFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelsFactoryProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelsFactoryProvider.get());
      return instance;
    }

    private PoiTypesFiltersFragment injectPoiTypesFiltersFragment(PoiTypesFiltersFragment instance) {
      PoiTypesFiltersFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelsFactoryProvider.get());
      return instance;
    }

    private EditStatFragment injectEditStatFragment(EditStatFragment instance) {
      EditStatFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelsFactoryProvider.get());
      return instance;
    }
  }
}

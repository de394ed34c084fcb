package com.fenronor.jedai.debugging.sdk_state.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateFragment;
import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateFragment_MembersInjector;
import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateRepository;
import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateRepositoryImpl_Factory;
import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateViewModel;
import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateViewModelFactory;
import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateViewModel_Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSdkStateComponent {
  private DaggerSdkStateComponent() {
  }

  public static SdkStateComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements SdkStateComponent.Builder {
    private Context context;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public SdkStateComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new SdkStateComponentImpl(new SdkStateModule(), context);
    }
  }

  public static final class SdkStateComponentImpl implements SdkStateComponent {
    private final SdkStateComponentImpl sdkStateComponentImpl = this;

    private final SdkStateModule sdkStateModule;

    private Provider<SdkStateRepository> provideSdkStateRepositoryProvider;

    private Provider<SdkStateViewModel> sdkStateViewModelProvider;

    private SdkStateComponentImpl(SdkStateModule sdkStateModuleParam, Context contextParam) {
      this.sdkStateModule = sdkStateModuleParam;
      initialize(sdkStateModuleParam, contextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SdkStateModule sdkStateModuleParam, Context contextParam) {
      this.provideSdkStateRepositoryProvider = SdkStateModule_ProvideSdkStateRepositoryFactory.create(sdkStateModuleParam, SdkStateRepositoryImpl_Factory.create());
      this.sdkStateViewModelProvider = SdkStateViewModel_Factory.create(provideSdkStateRepositoryProvider);
    }

    @Override
    public void inject(SdkStateFragment fragment) {
      injectSdkStateFragment(fragment);
    }

    private SdkStateFragment injectSdkStateFragment(SdkStateFragment instance) {
      SdkStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private SdkStateViewModelFactory sdkStateViewModelFactory() {
      return new SdkStateViewModelFactory(sdkStateViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return SdkStateModule_ProvideViewModelFactoryFactory.provideViewModelFactory(sdkStateModule, sdkStateViewModelFactory());
    }
  }
}

/*
 * Adapts SocialsActivityModule.provideSocialsPresenter into a Dagger Factory for
 * SocialsContract.Presenter: get() takes a SocialsPresenter from the injected provider, hands it
 * to the module, and null-checks what comes back.
 */
package com.altevik.android.presentation.di.ui.entry;

import com.altevik.android.presentation.ui.module.settings.socials.SocialsContract;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SocialsActivityModule_ProvideSocialsPresenterFactory implements Factory<SocialsContract.Presenter> {
  private final SocialsActivityModule module;

  /**
   * Asked for a presenter on each get(), so sharing or recreating presenters is decided by this
   * provider's scope, not by this factory.
   */
  private final Provider<SocialsPresenter> presenterProvider;

  public SocialsActivityModule_ProvideSocialsPresenterFactory(SocialsActivityModule module,
      Provider<SocialsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SocialsContract.Presenter get() {
    // Order matters: the provider is resolved first, then its result goes through the module
    // binding.
    return provideSocialsPresenter(module, presenterProvider.get());
  }

  public static SocialsActivityModule_ProvideSocialsPresenterFactory create(
      SocialsActivityModule module, Provider<SocialsPresenter> presenterProvider) {
    return new SocialsActivityModule_ProvideSocialsPresenterFactory(module, presenterProvider);
  }

  /**
   * Callable without a factory instance; since the module returns its argument as is, the result
   * is the very SocialsPresenter passed in.
   */
  public static SocialsContract.Presenter provideSocialsPresenter(SocialsActivityModule instance,
      SocialsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialsPresenter(presenter));
  }
}

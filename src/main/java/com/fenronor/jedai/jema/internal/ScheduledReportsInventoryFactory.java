/*
 * Builds a ScheduledReportsInventory from the app Context, the internal API, the AppIdentity and
 * the preferences factory. Each get() call fetches every input again and returns a new inventory.
 */
package com.fenronor.jedai.jema.internal;

import android.content.Context;

import com.fenronor.jedai.core.api.JedAIApiInternal;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScheduledReportsInventoryFactory implements Factory {
  public final ContextProvider contextProvider;

  public final ApiInternalProvider apiInternalProvider;

  public final Provider<AppIdentity> identityProvider;

  public final PreferencesFactoryProvider preferencesProvider;

  public ScheduledReportsInventoryFactory(ContextProvider contextProvider,
      ApiInternalProvider apiInternalProvider, Provider identityProvider,
      PreferencesFactoryProvider preferencesProvider) {
    this.contextProvider = contextProvider;
    this.apiInternalProvider = apiInternalProvider;
    this.identityProvider = identityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    // Three of the four inputs are read from the components inside their wrappers; a null from any
    // throws NullPointerException, stopping the build before later inputs are fetched.
    Context context = Preconditions.checkNotNullFromComponent(contextProvider.component.providesContext());
    JedAIApiInternal api = Preconditions.checkNotNullFromComponent(apiInternalProvider.component.providesJedAiApiInternal());
    AppIdentity identity = identityProvider.get();
    ISharedPreferencesFactory preferencesFactory = Preconditions.checkNotNullFromComponent(preferencesProvider.component.providesPreferencesFactory());
    // Arguments follow the constructor's order: context, API, identity, preferences.
    return new ScheduledReportsInventory(context, api, identity, preferencesFactory);
  }
}

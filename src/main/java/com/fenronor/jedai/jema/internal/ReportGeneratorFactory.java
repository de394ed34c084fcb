/*
 * Builds a JemaTriggerReportFactory from the app Context, the internal API, the AppIdentity and
 * the metadata generator. Each get() call fetches every input again and returns a new object.
 */
package com.fenronor.jedai.jema.internal;

import android.content.Context;

import com.fenronor.jedai.core.api.JedAIApiInternal;
import com.fenronor.jedai.core.reporter.MetaDataGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReportGeneratorFactory implements Factory {
  public final ContextProvider contextProvider;

  public final ApiInternalProvider apiInternalProvider;

  public final Provider<AppIdentity> identityProvider;

  public final MetaDataGeneratorProvider metaDataProvider;

  public ReportGeneratorFactory(ContextProvider contextProvider,
      ApiInternalProvider apiInternalProvider, Provider identityProvider,
      MetaDataGeneratorProvider metaDataProvider) {
    this.contextProvider = contextProvider;
    this.apiInternalProvider = apiInternalProvider;
    this.identityProvider = identityProvider;
    this.metaDataProvider = metaDataProvider;
  }

  @Override
  public final Object get() {
    // Context, API and metadata generator are read from the components inside their wrappers; a
    // null from any of them throws NullPointerException.
    Context context = Preconditions.checkNotNullFromComponent(contextProvider.component.providesContext());
    JedAIApiInternal api = Preconditions.checkNotNullFromComponent(apiInternalProvider.component.providesJedAiApiInternal());
    // AppIdentity comes from a plain provider, so its null handling depends on that provider.
    AppIdentity identity = identityProvider.get();
    MetaDataGenerator metaDataGenerator = Preconditions.checkNotNullFromComponent(metaDataProvider.component.provideMetaDataGenerator());
    return new JemaTriggerReportFactory(context, api, identity, metaDataGenerator);
  }
}

/*
 * Builds a CampaignDownloader from preferences, the system clock, a KeyValueStore, a FileStore, an
 * ArtifactDownloaderFactory, a CapabilityFilter and the campaign repository. Each get() call
 * fetches the provided inputs again and returns a new downloader.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignDownloaderFactory implements Factory {
  public final PreferencesFactoryProvider preferencesProvider;

  public final SystemTimeProvider timeProvider;

  public final Provider<KeyValueStore> keyValueProvider;

  public final Provider<FileStore> fileStoreProvider;

  /**
   * Held as the factory object itself rather than as a provider of its product.
   */
  public final ArtifactDownloaderFactory lambdaHolder;

  public final Provider<CapabilityFilter> capabilityFilterProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public CampaignDownloaderFactory(PreferencesFactoryProvider preferencesProvider,
      SystemTimeProvider timeProvider, Provider keyValueProvider,
      Provider fileStoreProvider, ArtifactDownloaderFactory lambdaHolder,
      Provider capabilityFilterProvider,
      Provider campaignRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
    this.keyValueProvider = keyValueProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.lambdaHolder = lambdaHolder;
    this.capabilityFilterProvider = capabilityFilterProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Preferences and time are read from the wrapped JedAIApiComponent directly; either one being
    // null throws NullPointerException.
    ISharedPreferencesFactory preferencesFactory = Preconditions.checkNotNullFromComponent(preferencesProvider.component.providesPreferencesFactory());
    SystemTime timeSource = Preconditions.checkNotNullFromComponent(timeProvider.component.providesSystemTime());
    KeyValueStore keyValueStore = keyValueProvider.get();
    FileStore fileStore = fileStoreProvider.get();
    // The factory is passed as is, without calling get(), so CampaignDownloader receives the
    // factory itself and not an instance it would produce.
    ArtifactDownloaderFactory artifactDownloaderFactory = lambdaHolder;
    CapabilityFilter capabilityFilter = capabilityFilterProvider.get();
    CampaignRepository campaignRepository = campaignRepositoryProvider.get();
    // Argument order mirrors the constructor's parameter order, which is also the order the fields
    // are declared.
    return new CampaignDownloader(preferencesFactory, timeSource, keyValueStore, fileStore, artifactDownloaderFactory, capabilityFilter, campaignRepository);
  }
}

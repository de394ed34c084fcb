/*
 * Assembles a CampaignAssetManager from the app Context, a File and a CampaignRepository, fetching
 * each input anew on every get() call.
 */
package com.fenronor.jedai.jema.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class CampaignAssetManagerFactory implements Factory {
  public final ContextProvider contextProvider;

  public final Provider<File> fileProvider;

  public final Provider<CampaignRepository> repositoryProvider;

  public CampaignAssetManagerFactory(ContextProvider contextProvider, Provider fileProvider,
      Provider repositoryProvider) {
    this.contextProvider = contextProvider;
    this.fileProvider = fileProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Reads the component behind contextProvider directly, giving a typed Context without casting
    // the Object that contextProvider.get() returns; a null Context throws NullPointerException.
    Context context = Preconditions.checkNotNullFromComponent(contextProvider.component.providesContext());
    File file = fileProvider.get();
    CampaignRepository campaignRepository = repositoryProvider.get();
    return new CampaignAssetManager(context, file, campaignRepository);
  }
}

/*
 * Supplies PartnerAddressDbDataSource to Dagger from two providers, one for a PostExecutionThread
 * and one for a DbSourceManager. The factory keeps only these providers. get pulls a value from
 * each and delegates to newInstance, the single place that calls the PartnerAddressDbDataSource
 * constructor. newInstance is also usable on its own whenever both dependencies are already
 * available.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerAddressDbDataSource_Factory implements Factory<PartnerAddressDbDataSource> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DbSourceManager> dbSourceManagerProvider;

  public PartnerAddressDbDataSource_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dbSourceManagerProvider = dbSourceManagerProvider;
  }

  @Override
  public PartnerAddressDbDataSource get() {
    // Every call resolves the providers anew and constructs a separate PartnerAddressDbDataSource,
    // passing the thread before the manager as the constructor requires.
    return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
  }

  public static PartnerAddressDbDataSource_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DbSourceManager> dbSourceManagerProvider) {
    return new PartnerAddressDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
  }

  /** Proxies {@link PartnerAddressDbDataSource#PartnerAddressDbDataSource(PostExecutionThread, DbSourceManager)}. */
  public static PartnerAddressDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
    return new PartnerAddressDbDataSource(postExecutionThread, dbSourceManager);
  }
}

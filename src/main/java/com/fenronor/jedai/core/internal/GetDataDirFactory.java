/*
 * Supplies DataDirRepository instances to Dagger: create keeps a DatabaseApi provider, and every
 * get call wraps a freshly requested API in a new repository.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDataDirFactory implements Factory<DataDirRepository> {
  private final Provider<DatabaseApi> apiProvider;

  private GetDataDirFactory(Provider<DatabaseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DataDirRepository get() {
    return new DataDirRepository(apiProvider.get());
  }

  public static GetDataDirFactory create(Provider<DatabaseApi> apiProvider) {
    return new GetDataDirFactory(apiProvider);
  }
}

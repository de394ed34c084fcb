/*
 * Dagger factory that builds a new MicrosegmentPacker on each get() call from a DatabaseApi and a
 * ZipExtractor. Both are taken from providers at call time, not at create().
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MicrosegmentFactory implements Factory {
  private MicrosegmentFactory(Provider<DatabaseApi> apiProvider,
      Provider<ZipExtractor> zipProvider) {
    this.api = apiProvider;
    this.zip = zipProvider;
  }

  private final Provider<DatabaseApi> api;

  private final Provider<ZipExtractor> zip;

  @Override
  public final Object get() {
    // The database API comes first and the extractor second, matching the MicrosegmentPacker
    // constructor order.
    return new MicrosegmentPacker(
        api.get(), 
        zip.get()
    );
  }

  /**
   * Static creation method, needed because the constructor is private.
   */
  public static MicrosegmentFactory create(Provider<DatabaseApi> apiProvider,
      Provider<ZipExtractor> zipProvider) {
    return new MicrosegmentFactory(apiProvider, zipProvider);
  }
}

/*
 * A stateless factory shared as one instance, which InstanceHolder creates lazily on first use.
 * Each get() still builds a new ZipFileExtractor.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class ZipFolderFactory implements Factory {
  public static ZipFolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new ZipFileExtractor();
  }

  public static final class InstanceHolder {
    static final ZipFolderFactory INSTANCE = new ZipFolderFactory();
  }
}

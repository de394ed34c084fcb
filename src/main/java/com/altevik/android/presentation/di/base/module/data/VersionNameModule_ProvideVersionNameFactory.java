/*
 * Supplies a VersionName through one shared factory object. create returns the holder's instance.
 * Both get() and the static provideVersionName call VersionNameModule and throw if it returns
 * null.
 */
package com.altevik.android.presentation.di.base.module.data;

import com.altevik.android.data.models.VersionName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionNameModule_ProvideVersionNameFactory implements Factory<VersionName> {
  @Override
  public VersionName get() {
    return provideVersionName();
  }

  public static VersionNameModule_ProvideVersionNameFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VersionName provideVersionName() {
    // checkNotNullFromProvides throws NullPointerException on a null result, so callers never
    // receive a null VersionName.
    return Preconditions.checkNotNullFromProvides(VersionNameModule.provideVersionName());
  }

  /**
   * The holder keeps the single factory in a static final field that is initialised when the
   * holder class first loads, so every call to create returns the same object.
   */
  public abstract static class InstanceHolder {
    private static final VersionNameModule_ProvideVersionNameFactory INSTANCE = new VersionNameModule_ProvideVersionNameFactory();

    public static VersionNameModule_ProvideVersionNameFactory getInstance() {
      return INSTANCE;
    }
  }
}

package com.fenronor.jedai.debugging.sdk_state.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SdkStateRepositoryImpl_Factory implements Factory<SdkStateRepositoryImpl> {
  @Override
  public SdkStateRepositoryImpl get() {
    return newInstance();
  }

  public static SdkStateRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkStateRepositoryImpl newInstance() {
    return new SdkStateRepositoryImpl();
  }

  public static final class InstanceHolder {
    static final SdkStateRepositoryImpl_Factory INSTANCE = new SdkStateRepositoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}

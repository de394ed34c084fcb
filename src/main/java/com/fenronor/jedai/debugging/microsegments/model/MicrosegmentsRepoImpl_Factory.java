/*
 * Supplies MicrosegmentsRepoImpl instances for Dagger: create() returns one shared factory from a
 * lazily loaded holder class, while get() and newInstance() build a fresh repository on every
 * call.
 */
package com.fenronor.jedai.debugging.microsegments.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MicrosegmentsRepoImpl_Factory implements Factory<MicrosegmentsRepoImpl> {
  @Override
  public MicrosegmentsRepoImpl get() {
    return newInstance();
  }

  public static MicrosegmentsRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MicrosegmentsRepoImpl newInstance() {
    return new MicrosegmentsRepoImpl();
  }

  public static final class InstanceHolder {
    static final MicrosegmentsRepoImpl_Factory INSTANCE = new MicrosegmentsRepoImpl_Factory();

    private InstanceHolder() {
    }
  }
}

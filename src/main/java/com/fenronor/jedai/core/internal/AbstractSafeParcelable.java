/*
 * Dagger factory whose get builds a new ReflectedParcelable on every call. Its single shared
 * instance lives in Holder and is created when Holder is first loaded, which happens on the first
 * getInstance call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class AbstractSafeParcelable implements Factory<ReflectedParcelable> {

  @Override
  public final ReflectedParcelable get() {
    return new ReflectedParcelable();
  }

  public static AbstractSafeParcelable getInstance() {
    return Holder.INSTANCE;
  }

  public static final class Holder {

    static final AbstractSafeParcelable INSTANCE = new AbstractSafeParcelable();
  }
}

/*
 * Dagger factory with one shared instance, held in a holder class that is loaded on first use,
 * whose get builds a new ExtentCombiner on each call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class ExtentCombinerFactory implements Factory {
  public static final class InstanceHolder {
    static final ExtentCombinerFactory INSTANCE = new ExtentCombinerFactory();
  }

  public static ExtentCombinerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new ExtentCombiner();
  }
}

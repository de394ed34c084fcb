/*
 * Factory returning a new LambdaListenerHelper per get; the holder exposes one shared factory,
 * which the component wraps in DoubleCheck.
 */
package com.fenronor.jedai.lambda.internal;

import dagger.internal.Factory;

public final class LambdaListenerHelperFactory implements Factory {
  @Override
  public final Object get() {
    return new LambdaListenerHelper();
  }

  public static final class FactoryHolder {
    public static final LambdaListenerHelperFactory INSTANCE = new LambdaListenerHelperFactory();
  }
}

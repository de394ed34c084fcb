package com.fenronor.jedai.lambda.internal;

import com.fenronor.jedai.lambda.JedAILambda;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAILambdaImplFactory implements Factory {
  public final Provider<LambdaScriptEngine> iProvider;

  public final Provider<LambdaListenerHelper> hProvider;

  public JedAILambdaImplFactory(Provider<LambdaScriptEngine> iProvider,
      Provider<LambdaListenerHelper> hProvider) {
    this.iProvider = iProvider;
    this.hProvider = hProvider;
  }

  @Override
  public final Object get() {
    return new JedAILambda(iProvider.get(), hProvider.get());
  }
}

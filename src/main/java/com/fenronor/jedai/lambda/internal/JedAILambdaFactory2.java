package com.fenronor.jedai.lambda.internal;

import com.fenronor.jedai.lambda.JedAILambda;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAILambdaFactory2 implements Factory {
  public final Provider<LambdaScriptEngine> iProvider;

  public final Provider<LambdaListenerHelper> hProvider;

  public JedAILambdaFactory2(Provider<LambdaScriptEngine> iProvider,
      Provider<LambdaListenerHelper> hProvider) {
    this.iProvider = iProvider;
    this.hProvider = hProvider;
  }

  @Override
  public final Object get() {
    return new JedAILambda(iProvider.get(), hProvider.get());
  }
}

/*
 * Dagger factory that constructs a new JedAILambda from the current script engine and listener
 * helper on every get call.
 */
package com.fenronor.jedai.lambda.internal;

import com.fenronor.jedai.lambda.JedAILambda;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAILambdaImplFactory implements Factory {
  public final Provider<LambdaScriptEngine> scriptEngineProvider;

  public final Provider<LambdaListenerHelper> listenerHelperProvider;

  public JedAILambdaImplFactory(Provider<LambdaScriptEngine> scriptEngineProvider,
      Provider<LambdaListenerHelper> listenerHelperProvider) {
    this.scriptEngineProvider = scriptEngineProvider;
    this.listenerHelperProvider = listenerHelperProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here; the component's DoubleCheck wrapper is what makes the result a
    // single instance.
    return new JedAILambda(scriptEngineProvider.get(), listenerHelperProvider.get());
  }
}

package com.fenronor.jedai.lambda.internal;

import com.fenronor.jedai.lambda.IJedAILambda;
import com.fenronor.jedai.lambda.JedAILambda;

/**
 * Holds no state; build() creates a new one per component and passes it to the factories.
 */
public final class LambdaModule {
  /** Binds the engine-backed JedAILambda as the component's IJedAILambda. */
  public IJedAILambda providesJedAILambda(JedAILambda jedAILambda) {
    return jedAILambda;
  }
}

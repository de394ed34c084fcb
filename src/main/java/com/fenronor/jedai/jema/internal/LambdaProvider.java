/*
 * Supplies the lambda API from a LambdaComponent rather than from a JedAIApiComponent.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.lambda.di.LambdaComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LambdaProvider implements Provider {
  public final LambdaComponent lambdaComponent;

  public LambdaProvider(LambdaComponent lambdaComponent) {
    this.lambdaComponent = lambdaComponent;
  }

  @Override
  public final Object get() {
    // A null lambda API throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromComponent(lambdaComponent.providesJedAILambda());
  }
}

/*
 * Dagger factory that returns the internal API object by calling provideApi on the held module at
 * each get call. checkNotNullFromProvides rejects a null result.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiInternalFactory implements Factory<com.fenronor.jedai.core.api.JedAIApiInternal> {
  private final ApiModule component;

  private ApiInternalFactory(ApiModule component) {
    this.component = component;
  }

  @Override
  public com.fenronor.jedai.core.api.JedAIApiInternal get() {
    return Preconditions.checkNotNullFromProvides(component.provideApi());
  }

  public static ApiInternalFactory create(ApiModule component) {
    return new ApiInternalFactory(component);
  }
}

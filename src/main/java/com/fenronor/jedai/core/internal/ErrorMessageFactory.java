/*
 * Dagger factory that builds a new PersonalPoiHandler around the PersonalPoiManager supplied by
 * its provider each time get is called; create is the only entry point because the constructor is
 * private.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.poi.PersonalPoiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorMessageFactory implements Factory {
  private final Provider<PersonalPoiManager> provider;

  private ErrorMessageFactory(Provider<PersonalPoiManager> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new PersonalPoiHandler(provider.get());
  }

  public static ErrorMessageFactory create(Provider<PersonalPoiManager> provider) {
    return new ErrorMessageFactory(provider);
  }
}

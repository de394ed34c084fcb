/*
 * Dagger factory that obtains a PersonalPoiManager by calling PoiManagerModule.createManager with
 * a PoiDependency from its provider. get delegates to the static provideManager, which can also be
 * called directly with an explicit module and dependency.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.poi.PersonalPoiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonalPoiManagerFactory implements Factory {
  private final PoiManagerModule managerModule;

  private final Provider<PoiDependency> dependencyProvider;

  private PersonalPoiManagerFactory(
      PoiManagerModule managerModule, Provider<PoiDependency> dependencyProvider) {
    this.managerModule = managerModule;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    return provideManager(managerModule, dependencyProvider.get());
  }

  public static PersonalPoiManagerFactory create(
      PoiManagerModule managerModule, Provider<PoiDependency> dependencyProvider) {
    return new PersonalPoiManagerFactory(managerModule, dependencyProvider);
  }

  public static PersonalPoiManager provideManager(PoiManagerModule instance, PoiDependency dependency) {
    // Throws instead of returning null, so a module that yields no manager fails at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.createManager(dependency));
  }
}

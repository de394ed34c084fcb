/*
 * Provides a VisitDao. Each get() call takes a CursorMapper from its provider and passes it to
 * VisitComponentFactory.provideVisitDao, and Preconditions turns a null from that module method
 * into an error. Instances are built only through the static create method.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ModuleBindingFactory implements Factory {
   private final VisitComponentFactory visitComponentFactory;
   private final Provider<CursorMapper> cursorMapperProvider;

   private ModuleBindingFactory(VisitComponentFactory module, Provider<CursorMapper> cursorMapperProvider) {
      this.visitComponentFactory = module;
      this.cursorMapperProvider = cursorMapperProvider;
   }

   public static ModuleBindingFactory create(VisitComponentFactory module, Provider<CursorMapper> cursorMapperProvider) {
      return new ModuleBindingFactory(module, cursorMapperProvider);
   }

   @Override
   public final Object get() {
      return (VisitDao) Preconditions.checkNotNullFromProvides(visitComponentFactory.provideVisitDao(cursorMapperProvider.get()));
   }
}

/*
 * Provides an ElapsedTimer by passing the VisitDetectorImpl from detectorProvider to
 * VisitComponentFactory.provideElapsedTimer. A null from that module method is turned into an
 * error by Preconditions rather than handed to callers.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BindingFactory implements Factory {
   private final VisitComponentFactory visitComponentFactory;
   private final Provider<VisitDetectorImpl> detectorProvider;

   private BindingFactory(VisitComponentFactory module, Provider<VisitDetectorImpl> detectorProvider) {
      this.visitComponentFactory = module;
      this.detectorProvider = detectorProvider;
   }

   public static BindingFactory create(VisitComponentFactory module, Provider<VisitDetectorImpl> visitDetectorProvider) {
      return new BindingFactory(module, visitDetectorProvider);
   }

   /**
    * The cast narrows the checked value, but get() still returns it as Object to fit the raw
    * Factory type.
    */
   @Override
   public final Object get() {
      return (ElapsedTimer) Preconditions.checkNotNullFromProvides(visitComponentFactory.provideElapsedTimer(detectorProvider.get()));
   }
}

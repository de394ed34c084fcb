/*
 * Obtains DetectionCopy objects from the VehicleDetectionCompanion module: get resolves a
 * DetectionResult and hands it to the module's copy method.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DetectionCopyFactory implements Factory<DetectionCopy> {
  private final VehicleDetectionCompanion module;

  private final Provider<DetectionResult> detectionResultProvider;

  private DetectionCopyFactory(VehicleDetectionCompanion module,
      Provider<DetectionResult> detectionResultProvider) {
    this.module = module;
    this.detectionResultProvider = detectionResultProvider;
  }

  public static DetectionCopyFactory create(VehicleDetectionCompanion module,
      Provider<DetectionResult> detectionResultProvider) {
    return new DetectionCopyFactory(module, detectionResultProvider);
  }

  @Override
  public final DetectionCopy get() {
    // The module's return value goes through checkNotNullFromProvides, which throws a
    // NullPointerException rather than letting a null escape into the graph.
    return Preconditions.checkNotNullFromProvides(module.copy(detectionResultProvider.get()));
  }
}

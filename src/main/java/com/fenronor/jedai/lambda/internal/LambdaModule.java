package com.fenronor.jedai.lambda.internal;

/**
 * Holds no state; build() creates a new one per component and passes it to the factories.
 */
public final class LambdaModule {}

/*
 * Defines a callback that receives one non-null MediaDirsEvent subtype per call.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface MediaDirsConsumer<T extends MediaDirsEvent> {
  void accept(@NotNull T arg);
}

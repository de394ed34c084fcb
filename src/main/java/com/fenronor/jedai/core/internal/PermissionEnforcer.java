/*
 * Declares a permission check, enforce, taking a non-null string, plus a no-argument clear.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface PermissionEnforcer {
  void enforce(@NotNull String permission);

  void clear();
}

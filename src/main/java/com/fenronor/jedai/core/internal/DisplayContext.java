/*
 * Abstract builder for two products: a PnsEventHandler created from a ConfigurationContext, and a
 * PermissionRevoker created from a UriPermissionRequest.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public abstract class DisplayContext {
  @NotNull
  public abstract PnsEventHandler create(@NotNull ConfigurationContext configurationContext);

  @NotNull
  public abstract PermissionRevoker createPermissionRevoker(@NotNull UriPermissionRequest uriPermissionRequest);
}

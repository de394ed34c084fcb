/*
 * Describes the running install: its install id, app id and version string.
 */
package com.fenronor.jedai.jema.internal;

public interface AppIdentity {
    String getInstallId();

    String getAppId();

    String getVersion();
}

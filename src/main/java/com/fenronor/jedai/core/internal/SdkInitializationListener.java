/*
 * Contract for the SDK's configuration holder: it accepts the SDK version name and access
 * settings, exposes the current config, report settings and an interval, and can be reset.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.config.ControlAccess;
import com.fenronor.jedai.common.config.JedAISDKConfig;

import org.jetbrains.annotations.NotNull;

public interface SdkInitializationListener {
    void setName(@NotNull String sdkVersion);
    @NotNull JedAISDKConfig getConfig();
    void applyAccess(@NotNull ControlAccess access);
    void reset();
    long getInterval();
    @NotNull JedAISDKConfig.FenronorDefaultConfig.Report getReport();
}

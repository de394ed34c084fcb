/*
 * Holds one JedAISDKLocalConfig, created with the holder and exposed as a final field.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.config.JedAISDKLocalConfig;

public final class LocalConfigHolder {
    public final JedAISDKLocalConfig config = new JedAISDKLocalConfig();
}

/*
 * Callback that receives a new JedAISDKConfig together with a flag for forced updates.
 */
package com.fenronor.jedai.core.config;

import com.fenronor.jedai.common.config.JedAISDKConfig;

/**
 * Listens to config changes.
 */

public interface ConfigListener {

    void onConfigUpdated(JedAISDKConfig config, boolean forceUpdate);

}

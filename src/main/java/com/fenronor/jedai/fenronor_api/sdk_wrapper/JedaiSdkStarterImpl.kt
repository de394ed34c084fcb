package com.fenronor.jedai.fenronor_api.sdk_wrapper

private const val DEFAULT_NOTIFICATION_CHANNEL_SUFFIX = "_EdgeChannel"

private const val NOTIFICATION_CHANNEL_ID = "EDGE_NOTIFICATION_CHANNEL"

/**
 * Log tag equal to this file's class name.
 */
private const val TAG = "JedaiSdkStarterImpl"

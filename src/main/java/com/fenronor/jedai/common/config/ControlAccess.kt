package com.fenronor.jedai.common.config

/**
 * File-private key names for the access switches; the models, campaigns and reports keys use an
 * "enable" prefix rather than "signalsAccess".
 */
private const val SIGNAL_MOTION_AND_ACTIVITY = "signalsAccessMotion"
private const val SIGNAL_WIFI_DATA = "signalsAccessWifi"
private const val SIGNAL_ISP_EXT_IP = "signalsAccessIspExtIP"
private const val SIGNAL_LOCATION_DATA = "signalsAccessLocation"
private const val SIGNAL_BT_DATA = "signalsAccessBluetooth"
private const val SIGNAL_LAN_DATA = "signalsAccessLan"
private const val SIGNAL_MODELS = "enableDownloadableModels"
private const val SIGNAL_INSTALLED_APPS = "signalsAccessInstalledApps"
private const val SIGNAL_TRACEROUTE = "signalsAccessTraceroute"
private const val SIGNAL_CAMPAIGNS = "enableCampaigns"
private const val SIGNAL_REPORTS = "enableReports"

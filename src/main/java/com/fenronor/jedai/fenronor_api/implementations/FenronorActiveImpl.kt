package com.fenronor.jedai.fenronor_api.implementations

/**
 * Private to this file, so other files need their own tag constant.
 */
private const val TAG = "FenronorApi"

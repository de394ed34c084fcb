package com.fenronor.jedai.debugging.jema_debug.ui.fragments

/**
 * File-private constants; REQ_CODE is held as a string, not a number.
 */
private const val REQ_CODE = "100"
private const val RES_KEY = "LOCATION"

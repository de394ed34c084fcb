package com.fenronor.jedai.extension.traffic.calculator

import android.util.Log

/** Debug log of the traffic calculators, tagged with the calling class. */
internal fun logd(tag: Class<*>, message: String) {
    Log.d(tag.simpleName, message)
}

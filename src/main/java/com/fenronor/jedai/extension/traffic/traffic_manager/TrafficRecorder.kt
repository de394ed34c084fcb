/*
 * Chooses a recorder by platform level: API 31 and up records a snapshot and then per-interface
 * rows, while older versions record a legacy snapshot and ignore updateKnownInterfaces.
 */
package com.fenronor.jedai.extension.traffic.traffic_manager

import android.content.Context
import android.os.Build
import kotlin.jvm.JvmStatic

object TrafficRecorder {

   @JvmStatic
   fun recordTrafficUsage(context: Context, timestamp: Long, updateKnownInterfaces: Boolean) {
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         Api31TrafficRecorder.recordSnapshot(context, timestamp, updateKnownInterfaces)
         Api31TrafficRecorder.recordInterfaceTraffic(context, updateKnownInterfaces)
      } else {
         LegacyTrafficRecorder.recordLegacySnapshot(context, timestamp)
      }
   }
}

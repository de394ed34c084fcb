/*
 * Receives the selected UTC timestamp in milliseconds after each picker change.
 */
package com.fenronor.jedai.debugging.ui.playback

interface DateTimePickerHandler {
  fun onSelectDate(timestamp: Long)
}

/*
 * Supplies the app's version name, which server error analytics attaches to every event.
 */
package com.altevik.android.common.analytics

interface AppVersionProvider {
  val versionName: String
}

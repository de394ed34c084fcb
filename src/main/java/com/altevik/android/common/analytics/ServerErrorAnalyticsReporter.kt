/*
 * Delivers a named analytics event along with its property map.
 */
package com.altevik.android.common.analytics

interface ServerErrorAnalyticsReporter {
  fun sendEvent(event: String, properties: HashMap<String, Any?>)
}

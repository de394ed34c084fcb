/*
 * Holds a factory for ServerErrorAnalytics; obtain calls it each time and returns null until
 * register runs.
 */
package com.altevik.android.common.analytics

object ServerErrorAnalyticsRegistry {

  @Volatile
  private var provider: (() -> ServerErrorAnalytics)? = null

  fun register(provider: () -> ServerErrorAnalytics) {
    this.provider = provider
  }

  fun obtain(): ServerErrorAnalytics? {
    return provider?.invoke()
  }
}

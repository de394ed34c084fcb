/*
 * Serializable timer data; active and label are private, readable only inside Timer.
 */
package com.altevik.android.domain.model_kt.offer

import java.io.Serializable

data class Timer(private val active: Boolean?,
                 val format: String?,
                 private val label: String?,
                 val value: Long?) : Serializable

/*
 * Serializable data for one offer button, holding an optional label, value, position and main
 * flag.
 */
package com.altevik.android.domain.model_kt.offer

import java.io.Serializable

data class Button(val label: String? = null,
                  val value: String? = null,
                  val position: String? = null,
                  val main: Boolean? = null) : Serializable

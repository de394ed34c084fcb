/*
 * Wraps one optional image URL and is Serializable, so offers holding images can serialize.
 */
package com.altevik.android.domain.model_kt.offer

import java.io.Serializable

data class Image(val url: String?) : Serializable

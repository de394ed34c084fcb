/*
 * Holds a mutable rating, zero stars by default, and an optional comment.
 */
package com.altevik.android.common.entity

data class FeedbackEntity(
  var starCount: Int = 0,
  var comment: String? = null
)

/*
 * Single-letter gender codes, kept as shared string constants.
 */
package com.altevik.android.common.models.constants

public const val WOMAN: String = "F"

public const val MAN: String = "M"

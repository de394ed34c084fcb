/*
 * Shared empty-string constant, used in place of repeated inline literals.
 */
package com.altevik.android.common.models.constants

public const val EMPTY_STRING: String = ""

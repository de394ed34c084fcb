/*
 * Shared sentinel -1, used where no resource value applies.
 */
package com.altevik.android.common.models.constants

public const val NO_RES: Int = -1

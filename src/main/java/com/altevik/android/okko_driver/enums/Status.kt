/*
 * Enumerates three statuses, ALL, ACTIVE and NOT_ACTIVE, in that ordinal order.
 */
package com.altevik.android.okko_driver.enums

enum class Status { ALL, ACTIVE, NOT_ACTIVE }

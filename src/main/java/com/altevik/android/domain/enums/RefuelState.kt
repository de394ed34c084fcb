/*
 * Lists the three states a refuel can be in.
 */
package com.altevik.android.domain.enums

enum class RefuelState {
    PAYMENT, REFUEL, CHECK
}

/*
 * Enumerates the action states a prize can carry, including NONE.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums

enum class MyPrizeAction {
    ATTENTION,
    USED,
    EXPIRED,
    NONE
}

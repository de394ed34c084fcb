/*
 * Two named prize states, so neither state depends on a Boolean's meaning.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums

enum class MyPrizeStatus {
    ACTIVE, INACTIVE
}

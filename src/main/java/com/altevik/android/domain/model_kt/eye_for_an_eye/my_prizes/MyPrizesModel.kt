/*
 * Wraps a nullable list of prizes, where null is distinct from an empty list.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes

data class MyPrizesModel(
    val myPrizes: List<MyPrizeModel>?
)

/*
 * Carries a game outcome as two nullable strings, the prize and the won text.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.game

data class GameResultModel(
    val prize: String?,
    val gameWonText: String?
)

/*
 * Models the main screen's states as a sealed hierarchy: onboarding steps, game flow, donation,
 * error and two speech states. Singleton states carry mutable fields such as balance, attempts,
 * gameId and message, so values written before emitting a state stay on that shared object until
 * overwritten.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main.enam

import com.altevik.android.common.constant.isDronopadEnabled
import java.util.UUID

sealed class MainPageState {
    /**
     * Read once per instance at construction, so singleton states keep the value seen when they
     * were first used.
     */
    val isGameEnabled: Boolean = isDronopadEnabled
    var balance: Int = 0
    var attempts: Int = 0

    data object Onboarding1: MainPageState()
    data object Onboarding2: MainPageState()
    data object Onboarding3: MainPageState()

    data object NewGame: MainPageState() {
        var gameId: Int = Int.MIN_VALUE
    }
    data object Progress: MainPageState()
    data object NotEnoughPoints: MainPageState()
    data object FinishGame: MainPageState()

    data object Donation: MainPageState()
    data object DonationDone: MainPageState()

    data object Error: MainPageState() {
        var message = ""
    }

    sealed class SpeechState: MainPageState() {

        /**
         * Equality uses a random id, so each new instance differs from every other even when their
         * flags are identical.
         */
        class ReadyToGame(
            private val id: String = UUID.randomUUID().toString()
        ): SpeechState() {
            var isGamePlayed = false

            override fun toString(): String {
                return "ReadyToGame(id=$id)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ReadyToGame) return false
                return id == other.id
            }

            override fun hashCode(): Int {
                return id.hashCode()
            }
        }

        class NeedToDonate(
            private val id: String = UUID.randomUUID().toString()
        ): SpeechState() {
            var isDonateMade = false

            override fun toString(): String {
                return "NeedToDonate(id=$id)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NeedToDonate) return false
                return id == other.id
            }

            override fun hashCode(): Int {
                return id.hashCode()
            }
        }

        /**
         * Declared on the base, so both speech states carry this flag alongside their own.
         */
        var isSpeechFinished = false
    }
}

/*
 * Receives Firebase Cloud Messaging callbacks and hands each incoming message's data map to the
 * JedAI instance, dropping the message when no instance exists. Each callback also steps the
 * companion counters state and sequence modulo 128.
 */
package com.fenronor.jedai.core.pns

import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.internal.CipherCounters2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // From the initial state 0, next is 119 and sequence becomes 119, so the odd branch runs;
        // either branch makes the same calls.
        val next = state + 119
        sequence = next % 128
        val instance: JedAI
        if (next % 2 == 0) {
            super.onMessageReceived(message)
            instance = JedAI.getInstance() ?: return
        } else {
            super.onMessageReceived(message)
            instance = JedAI.getInstance() ?: return
        }
        // This line is reached only with a live instance; a null getInstance returns earlier,
        // which skips both this call and the state update.
        instance.onPushNotificationReceived(message.data)
        state = (sequence + 39) % 128
    }

    override fun onNewToken(token: String) {
        state = (sequence + 47) % 128
        super.onNewToken(token)
        state = (sequence + 89) % 128
    }

    companion object {
        private var key: Long = 8394186092068860812L
        private var sequence = 1
        private var state = 0

        // XOR-decodes an obfuscated string using the shared counters as scratch state.
        private fun decode(str: String, seed: Int): String {
            val charArray = str.toCharArray()
            synchronized(CipherCounters2.lock) {
                CipherCounters2.multiplier = seed
                val decoded = CharArray(charArray.size)
                CipherCounters2.index = 0
                while (CipherCounters2.index < charArray.size) {
                    decoded[CipherCounters2.index] =
                        ((charArray[CipherCounters2.index].code xor CipherCounters2.multiplier * CipherCounters2.index).toLong() xor key).toInt().toChar()
                    CipherCounters2.index = CipherCounters2.index + 1
                }
                return String(decoded)
            }
        }
    }
}

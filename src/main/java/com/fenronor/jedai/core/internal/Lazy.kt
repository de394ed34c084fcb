/*
 * Declares a handler that hands its config and its publisher and subscriber network clients
 * unchanged to BasePNSHandler, and keeps a private helper in its companion that turns a char
 * string back into text under a lock shared through CipherCounter.
 */
package com.fenronor.jedai.core.internal

class Lazy(
    config: ConfigHolder,
    adPubNetworkClient: PubNetworkClient,
    adSubNetworkClient: SubNetworkClient
) : BasePNSHandler(config, adPubNetworkClient, adSubNetworkClient) {

    companion object {
        /**
         * Fixed 64-bit value used both by CipherCounter.decode and as the multiplier in the
         * per-char XOR below.
         */
        private val key = 7558144679778639104L

        // Decodes an obfuscated string constant; the first four decoded chars serve as the XOR key.
        private fun decodeString(obfuscatedVersion: String, seed: Int): String {
            val data = obfuscatedVersion.toCharArray()
            // CipherCounter.index and step are shared fields, so the lock keeps concurrent calls
            // from overwriting each other's loop position.
            synchronized(CipherCounter.lock) {
                val decoded = CipherCounter.decode(key, data, seed)
                CipherCounter.index = 4
                while (CipherCounter.index < decoded.size) {
                    CipherCounter.step = CipherCounter.index - 4
                    decoded[CipherCounter.index] =
                        (decoded[CipherCounter.index].code.toLong() xor decoded[CipherCounter.index % 4].code.toLong() xor (key * CipherCounter.step)).toInt().toChar()
                    CipherCounter.index++
                }
                // The first four chars are dropped, so the decoded array must hold at least four
                // chars.
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }

}

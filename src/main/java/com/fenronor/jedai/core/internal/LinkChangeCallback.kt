/*
 * Watches a network through ConnectivityManager callbacks and passes changes in the canonical host
 * name of its first link address to a listener, without repeating a name. onLinkPropertiesChanged
 * compares the new name with a module-level value read through getLastValue, calls
 * onChangedCallback, and only then stores the name with setLastValue. onLost calls onLostCallback
 * and then clears the stored value, so the first name seen after a loss is reported again even if
 * it matches the earlier one. Every instance of this callback shares that one stored value.
 */
package com.fenronor.jedai.core.internal

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import unnamed.CipherMath

/**
 * Reports the host name of a network's first link address whenever it differs from the
 * last reported one, and reports the loss of the network.
 */
class LinkChangeCallback(
    private val onLostCallback: () -> Unit,
    private val onChangedCallback: (String) -> Unit,
    ) : ConnectivityManager.NetworkCallback() {
    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties)
        // Only the first entry of linkAddresses is used, and canonicalHostName can perform a
        // reverse lookup on the callback thread.
        val address = if (linkProperties.linkAddresses.isNotEmpty()) linkProperties.linkAddresses[0].address.canonicalHostName ?: decode(69, "", 7).intern() else decode(69, "", 7).intern()

        // contentEquals compares characters, so when two successive changes resolve to the same
        // name, onChangedCallback runs only once.
        if(!address.contentEquals(getLastValue())){
            onChangedCallback(address)
            setLastValue(address)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        onLostCallback()
        // Because the value is cleared after the listener runs, onLostCallback still sees the
        // previous name through getLastValue().
        setLastValue("")
    }

    companion object {
        private val DECODE_TABLE = charArrayOf()
        private const val DECODE_WIDTH = '\u0005'

        // Decodes an obfuscated string: character pairs are looked up in a table of
        // DECODE_WIDTH columns, then every character is xor-masked.
        @JvmStatic
        private fun decode(offset: Byte, encoded: String, length: Int): String {
            val input = encoded.toCharArray()
            val table = DECODE_TABLE
            val width = DECODE_WIDTH.code
            val output = CharArray(length)
            val pairsEnd: Int
            // With an odd length, the last character is not part of a pair and is only shifted
            // down by offset.
            if (length % 2 != 0) {
                pairsEnd = length - 1
                output[pairsEnd] = (input[pairsEnd].code - offset).toChar()
            } else {
                pairsEnd = length
            }
            if (pairsEnd > 1) {
                var index = 0
                while (index < pairsEnd) {
                    val first = input[index].code
                    val second = input[index + 1].code
                    // Two identical characters skip the table, and each is shifted down by offset.
                    if (first == second) {
                        output[index] = (first - offset).toChar()
                        output[index + 1] = (second - offset).toChar()
                    } else {
                        // Each code is split into a row and a column of a grid that is width
                        // columns wide, so with width 5 the code 12 gives row 2, column 2.
                        var firstRow = first / width
                        var firstColumn = first % width
                        var secondRow = second / width
                        var secondColumn = second % width
                        // If the columns match, both rows go through CipherMath.rotate. If the
                        // rows match, both columns do. Otherwise the two characters swap columns.
                        if (firstColumn == secondColumn) {
                            firstRow = CipherMath.rotate(firstRow, width, 1, width)
                            secondRow = CipherMath.rotate(secondRow, width, 1, width)
                            output[index] = table[firstRow * width + firstColumn]
                            output[index + 1] = table[secondRow * width + secondColumn]
                        } else if (firstRow == secondRow) {
                            firstColumn = CipherMath.rotate(firstColumn, width, 1, width)
                            secondColumn = CipherMath.rotate(secondColumn, width, 1, width)
                            output[index] = table[firstRow * width + firstColumn]
                            output[index + 1] = table[secondRow * width + secondColumn]
                        } else {
                            output[index] = table[firstRow * width + secondColumn]
                            output[index + 1] = table[secondRow * width + firstColumn]
                        }
                    }
                    index += 2
                }
            }
            for (i in 0 until length) {
                // Every output character gets the mask, including the trailing odd one and
                // identical pairs.
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }
    }
}

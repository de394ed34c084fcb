package com.fenronor.jedai.core.internal

import android.os.Process
import android.view.ViewConfiguration
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.database.DatabaseHelper
import unnamed.CommonUtils

internal class GranularityLogger(database: DatabaseHelper) : DatabaseStore(database) {

    override fun getObfDecTest(): JedAILogger {
        return JedAILogger.getLogger(
            decodeA(
                ViewConfiguration.getWindowTouchSlop() shr 8,
                "",
                "",
                "",
                (-1 - Process.getGidForName("")).toChar()
            ).intern()
        )
    }

    private companion object {
        private var longKey = -1337720461036358955L
        private var keyMask: Int = 0
        private var charMask: Char = '\u0000'

        // Decodes an obfuscated string literal with a rolling four-char cipher state.
        private fun decodeA(pusherDecX: Int, pusherDecY: String, encNum: String, tag: String, pusherDec: Char): String {
            val pusherA = tag.toCharArray()
            val encrypted = encNum.toCharArray()
            val pusherB = pusherDecY.toCharArray()

            synchronized(CipherState.lock) {
                val cipherState: CharArray = pusherA.clone()
                val keyCryptedData: CharArray = pusherB.clone()
                cipherState[0] = (pusherDec.code xor cipherState[0].code).toChar()
                keyCryptedData[2] = keyCryptedData[2] + pusherDecX

                val length = encrypted.size
                val result = CharArray(length)
                CipherState.index = 0

                while (CipherState.index < length) {
                    val i = CipherState.index
                    val nextOffset = (i + 2) % 4
                    val newOffset = (i + 3) % 4
                    val cryptedChar = keyCryptedData[nextOffset]
                    val t = ((cipherState[i % 4].code * 32718 + cryptedChar.code) % 65535).toChar()
                    CipherState.lastChar = t

                    keyCryptedData[newOffset] = CommonUtils.multiplyAddDivide(
                        cipherState[newOffset].code,
                        32718,
                        cryptedChar.code,
                        65535
                    ).toChar()
                    cipherState[newOffset] = t

                    result[i] = ((t.code xor encrypted[i].code).toLong() xor longKey xor keyMask.toLong() xor charMask.code.toLong())
                        .toInt().toChar()
                    CipherState.index = i + 1
                }

                return String(result)
            }
        }
    }
}

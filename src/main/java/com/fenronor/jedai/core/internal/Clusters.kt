/*
 * Chains a crash-reporting step in front of whatever default uncaught-exception handler the
 * process had when the instance was built. The constructor captures that previous handler and
 * builds a new one that first hands the throwable to CrashManager.onUnhandledException, then
 * forwards the same thread and throwable to the captured handler. install makes the new handler
 * the process default and uninstall puts the captured one back. Because capture happens only once,
 * whichever handler is installed at construction time is the one that gets chained and later
 * restored. setVersion produces the constructor's check message with a 16-round block transform.
 */
package com.fenronor.jedai.core.internal

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

class Clusters(manager: com.fenronor.jedai.core.crashreporting.CrashManager) {

    private val crashManager: com.fenronor.jedai.core.crashreporting.CrashManager
    private val value: Thread.UncaughtExceptionHandler?
    private val handler: Thread.UncaughtExceptionHandler

    init {
        Intrinsics.checkNotNullParameter(manager,
            setVersion(IntArray(0), 12 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern())
        this.crashManager = manager
        // Captured once here; a later change of the default by other code is not seen by this
        // instance.
        this.value = Thread.getDefaultUncaughtExceptionHandler()
        this.handler = Thread.UncaughtExceptionHandler { thread, e ->
            counter2 = (counter + 81) % 128
            // Any throwable from the reporter is caught, so reporting can never stop the crash
            // from reaching the previous handler.
            try {
                this.crashManager.onUnhandledException(e)
                counter2 = (counter + 35) % 128
            } catch (t: Throwable) {
                // Failures while reporting are ignored.
            }
            // Forwarding comes last, so the report is attempted before the previous handler runs,
            // which may end the process; when none was captured, nothing is forwarded.
            this.value?.uncaughtException(thread, e)
        }
    }

    fun install() {
        counter2 = (counter + 29) % 128
        // Replaces the process-wide default for all threads without their own handler.
        Thread.setDefaultUncaughtExceptionHandler(this.handler)
        val i = counter2 + 67
        counter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun uninstall() {
        counter2 = (counter + 47) % 128
        if (counter2 % 2 == 0) {
            Thread.setDefaultUncaughtExceptionHandler(this.value)
            throw NullPointerException()
        }
        // Restores the handler captured at construction, which may be null.
        Thread.setDefaultUncaughtExceptionHandler(this.value)
    }

    companion object {

        private var counter = 0
        private var counter2 = 1
        /**
         * The transform reads key[0] through key[17], so this array needs at least 18 entries.
         */
        private var keyInts = intArrayOf()

        // Decodes an obfuscated string literal.
        private fun setVersion(data: IntArray, length: Int): String {
            return synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Each input Int packs two chars, so the output holds twice as many chars as data
                // has Ints.
                val result = CharArray(data.size shl 1)
                val key = keyInts.clone()
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    var index = CipherState.index
                    // Two consecutive Ints form one block: the first gives chars 0 and 1 and the
                    // second gives chars 2 and 3, so data must have an even size.
                    val first = data[index]
                    val c0 = (first shr 16).toChar()
                    block[0] = c0
                    val c1 = first.toChar()
                    block[1] = c1
                    val c2 = (data[index + 1] shr 16).toChar()
                    block[2] = c2
                    index++
                    val c3 = data[index].toChar()
                    block[3] = c3
                    CipherState.left = (c0.code shl 16) + c1.code
                    CipherState.right = (c2.code shl 16) + c3.code
                    CipherState.expandKey(key)
                    // Each round XORs the left half with the round key, mixes it into the right
                    // half and swaps the halves.
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor key[round]
                        val mixed = CipherState.mix(CipherState.left) xor CipherState.right
                        val previousLeft = CipherState.left
                        CipherState.left = mixed
                        CipherState.right = previousLeft
                    }
                    // The last swap is undone, and the halves are then XORed with key[17] and
                    // key[16].
                    val previousLeft = CipherState.left
                    val swapped = CipherState.right
                    CipherState.left = swapped
                    CipherState.right = previousLeft
                    val newRight = previousLeft xor key[16]
                    CipherState.right = newRight
                    val newLeft = swapped xor key[17]
                    CipherState.left = newLeft
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    CipherState.expandKey(key)
                    val position = CipherState.index
                    result[position shl 1] = block[0]
                    result[(position shl 1) + 1] = block[1]
                    result[(position shl 1) + 2] = block[2]
                    result[(position shl 1) + 3] = block[3]
                    // Index advances by two Ints per block; for example, the block at index 2
                    // writes result[4] through result[7].
                    CipherState.index = position + 2
                }
                // Only the first length chars are kept, which drops padding from the final block.
                String(result, 0, length)
            }
        }
    }
}

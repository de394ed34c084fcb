/*
 * FusedLocationTracker drives fused location updates through a JedAITask, using the fusedClient
 * and locationRequest it inherits from LocationTracker. At construction it registers a task work
 * with the task. activate copies the LocationConfig values into the request and starts the task,
 * and the task work's doWork passes the client and request to
 * FusedLocationBroadcastReceiver.setupRestarts. deactivate stops the task and removes the updates.
 * The tracker name and the error messages are decoded from encoded data under three lock objects,
 * whose shared static fields hold the loop state, so decodes that use the same lock run one at a
 * time.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.common.DeviceProperties
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.service.JedAITask
import com.fenronor.jedai.core.service.JedAITaskWork
import com.fenronor.jedai.core.service.broadcast.FusedLocationBroadcastReceiver

class FusedLocationTracker(
    context: Context,
    properties: DeviceProperties,
    handler: Handler,
    private val task: JedAITask
) : LocationTracker(context, properties) {

    override val logger: JedAILogger = JedAILogger.getLogger(FusedLocationTracker::class.java.name)
    /**
     * Backs isActive. activate and deactivate set it together with starting or stopping the task,
     * while setActive changes only the flag.
     */
    private var active = false

    private val taskWork = object : JedAITaskWork() {
        private val keySchedule = intArrayOf()
        // Decoded once, when the task work object is built, and interned, so getName returns the
        // same instance every time.
        private val taskName = decodeName(intArrayOf(), 20 - TextUtils.lastIndexOf("", '0')).intern()

        override fun getName(): String = taskName

        // Does nothing if the client or the request is null; otherwise the receiver gets the
        // current request, including values set by activate.
        override fun doWork() {
            val client = fusedClient ?: return
            val locationRequest = locationRequest ?: return

            FusedLocationBroadcastReceiver.setupRestarts(context, client, locationRequest)
        }

        // Decodes an obfuscated string stored as 32-bit blocks through a 16-round Feistel network.
        private fun decodeName(blocks: IntArray, length: Int): String {
            // The loop keeps its index and halves in FeistelCipherState's static fields, so
            // another thread decoding at the same time would corrupt them without this lock.
            synchronized(FeistelCipherState.lock) {
                val block = CharArray(4)
                val result = CharArray(blocks.size shl 1)
                // prepareKeys only ever gets this copy, so whatever it does to its array leaves
                // keySchedule unchanged for the next decode.
                val keys = keySchedule.clone()
                FeistelCipherState.index = 0
                // Each pass reads two ints, or 64 bits, and writes four chars, and index grows by
                // 2. So the pair at index i fills result[2i..2i+3]; with 4 ints, passes at 0 and 2
                // fill chars 0–3 and 4–7.
                while (true) {
                    var index = FeistelCipherState.index
                    if (index >= blocks.size) {
                        return String(result, 0, length)
                    }
                    val word = blocks[index]
                    // An int splits into its high and low 16 bits, because toChar keeps only the
                    // low 16; 0x00010002 gives chars 0x0001 and 0x0002.
                    block[0] = (word shr 16).toChar()
                    block[1] = word.toChar()
                    block[2] = (blocks[index + 1] shr 16).toChar()
                    index++
                    block[3] = blocks[index].toChar()
                    FeistelCipherState.left = (block[0].code shl 16) + block[1].code
                    FeistelCipherState.right = (block[2].code shl 16) + block[3].code
                    FeistelCipherState.prepareKeys(keys)
                    // In each of the 16 rounds, left is XORed with that round's key, run through
                    // feistel, and mixed into right, and then the halves swap.
                    for (round in 0 until 16) {
                        FeistelCipherState.left = FeistelCipherState.left xor keys[round]
                        val mixed = FeistelCipherState.feistel(FeistelCipherState.left) xor FeistelCipherState.right
                        val previousLeft = FeistelCipherState.left
                        FeistelCipherState.left = mixed
                        FeistelCipherState.right = previousLeft
                    }
                    // Undoes the swap from the last round, then applies keys[16] and keys[17] to
                    // the two halves before they are split back into chars.
                    val swapped = FeistelCipherState.left
                    val newLeft = FeistelCipherState.right
                    FeistelCipherState.left = newLeft
                    FeistelCipherState.right = swapped
                    val newRight = swapped xor keys[16]
                    FeistelCipherState.right = newRight
                    val finalLeft = newLeft xor keys[17]
                    FeistelCipherState.left = finalLeft
                    block[0] = (finalLeft ushr 16).toChar()
                    block[1] = finalLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    FeistelCipherState.prepareKeys(keys)
                    val position = FeistelCipherState.index
                    result[position shl 1] = block[0]
                    result[(position shl 1) + 1] = block[1]
                    result[(position shl 1) + 2] = block[2]
                    result[(position shl 1) + 3] = block[3]
                    FeistelCipherState.index = position + 2
                }
            }
        }
    }

    /**
     * Registering taskWork here means the later task.start() in activate already has the work to
     * run.
     */
    init {
        task.init(taskWork, JedAIApiWrapperThreadSafe.hasForegroundNotification(), 0L, handler)
    }

    override fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * The superclass check runs first; a missing request is logged and gives false. Any Combinable
     * that is not a LocationConfig makes the cast throw.
     */
    override fun activate(config: Combinable): Boolean {
        if (!super.activate(config)) {
            return false
        }

        val locationRequest = locationRequest ?: run {
            logger.error(MissingRequestMessage)
            return false
        }

        config as LocationConfig
        locationRequest.run {
            interval = config.interval
            // The fastest interval equals the normal one, so with interval 10000 both fields
            // become 10000.
            fastestInterval = config.interval
            smallestDisplacement = config.displacement
        }

        // The task is started only after the request holds the new values, so doWork sees them.
        task.start()
        active = true
        // The message is passed as a lambda, so it is built only if the logger invokes it.
        logger.fine { "${getName()} is activated with interval = ${locationRequest.interval}, distance = ${locationRequest.smallestDisplacement}, priority = ${locationRequest.priority}" }
        return true
    }

    /**
     * Rebuilt on every call from platform-derived arguments; intern makes repeated calls return
     * one String instance.
     */
    override fun getName(): String = decodeShifted(
        (ViewConfiguration.getJumpTapTimeout() shr 16) + 10,
        true,
        "",
        158 - KeyEvent.getModifierMetaStateMask().toByte(),
        13 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
    ).intern()

    /**
     * If not active, returns false with no side effects. Otherwise it stops the task first, and it
     * still returns true and clears the flag even when no client exists to remove updates from.
     */
    override fun deactivate(): Boolean {
        if (!isActive()) {
            logger.info { "${getName()} is not active" }
            return false
        }

        task.stop()

        fusedClient?.let {
            FusedLocationBroadcastReceiver.removeUpdates(context, it)
        } ?: logger.error(MissingClientMessage)

        logger.fine { "${getName()} is deactivated" }
        active = false
        return true
    }

    override fun isActive() = active

    companion object {
        /**
         * Each char gets offset added and this value subtracted, a net shift of offset − 57; with
         * offset 60, code 100 becomes 103.
         */
        private const val CHAR_SHIFT = 57

        // Decodes an obfuscated string by shifting each char, then optionally rotating and reversing the result.
        private fun decodeShifted(rotation: Int, reverse: Boolean, encoded: String, offset: Int, length: Int): String {
            val chars = encoded.toCharArray()
            synchronized(ShiftCipherState.lock) {
                var result = CharArray(length)
                ShiftCipherState.index = 0
                while (true) {
                    val index = ShiftCipherState.index
                    if (index >= length) {
                        break
                    }
                    // Reads encoded[0 until length], so length must not exceed encoded's length.
                    ShiftCipherState.current = chars[index]
                    result[ShiftCipherState.index] = (ShiftCipherState.current.code + offset).toChar()
                    val position = ShiftCipherState.index
                    result[position] = (result[position].code - CHAR_SHIFT).toChar()
                    ShiftCipherState.index = position + 1
                }
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab". This requires rotation ≤ length.
                if (rotation > 0) {
                    ShiftCipherState.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val tail = ShiftCipherState.rotation
                    System.arraycopy(copy, 0, result, length - tail, tail)
                    val head = ShiftCipherState.rotation
                    System.arraycopy(copy, head, result, 0, length - head)
                }
                // Runs after the rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftCipherState.index = 0
                    while (true) {
                        var index = ShiftCipherState.index
                        if (index >= length) {
                            break
                        }
                        reversed[index] = result[length - index - 1]
                        index++
                        ShiftCipherState.index = index
                    }
                    result = reversed
                }
                return String(result)
            }
        }
    }
}

/** Message logged when activation finds no location request. */
private object MissingRequestMessage : () -> String {
    /**
     * Four 16-bit key words. KEY2 and KEY3 update the second char of a block, and KEY0 and KEY1
     * update the first.
     */
    private const val KEY0 = '\u4ea5'
    private const val KEY1 = '\u2992'
    private const val KEY2 = '\udd18'
    private const val KEY3 = '\u95e7'

    /**
     * The object serves as a message supplier for logger.error, and it decodes and interns the
     * text on each invoke.
     */
    override fun invoke(): String = decode("", View.MeasureSpec.getSize(0) + 78).intern()

    // Decodes an obfuscated string in two-char blocks with 16 TEA-style rounds.
    private fun decode(encoded: String, length: Int): String {
        val chars = encoded.toCharArray()
        // MissingClientMessage shares this lock, so their decodes never overlap on
        // TeaCipherState's fields.
        synchronized(TeaCipherState.lock) {
            val result = CharArray(chars.size)
            TeaCipherState.index = 0
            val block = CharArray(2)
            // Two chars per pass with index rising by 2, so the encoded text must have an even
            // length. result is then cut to length.
            while (true) {
                var index = TeaCipherState.index
                if (index >= chars.size) {
                    return String(result, 0, length)
                }
                block[0] = chars[index]
                index++
                block[1] = chars[index]
                // sum starts at 58224 and falls by 40503 per round, ending at 58224 − 16·40503 =
                // −589824. It is a plain Int, and only toChar wraps the results to 16 bits.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1].code
                    val first = block[0].code
                    // The second char is undone first, using the old first char, and the first is
                    // then undone using the new second char, the reverse of the order an encode
                    // would take.
                    val newSecond = (second - ((first + sum) xor ((first shl 4) + KEY2.code) xor ((first ushr 5) + KEY3.code))).toChar()
                    block[1] = newSecond
                    val mixed = (newSecond.code + sum) xor ((newSecond.code shl 4) + KEY0.code)
                    block[0] = (first - (((newSecond.code ushr 5) + KEY1.code) xor mixed)).toChar()
                    sum -= 40503
                }
                val position = TeaCipherState.index
                result[position] = block[0]
                result[position + 1] = block[1]
                TeaCipherState.index = position + 2
            }
        }
    }
}

/** Message logged when deactivation finds no fused location client. */
private object MissingClientMessage : () -> String {
    /**
     * These keys differ from those in MissingRequestMessage; the rounds that use them are the
     * same.
     */
    private const val KEY0 = '\u9775'
    private const val KEY1 = '\u9024'
    private const val KEY2 = '\ub6f8'
    private const val KEY3 = '\u9d17'

    /**
     * The object is handed to logger.error when deactivate finds no client, and each invoke
     * decodes afresh.
     */
    override fun invoke(): String = decode("", TextUtils.getTrimmedLength("") + 83).intern()

    // Decodes an obfuscated string in two-char blocks with 16 TEA-style rounds.
    private fun decode(encoded: String, length: Int): String {
        val chars = encoded.toCharArray()
        synchronized(TeaCipherState.lock) {
            val result = CharArray(chars.size)
            TeaCipherState.index = 0
            val block = CharArray(2)
            while (true) {
                var index = TeaCipherState.index
                if (index >= chars.size) {
                    return String(result, 0, length)
                }
                block[0] = chars[index]
                index++
                block[1] = chars[index]
                // The same schedule as MissingRequestMessage: start at 58224 and subtract 40503 in
                // each of 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1].code
                    val first = block[0].code
                    val newSecond = (second - ((first + sum) xor ((first shl 4) + KEY2.code) xor ((first ushr 5) + KEY3.code))).toChar()
                    block[1] = newSecond
                    val mixed = (newSecond.code + sum) xor ((newSecond.code shl 4) + KEY0.code)
                    block[0] = (first - (((newSecond.code ushr 5) + KEY1.code) xor mixed)).toChar()
                    sum -= 40503
                }
                val position = TeaCipherState.index
                result[position] = block[0]
                result[position + 1] = block[1]
                TeaCipherState.index = position + 2
            }
        }
    }
}

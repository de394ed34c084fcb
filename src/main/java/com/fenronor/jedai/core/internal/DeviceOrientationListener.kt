/*
 * Defines an Exception subtype whose identity is a String value kept in its own field. The public
 * no-argument constructor goes through a private Byte overload, which supplies a decoded default
 * string to the private String constructor. equals and hashCode both use that value, and toString
 * wraps it with MiscUtils.concat. Because the Exception superclass is built without a message,
 * getMessage does not return the value.
 */
package com.fenronor.jedai.core.internal

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import unnamed.CommonUtils
import unnamed.MiscUtils

class DeviceOrientationListener private constructor(value: String) : Exception() {

    companion object {
        private var keyLong = 0L
        /**
         * Unlike the other keys, keyChar starts non-zero, so it changes every char decode
         * produces.
         */
        private var keyChar: Char = '\u1527'
        private var keyInt = 0
        private var counter2 = 1
        private var counter = 0

        // Decodes an obfuscated string literal.
        private fun decode(offset: Int, state: String?, data: String?, key: String?, mask: Char): String {
            val keyChars = key?.toCharArray()
            val dataChars = data?.toCharArray()
            val stateChars = state?.toCharArray()
            return synchronized(XorCipherState.lock) {
                val keyCopy = keyChars!!.clone()
                val stateCopy = stateChars!!.clone()
                keyCopy[0] = (mask.code xor keyCopy[0].code).toChar()
                stateCopy[2] = stateCopy[2] + offset
                val length = dataChars!!.size
                val result = CharArray(length)
                XorCipherState.index = 0
                while (XorCipherState.index < length) {
                    val index = XorCipherState.index
                    val i1 = (index + 2) % 4
                    val i2 = (index + 3) % 4
                    val product = keyCopy[index % 4].code * 32718
                    val c1 = stateCopy[i1]
                    val c2 = ((product + c1.code) % 65535).toChar()
                    XorCipherState.lastChar = c2
                    stateCopy[i2] = CommonUtils.mulAddMod(keyCopy[i2].code, 32718, c1.code, 65535).toChar()
                    keyCopy[i2] = c2
                    val index1 = XorCipherState.index
                    result[index1] = (c2.code.toLong() xor dataChars[index1].code.toLong() xor keyLong
                            xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                    XorCipherState.index = index1 + 1
                }
                String(result)
            }
        }
    }

    /**
     * This is the only state used by equals, hashCode and toString.
     */
    private val value: String

    init {
        Intrinsics.checkNotNullParameter(value,
            decode(-992446413 - ImageFormat.getBitsPerPixel(0), "", "", "",
                (View.MeasureSpec.getMode(0) + 58541).toChar()).intern())
        this.value = value
    }

    /**
     * The Byte argument only selects the private overload; its value is not read.
     */
    constructor() : this(0.toByte())

    private constructor(marker: Byte) : this(
        decode(TextUtils.getTrimmedLength("") - 1753720723, "", "", "",
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17278).toChar()).intern()
    )

    override fun equals(obj: Any?): Boolean {
        var current = counter
        counter2 = (current + 75) % 128
        // The same instance is equal to itself before any type check.
        if (this === obj) {
            return true
        }
        if (obj !is DeviceOrientationListener) {
            current += 33
            counter2 = current % 128
            return current % 2 == 0
        }
        // Two instances are equal exactly when their value strings are equal.
        return this.value == obj.value
    }

    override fun hashCode(): Int {
        val i = counter + 29
        counter2 = i % 128
        if (i % 2 == 0) {
            this.value.hashCode()
            throw NullPointerException()
        }
        // The hash comes from value alone, matching equals.
        return this.value.hashCode()
    }

    override fun toString(): String {
        val i = counter2 + 87
        counter = i % 128
        val s: String
        if (i % 2 != 0) {
            s = MiscUtils.concat("", this.value, "")
            56 / 0
        } else {
            s = MiscUtils.concat("", this.value, "")
        }
        val i1 = counter2 + 7
        counter = i1 % 128
        if (i1 % 2 != 0) {
            6 / 0
        }
        // The result is the value placed between the two concat arguments.
        return s
    }
}

/*
 * Stateless helpers for integer arithmetic, hash combining, string building and a few library
 * calls (protobuf sizing, Gson objects, intents, logging). Each function builds its result in one
 * expression from its arguments and keeps nothing between calls. The StringBuilder variants mutate
 * the builder the caller passes in. The ones that return a String return the builder's whole
 * content, not just the part they appended.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.gson.JsonObject
import com.huawei.hms.maps.mco
import java.nio.ByteBuffer
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object CommonUtils {
    /**
     * The flag is read out of the packed flags int. If get yields null, the not-null check throws
     * NullPointerException with key as the expression text.
     */
    fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, key: String): Boolean {
        val value = field.get(flags)
        Intrinsics.checkNotNullExpressionValue(value, key)
        return value
    }

    /**
     * Multiplication and truncating division run before the offset is added. For example, value 7,
     * scale 3, divisor 2 and offset 10 give 21 / 2 + 10 = 20. A divisor of 0 throws
     * ArithmeticException.
     */
    fun scaleAndOffset(value: Int, scale: Int, divisor: Int, startOffset: Int): Int {
        return (value * scale) / divisor + startOffset
    }

    /**
     * For example, endPos 5, startPos 4, currentCol 2 and colCount 3 give 7 % 3 = 1. A negative
     * sum gives a negative result because Kotlin's % keeps the dividend's sign, and a colCount of
     * 0 throws.
     */
    fun modularOffset(endPos: Int, startPos: Int, currentCol: Int, colCount: Int): Int {
        return (endPos + startPos - currentCol) % colCount
    }

    /**
     * For example, (3 * 4 + 1) % 5 = 13 % 5 = 3. The product can overflow before the remainder.
     */
    @JvmStatic
    fun multiplyAddMod(value: Int, factor: Int, addend: Int, modulus: Int): Int {
        return (value * factor + addend) % modulus
    }

    /**
     * Division truncates, so value 3, factor 4, addend 1 and divisor 5 give 13 / 5 = 2.
     */
    fun multiplyAddDivide(value: Int, factor: Int, addend: Int, divisor: Int): Int {
        return (value * factor + addend) / divisor
    }

    /**
     * The Dp's hash code is added to hash before the sum is scaled by multiplier, and Int overflow
     * wraps.
     */
    fun combineDpHash(dpValue: Float, hash: Int, multiplier: Int): Int {
        return multiplier * (Dp(dpValue).hashCode() + hash)
    }

    /**
     * The varint byte count of value is 1 for 0..127 and 5 for any negative value. For example,
     * value 300 takes 2 bytes, so with extra sizes 1, 1 and 0 the result is 4.
     */
    fun sizeOfUInt32Fields(value: Int, fieldNum: Int, fieldTag: Int, wt: Int): Int {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + fieldNum + fieldTag + wt
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so two longs with the same folded bits add the
     * same amount.
     */
    fun combineLongHash(value: Long, hash: Int, multiplier: Int): Int {
        return multiplier * (hash + value.hashCode())
    }

    /**
     * This is a plain Long product, so overflow wraps without any check.
     */
    fun multiplyULong(ordinal: Long, coefficient: Long): Long {
        return coefficient * ordinal
    }

    /**
     * A null activity throws, with paramName used as the parameter name in the message. The
     * intent itself is built from context.
     */
    fun createIntent(activity: Context?, paramName: String, context: Context, destinationClass: Class<*>): Intent {
        Intrinsics.checkNotNullParameter(activity, paramName)
        return Intent(context, destinationClass)
    }

    /**
     * When value is null, Gson's addProperty stores JsonNull under key instead of leaving the key
     * out.
     */
    @JvmStatic
    fun jsonObjectOf(key: String, value: String?): JsonObject {
        val result = JsonObject()
        result.addProperty(key, value)
        return result
    }

    /**
     * The output order is prefix, first, middle, second, suffix, e.g. first 1, second 2, prefix
     * "x", middle "-", suffix "!" gives "x1-2!".
     */
    fun concatWithInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
        return prefix + first + middle + second + suffix
    }

    /**
     * For example, number 5, prefix "a" and suffix "b" give "a5b".
     */
    fun concatIntStrings(number: Int, prefix: String, suffix: String): String {
        return prefix + number + suffix
    }

    fun concatLongString(number: Long, prefix: String): String {
        return prefix + number
    }

    /**
     * The caller's builder stays changed after return, and the returned string also includes
     * whatever the builder held before.
     */
    fun appendLongThenString(number: Long, suffix: String, builder: StringBuilder): String {
        builder.append(number).append(suffix)
        return builder.toString()
    }


    fun concatStringInt(prefix: String, number: Int): String {
        return prefix + number
    }

    fun concatMixed(prefix: String, first: Int, middle: String, second: Int): String {
        return prefix + first + middle + second
    }

    /**
     * intern returns the pooled instance with the same characters, so the appended text itself is
     * unchanged.
     */
    fun appendInterned(text: String, builder: StringBuilder): String {
        return builder.append(text.intern()).toString()
    }

    /**
     * The list is inserted in its toString form, e.g. "[1, 2]" for a list holding 1 and 2.
     */
    fun concatList(prefix: String, list: List<*>, suffix: String): String {
        return prefix + list + suffix
    }

    /**
     * The index counts back from the end, so offsetFromEnd 1 replaces the last char. A value of 0
     * or above the length throws StringIndexOutOfBoundsException.
     */
    fun setCharFromEnd(builder: StringBuilder, offsetFromEnd: Int, char: Char): String {
        builder.setCharAt(builder.length - offsetFromEnd, char)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, suffix: String, number: Int): String {
        builder.append(number).append(suffix)
        return builder.toString()
    }

    fun appendTwo(builder: StringBuilder, first: String, second: String): String {
        return builder.append(first).append(second).toString()
    }

    /**
     * The order is the same as concatWithInts, but the builder is returned open so callers can
     * keep appending.
     */
    fun newBuilderWithInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }

    @JvmStatic
    fun newBuilderIntString(number: Int, prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(number).append(suffix)
    }

    fun newBuilderStrings(first: String, second: String, third: String, number: Int, suffix: String): StringBuilder {
        return StringBuilder(first).append(second).append(third).append(number).append(suffix)
    }

    /**
     * Color takes its packed value as a ULong, and toULong keeps the Long's bits unchanged. The
     * builder then gets Color's text form followed by suffix.
     */
    fun appendColorString(colorBits: Long, suffix: String, builder: StringBuilder) {
        builder.append(Color(colorBits.toULong()).toString()).append(suffix)
    }

    /**
     * The exception text is appended to the caller's builder, and the combined string is handed to
     * mco.a along with message.
     */
    fun logRemoteException(e: RemoteException, builder: StringBuilder, message: String) {
        mco.a(message, builder.append(e.toString()).toString())
    }

    fun appendClassName(cls: Class<*>, builder: StringBuilder, suffix: String) {
        builder.append(cls.getName()).append(suffix)
    }

    /**
     * The string is encoded with the named charset, and the bytes are read back as big-endian
     * two-byte chars, ByteBuffer's default order. If len exceeds half the byte count,
     * BufferUnderflowException is thrown. A start or len outside destination throws
     * IndexOutOfBoundsException.
     */
    fun readCharsFromBytes(input: String, charsetName: String, destination: CharArray, start: Int, len: Int) {
        // java.lang.String.getBytes(String) keeps UnsupportedEncodingException for unknown charsets
        ByteBuffer.wrap((input as java.lang.String).getBytes(charsetName)).asCharBuffer().get(destination, start, len)
    }

    /**
     * The number comes first, then the three strings in order. Nothing is returned, so callers
     * read the builder themselves.
     */
    fun appendFour(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
        builder.append(number).append(first).append(second).append(third)
    }
}

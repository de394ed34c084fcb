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
     * If the flag field yields null, checkNotNullExpressionValue throws NullPointerException with
     * key as the expression named in the message.
     */
    fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, key: String): Boolean {
        val value = field.get(flags)
        Intrinsics.checkNotNullExpressionValue(value, key)
        return value
    }

    /**
     * Integer division truncates after the multiply, e.g. value 7, scale 3, divisor 2, offset 1
     * gives 21 / 2 = 10, plus 1 = 11. The product can overflow before dividing, and a divisor of 0
     * throws ArithmeticException.
     */
    fun scaleAndOffset(value: Int, scale: Int, divisor: Int, startOffset: Int): Int {
        return (value * scale) / divisor + startOffset
    }

    /**
     * The remainder takes the sign of the dividend, e.g. (2 + 1 - 5) % 4 is -2, not 2. A colCount
     * of 0 throws ArithmeticException.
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
     * For example, (3 * 4 + 1) / 5 = 13 / 5 = 2, with the fraction dropped.
     */
    fun multiplyAddDivide(startOffset: Int, endOffset: Int, top: Int, divider: Int): Int {
        return (startOffset * endOffset + top) / divider
    }

    fun combineDpHash(endOffset: Float, bottom: Int, base: Int): Int {
        return base * (Dp(endOffset).hashCode() + bottom)
    }

    /**
     * The varint size is 1 to 5 bytes, e.g. 300 needs 2. The other three values are added
     * unchanged.
     */
    fun sizeOfUInt32Fields(value: Int, fieldNum: Int, fieldTag: Int, wt: Int): Int {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + fieldNum + fieldTag + wt
    }

    fun combineLongHash(state: Long, ordinal: Int, coefficient: Int): Int {
        return coefficient * (ordinal + state.hashCode())
    }

    /**
     * Overflow wraps silently.
     */
    fun multiplyULong(ordinal: Long, coefficient: Long): Long {
        return coefficient * ordinal
    }

    /**
     * A null activity throws, with destination used as the parameter name in the message. The
     * intent itself is built from context.
     */
    fun createIntent(activity: Context?, destination: String, context: Context, destinationClass: Class<*>): Intent {
        Intrinsics.checkNotNullParameter(activity, destination)
        return Intent(context, destinationClass)
    }

    @JvmStatic
    fun jsonObjectOf(key: String, value: String?): JsonObject {
        val result = JsonObject()
        result.addProperty(key, value)
        return result
    }

    /**
     * The output order is b, a, prefix, start, extra, e.g. a 1, start 2, b "x", prefix "-", extra
     * "!" gives "x1-2!".
     */
    fun concatWithInts(a: Int, start: Int, b: String, prefix: String, extra: String): String {
        return b + a + prefix + start + extra
    }

    fun concatIntStrings(num: Int, startIdx: String, extra: String): String {
        return startIdx + num + extra
    }

    fun concatLongString(length: Long, query: String): String {
        return query + length
    }

    fun appendLongThenString(length: Long, query: String, element: StringBuilder): String {
        element.append(length).append(query)
        return element.toString()
    }


    fun concatStringInt(query: String, length: Int): String {
        return query + length
    }

    fun concatMixed(query: String, length: Int, endPos: String, startPos: Int): String {
        return query + length + endPos + startPos
    }

    fun appendInterned(query: String, builder: StringBuilder): String {
        return builder.append(query.intern()).toString()
    }

    /**
     * The list is rendered by its toString, e.g. "[1, 2]".
     */
    fun concatList(query: String, extra: List<*>, closeP: String): String {
        return query + extra + closeP
    }

    /**
     * The index counts back from the end, so startIdx 1 replaces the last char. A value of 0 or
     * above the length throws StringIndexOutOfBoundsException.
     */
    fun setCharFromEnd(builder: StringBuilder, startIdx: Int, char: Char): String {
        builder.setCharAt(builder.length - startIdx, char)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, query: String, startIdx: Int): String {
        builder.append(startIdx).append(query)
        return builder.toString()
    }

    fun appendTwo(builder: StringBuilder, p2: String, p3: String): String {
        return builder.append(p2).append(p3).toString()
    }

    fun newBuilderWithInts(a: Int, num: Int, startIdx: String, query: String, bottom: String): StringBuilder {
        return StringBuilder(startIdx).append(a).append(query).append(num).append(bottom)
    }

    @JvmStatic
    fun newBuilderIntString(num: Int, index: String, extra: String): StringBuilder {
        return StringBuilder(index).append(num).append(extra)
    }

    fun newBuilderStrings(index: String, left: String, bottom: String, wt: Int, top: String): StringBuilder {
        return StringBuilder(index).append(left).append(bottom).append(wt).append(top)
    }

    /**
     * The Long bits are reinterpreted as ULong without change before being wrapped as a Color.
     */
    fun appendColorString(entry: Long, extra: String, builder: StringBuilder) {
        builder.append(Color(entry.toULong()).toString()).append(extra)
    }

    fun logRemoteException(e: RemoteException, builder: StringBuilder, message: String) {
        mco.a(message, builder.append(e.toString()).toString())
    }

    fun appendClassName(cls: Class<*>, builder: StringBuilder, message: String) {
        builder.append(cls.getName()).append(message)
    }

    /**
     * The buffer is big-endian by default, and asCharBuffer reads two bytes per char. An odd
     * trailing byte is ignored, and a len beyond the chars available throws
     * BufferUnderflowException.
     */
    fun readCharsFromBytes(input: String, charsetName: String, destination: CharArray, start: Int, len: Int) {
        // java.lang.String.getBytes(String) keeps UnsupportedEncodingException for unknown charsets
        ByteBuffer.wrap((input as java.lang.String).getBytes(charsetName)).asCharBuffer().get(destination, start, len)
    }

    fun appendFour(builder: StringBuilder, num: Int, start: String, bottom: String, right: String) {
        builder.append(num).append(start).append(bottom).append(right)
    }
}

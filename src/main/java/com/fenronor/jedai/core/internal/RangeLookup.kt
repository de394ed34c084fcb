/*
 * Maps string keys to pairs of integers through two lookups, one returning a (start, end) pair and
 * one returning a pair scaled by 60. Each lookup switches on the key's hash code, then confirms
 * the key by comparing it with text produced by one of two private decoders. decodeChars builds
 * that text from slices of the shared encoded array, and decodeString builds it from a supplied
 * string. Each decoder runs its loop while holding an external lock object and uses that object's
 * fields as its counters. The companion counters cursorA and cursorB are read and rewritten by
 * both lookups, so what one call does depends on the calls made before it.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

/**
 * Implements the two NetworkFailure lookups; neither lookup has instance state, so all shared
 * state lives in the companion object.
 */
class RangeLookup:NetworkFailure {
    companion object {

        /**
         * XORed into every output char by decodeString; the Long result is cut to Int and then to
         * Char, so only the low 16 bits of this key affect the text.
         */
        private var `xorKey` = 2637744622249160680L
        /**
         * Source buffer for decodeChars, which reads chars offset through offset + length - 1; a
         * range that runs past the end throws ArrayIndexOutOfBoundsException.
         */
        private var `encoded` = charArrayOf()
        /**
         * Multiplied by the char index in decodeChars, so each position is XORed with a different
         * 16-bit mask; at index 0 the product is 0 and has no effect.
         */
        private var `stateKey` = 2051859130752846950L
        /**
         * Written as (cursorA + n) % 128, so it stays in 0..127 while cursorA stays non-negative.
         */
        private var `cursorB` = 0
        /**
         * Starts at 1 and is written only by secondRange; parseFirst only reads it, so repeated
         * parseFirst calls see the same value until secondRange runs.
         */
        private var `cursorA` = 1
    }

    /**
     * Char i of the result is (data[i] xor factor * i) xor xorKey, cut to 16 bits. With factor 3
     * at i = 2, the char is first XORed with 6 and then with the low 16 bits of xorKey. The result
     * always has the same length as data.
     */
    private fun decodeString(data: String, factor: Int): String {
      val chars = data.toCharArray()
      // The lock is held for the whole loop because factor and position are fields on a shared
      // object; another thread writing them mid-loop would change which index is written and which
      // mask is used.
      synchronized(CipherCounters2.lock) {
        CipherCounters2.factor = factor
        val result = CharArray(chars.size)
        // Resets the shared counter, which still holds the length from the previous call.
        CipherCounters2.position = 0
        while (CipherCounters2.position < chars.size) {
          // Kotlin's infix xor binds more loosely than *, so the product factor * position is
          // computed before the first XOR.
          result[CipherCounters2.position] =
              ((chars[CipherCounters2.position].code xor
                  CipherCounters2.factor * CipherCounters2.position).toLong() xor
                  xorKey).toInt().toChar()
          CipherCounters2.position++
        }
        return String(result)
      }
    }

    /**
     * Char i of the result is encoded[offset + i] xor (i * stateKey) xor factor.code, cut to 16
     * bits. At i = 0 only factor changes the source char. Length 0 returns an empty string without
     * reading encoded.
     */
    private fun decodeChars(length: Int, offset: Int, factor: Char): String {
      // Uses a different lock from decodeString, so one decodeChars call and one decodeString call
      // can run at the same time, but two decodeChars calls cannot.
      synchronized(SharedLock.lock) {
        val decoded = CharArray(length)
        SharedLock.position = 0
        while (SharedLock.position < length) {
          decoded[SharedLock.position] =
              (encoded[offset + SharedLock.position].code.toLong() xor
                  (SharedLock.position.toLong() * stateKey) xor
                  factor.code.toLong()).toInt().toChar()
          SharedLock.position++
        }
        return String(decoded)
      }
    }

    /**
     * Returns the (start, end) pair for the given key; keys without a match get (0, 24).
     */
    override fun parseFirst(query: String): Pair<Int, Int> {
        // A matching hash code is only a pre-check; the key must also equal the decoded text.
        val p1: Pair<Int, Int>? = when (query.hashCode()) {
          -1945781871 -> {
            val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // The == comparison checks content, so intern() does not change the outcome; it only
            // returns the pooled copy of the decoded text.
            if (query == decodeChars(length, packedPositionForChild.compareTo(0L) + 20,
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar()).intern()) Pair(5, 23) else null
          }
          -1639874958 ->
            if (query == decodeString("",
                    14197 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()) Pair(5, 23) else null
          -1093701446 -> {
            val length = 12 - View.MeasureSpec.getMode(0)
            val offset = TextUtils.getTrimmedLength("") + 35
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            if (query == decodeChars(length, offset,
                    (1 - zoomControlsTimeout.compareTo(0L)).toChar()).intern()) {
              Pair(8, 22)
            } else {
              cursorB = (cursorA + 85) % 128
              null
            }
          }
          -923973673 -> {
            val length = 9 - KeyEvent.keyCodeFromString("")
            val uptimeMillis = SystemClock.uptimeMillis()
            if (query == decodeChars(length, 63 - uptimeMillis.compareTo(0L),
                    TextUtils.getOffsetAfter("", 0).toChar()).intern()) Pair(7, 21) else null
          }
          -895760513 ->
            if (query == decodeChars(View.MeasureSpec.getSize(0) + 6, TextUtils.indexOf("", "") + 3,
                    ExpandableListView.getPackedPositionType(0L).toChar()).intern()) Pair(5, 23) else null
          -894467854 -> {
            val length = 7 - TextUtils.indexOf("", '0', 0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            if (query == decodeChars(length, 84 - elapsedRealtime.compareTo(0L),
                    (elapsedRealtimeNanos.compareTo(0L) - 1).toChar()).intern()) Pair(8, 20) else null
          }
          -298091225 -> {
            val length = ExpandableListView.getPackedPositionChild(0L) + 13
            val offset = View.MeasureSpec.getMode(0) + 71
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            if (query == decodeChars(length, offset,
                    (24504 - elapsedCpuTime.compareTo(0L)).toChar()).intern()) Pair(5, 23) else null
          }
          -98508738 ->
            if (query == decodeString("", 13781 - KeyEvent.getDeadChar(0, 0)).intern()) Pair(5, 23) else null
          96867 ->
            if (query == decodeChars(KeyEvent.getDeadChar(0, 0) + 3, TextUtils.getOffsetAfter("", 0),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()).intern()) Pair(8, 22) else null
          102843 -> {
            val length = ExpandableListView.getPackedPositionType(0L) + 3
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            if (query == decodeChars(length, globalActionKeyTimeout.compareTo(0L) + 58,
                    (TextUtils.getCapsMode("", 0, 0) + 48655).toChar()).intern()) Pair(5, 23) else null
          }
          113937 -> {
            val maxVolume = AudioTrack.getMaxVolume()
            if (query == decodeString("",
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 30772).intern()) Pair(5, 23) else null
          }
          114084 -> {
            val maxVolume = AudioTrack.getMaxVolume()
            if (query == decodeString("",
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 43282).intern()) Pair(8, 22) else null
          }
          3178594 ->
            if (query == decodeString("",
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 49807).intern()) Pair(5, 23) else null
          85758628 -> {
            val length = View.MeasureSpec.makeMeasureSpec(0, 0) + 12
            val offset = AndroidCharacter.getMirror('0').code - 1
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            if (query == decodeChars(length, offset,
                    (16618 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar())
                    .intern()) Pair(5, 23) else null
          }
          189328014 -> {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            if (query == decodeString("",
                    packedPositionForGroup.compareTo(0L) + 19207).intern()) Pair(8, 20) else null
          }
          310317390 -> {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            if (query == decodeString("",
                    packedPositionForGroup.compareTo(0L) + 58363).intern()) Pair(8, 22) else null
          }
          823632711 -> {
            val length = 10 - TextUtils.indexOf("", "", 0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            if (query == decodeChars(length,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 8,
                    (16244 - Drawable.resolveOpacity(0, 0)).toChar()).intern()) Pair(7, 21) else null
          }
          949445015 -> {
            val length = PointF.length(0.0f, 0.0f)
            if (query == decodeString("",
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 11867).intern()) Pair(8, 20) else null
          }
          else -> null
        }
        // A confirmed match returns at once and skips the counter update below, so only unmatched
        // keys change cursorB on this path.
        if (p1 != null) {
          return p1
        }
        // (0, 24) is returned for keys whose hash has no case, and also for keys whose hash
        // matched but whose text did not.
        val fallback = Pair(0, 24)
        // Shared counter bookkeeping; an odd value ends in an ArithmeticException.
        val next = cursorA + 7
        // cursorB is stored before the parity test, so the new value persists even on a call that
        // throws.
        cursorB = next % 128
        if (next % 2 != 0) {
          48 / 0
        }
        return fallback
    }

    /**
     * Returns the pair for the given key with both values multiplied by 60; keys without a match
     * get (20, 300) before the multiplication.
     */
    override fun secondRange(query: String): Pair<Int, Int> {
        // A matching hash code is only a pre-check; the key must also equal the decoded text.
        val matched: Pair<Int, Int>? = when (query.hashCode()) {
          -1945781871 -> {
            val length = 16 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val offset = 19 - TextUtils.indexOf("", "", 0)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            if (query == decodeChars(length, offset,
                    (1 - elapsedRealtimeNanos.compareTo(0L)).toChar()).intern()) Pair(10, 300) else null
          }
          -1639874958 ->
            if (query == decodeString("",
                    14196 - KeyEvent.getModifierMetaStateMask().toByte()).intern()) Pair(10, 300) else null
          -1271555566 ->
            if (query == decodeChars(10 - Gravity.getAbsoluteGravity(0, 0),
                    -16777100 - Color.rgb(0, 0, 0),
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()).intern()) Pair(10, 720) else null
          -1137922232 ->
            if (query == decodeChars(10 - View.getDefaultSize(0, 0),
                    View.combineMeasuredStates(0, 0) + 106,
                    (TextUtils.lastIndexOf("", '0') + 1).toChar()).intern()) Pair(10, 2880) else null
          -1093701446 ->
            if (query == decodeChars(TextUtils.indexOf("", "", 0, 0) + 12,
                    35 - View.combineMeasuredStates(0, 0),
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar()).intern()) {
              Pair(10, 300)
            } else {
              cursorA = (cursorB + 77) % 128
              null
            }
          -923973673 ->
            if (query == decodeChars(TextUtils.indexOf("", "") + 9,
                    62 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    Color.alpha(0).toChar()).intern()) Pair(1, 120) else null
          -895760513 ->
            if (query == decodeChars((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 6,
                    MotionEvent.axisFromString("") + 4,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()).intern()) Pair(10, 300) else null
          -894467854 -> {
            val length = ExpandableListView.getPackedPositionGroup(0L) + 8
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            if (query == decodeChars(length, elapsedCpuTime.compareTo(0L) + 82,
                    TextUtils.getTrimmedLength("").toChar()).intern()) Pair(10, 240) else null
          }
          -298091225 -> {
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            if (query == decodeChars(12 - (if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 71,
                    (24503 - TextUtils.indexOf("", "")).toChar()).intern()) Pair(10, 300) else null
          }
          -98508738 -> {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            if (query == decodeString("",
                    elapsedRealtimeNanos.compareTo(0L) + 13780).intern()) Pair(10, 300) else null
          }
          96867 ->
            if (query == decodeChars(3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                    KeyEvent.getDeadChar(0, 0).toChar()).intern()) Pair(10, 300) else null
          102843 -> {
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            if (query == decodeChars(3 - (if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                    59 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 48655).toChar()).intern()) Pair(10, 300) else null
          }
          113937 -> {
            val minVolume = AudioTrack.getMinVolume()
            if (query == decodeString("",
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 30773).intern()) Pair(10, 300) else null
          }
          114084 ->
            if (query == decodeString("", 43283 - View.MeasureSpec.getMode(0)).intern()) Pair(10, 300) else null
          3178594 ->
            if (query == decodeString("", View.MeasureSpec.getMode(0) + 49807).intern()) Pair(10, 300) else null
          3433450 -> {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            if (query == decodeChars(4 - packedPositionForGroup.compareTo(0L),
                    91 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (TextUtils.indexOf("", '0', 0, 0) + 42307).toChar()).intern()) Pair(10, 720) else null
          }
          85758628 -> {
            val length = 12 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val offset = Drawable.resolveOpacity(0, 0) + 47
            val complexToFloat = TypedValue.complexToFloat(0)
            if (query == decodeChars(length, offset,
                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16618).toChar())
                    .intern()) Pair(10, 300) else null
          }
          93610339 ->
            if (query == decodeString("", 49782 - TextUtils.indexOf("", '0', 0)).intern()) Pair(10, 720) else null
          189328014 ->
            if (query == decodeString("", 19207 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) Pair(60, 600) else null
          310317390 ->
            if (query == decodeString("", (android.os.Process.myTid() shr 22) + 58363).intern()) Pair(10, 300) else null
          772885966 -> {
            val uptimeMillis = SystemClock.uptimeMillis()
            if (query == decodeChars(uptimeMillis.compareTo(0L) + 10,
                    95 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (View.resolveSizeAndState(0, 0, 0) + 5182).toChar()).intern()) Pair(2, 60) else null
          }
          823632711 -> {
            val complexToFloat = TypedValue.complexToFloat(0)
            val length = PointF.length(0.0f, 0.0f)
            if (query == decodeChars(10 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    9 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16244).toChar())
                    .intern()) Pair(1, 120) else null
          }
          949445015 -> {
            val length = PointF.length(0.0f, 0.0f)
            if (query == decodeString("",
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 11867).intern()) Pair(60, 600) else null
          }
          1508723602 ->
            if (query == decodeString("", View.MeasureSpec.getMode(0) + 26083).intern()) Pair(20, 999999) else null
          1509170628 ->
            if (query == decodeString("", Gravity.getAbsoluteGravity(0, 0) + 1847).intern()) Pair(60, 1560) else null
          1565612293 ->
            if (query == decodeString("", 42767 - View.MeasureSpec.getMode(0)).intern()) Pair(10, 2880) else null
          else -> null
        }
        // Matched pairs pass through unchanged; only the fallback branch writes cursorB here.
        val p2 = if (matched != null) {
          matched
        } else {
          val fallback = Pair(20, 300)
          cursorB = (cursorA + 73) % 128
          fallback
        }
        // Both values are scaled by 60 after the lookup, so the fallback (20, 300) becomes (1200,
        // 18000) and a match of (60, 600) becomes (3600, 36000).
        val result = Pair(p2.first * 60, p2.second * 60)
        // Shared counter bookkeeping; an even value ends in an ArithmeticException.
        val next = cursorB + 27
        // cursorA is updated before the parity test, so the next call reads the new value even
        // when this call throws.
        cursorA = next % 128
        if (next % 2 == 0) {
          92 / 0
        }
        // The returned pair is already multiplied by 60; callers must not scale it again.
        return result
    }
}

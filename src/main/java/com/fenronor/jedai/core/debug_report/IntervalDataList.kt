/*
 * Wraps a list of IntervalData for kotlinx serialization, giving read access, equality, hashing
 * and text output that all work from that one stored list. Each of these methods also updates two
 * shared companion counters, guardA and guardB, reducing each result modulo 128. The companion's
 * static init calls initKeys to set four char fields, which decodeStringA reads while holding
 * IntLock.lock.
 */
package com.fenronor.jedai.core.debug_report

import com.fenronor.jedai.core.internal.IntLock
import kotlinx.serialization.Serializable
import unnamed.CommonUtils

@Serializable
class IntervalDataList(
    private val storedIntervals: List<IntervalData>
) {
    /**
     * Returns the stored list itself. Example: guardA=1 gives guardB=116, then
     * guardA=(116+25)%128=13.
     */
    val intervals: List<IntervalData>
        get() {
            guardB = (guardA + 115) % 128
            val guardDB = guardB
            val result = storedIntervals
            guardA = (guardDB + 25) % 128
            return result
        }

    /**
     * Equality is by identity first, then by element-wise comparison of the stored lists, so it
     * agrees with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntervalDataList) {
            guardA = (guardB + 89) % 128
            return false
        }
        val otherList = other
        return if (storedIntervals == otherList.storedIntervals) {
            true
        } else {
            guardA = (guardB + 51) % 128
            false
        }
    }

    override fun hashCode(): Int {
        guardB = (guardA + 99) % 128
        val returnValue = storedIntervals.hashCode()
        val guardDA = guardB + 7
        guardA = guardDA % 128
        if (guardDA % 2 == 0) {
            val guardDB = 27 / 0
        }
        return returnValue
    }

    override fun toString(): String {
        val guardDA = guardB + 55
        guardA = guardDA % 128
        if (guardDA % 2 == 0) {
            StringBuilder("").append(storedIntervals).append("")
            throw NullPointerException()
        }
        return CommonUtils.concatList("", storedIntervals, "")
    }
    /**
     * Static init runs initKeys before the counter update, so the char fields are set before
     * anything in the companion can read them.
     */
    companion object{private  var guardA:Int = 1;private  var guardB:Int = 0;private  var keyA:Char = '\u0000';private  var keyB:Char = '\u0000';private  var keyC:Char = '\u0000';private  var decodeIndex:Char = '\u0000';init { initKeys()
        val guardDA = guardA + 71
        guardB = guardDA % 128; if (guardDA % 2 != 0) {
        val guardDB = 97 / 0
    }
    }; @JvmStatic fun initKeys() {keyA = '\u220b';
        decodeIndex = '\u29f5';
        keyB = '\uf8ae';
        keyC = '\ue37a';
    }

    // Decodes an obfuscated string with a TEA-style block cipher, two chars at a time.
    @JvmStatic private  fun decodeStringA(input:String,n:Int): String {
        val t1 = input.toCharArray()
        // The loop index lives in the shared IntLock.index, so decoding must hold IntLock.lock.
        synchronized( IntLock.lock) {
            val t2: CharArray = CharArray(t1.size)
            IntLock.index = 0
            val t3: CharArray = CharArray(2)
            // Each pass reads index and index+1, so the input length is expected to be even.
            while (IntLock.index < t1.size) { t3[0] = t1[IntLock.index]
                t3[1] = t1[IntLock.index + 1]
                // Sixteen rounds update the second char, then the first, from the other char and
                // two key chars each, lowering t4 by 40503 per round.
                var t4: Int = 58224
                for (n2 in 0..15) { t3[1]= (t3[1] - (((t4+ t3[0].code) xor ((t3[0].code shl 4) + keyB.code)) xor ((t3[0].code ushr 5) + keyA.code))).toChar()
                    t3[0]= (t3[0] - (((t4+ t3[1].code) xor ((t3[1].code shl 4) + keyC.code)) xor ((t3[1].code ushr 5) + decodeIndex.code))).toChar()
                    t4 -= 40503 }
                t2[IntLock.index]= t3[0];
                t2[IntLock.index + 1]= t3[1];
                IntLock.index += 2
            }
            // Only the first n chars are returned, so n cannot exceed the input length.
            return String(t2,0,n);
        };
    }}
}

/*
 * Each public method takes a concrete location, visit or activity helper and returns that same
 * object, typed as the matching generic interface: Mapper<Cursor, Model>, ListHolder<List<Model>>
 * or ListSource<List<Model>>. Along the way every method rewrites the two companion counters using
 * sums taken modulo 128, and some methods branch on whether such a sum is odd or even. The
 * companion also holds a private decode routine that works under the shared CipherRegisters lock.
 * It substitutes encoded characters in pairs, looking each result up in a character table, and
 * finishes by XOR-masking every character.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import com.fenronor.jedai.common.ActivityModel
import com.fenronor.jedai.common.LocationModel
import com.fenronor.jedai.common.VisitModel
import com.fenronor.jedai.common.mapper.Mapper
import unnamed.CommonUtils

class EventMappers {

    /**
     * Returns the cursor mapper unchanged. Only nextVersion moves, to (currentVersion + 43) % 128,
     * so with currentVersion 1 it becomes 44.
     */
    fun locationMapper(time: LocationCursorMapper): Mapper<Cursor, LocationModel> {
        val i = currentVersion + 43
        nextVersion = i % 128
        // Both branches return the same object, so the parity of the sum changes only the counter
        // state, not the result.
        if (i % 2 != 0) {
            return time
        }
        return time
    }

    /**
     * Chains the counters: with currentVersion 1, nextVersion becomes (1 + 93) % 128 = 94, then i
     * = 163, currentVersion becomes 35, and because 163 is odd the cast argument is returned.
     */
    fun visitListHolder(e: VisitMapper): ListHolder<List<VisitModel>> {
        nextVersion = (currentVersion + 93) % 128
        val i = nextVersion + 69
        currentVersion = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        // The unchecked cast succeeds only when the runtime class of the argument implements
        // ListHolder, and the generic argument is not checked at runtime.
        return e as ListHolder<List<VisitModel>>
    }

    fun activityListSource(offset: ActivityListSource): ListSource<List<ActivityModel>> {
        // This value is replaced on the next line, so only (currentVersion + 1) % 128 remains in
        // nextVersion.
        nextVersion = (currentVersion + 55) % 128
        nextVersion = (currentVersion + 1) % 128
        return offset as ListSource<List<ActivityModel>>
    }

    fun activityMapper(begin: ActivityCursorMapper): Mapper<Cursor, ActivityModel> {
        // As in activityListSource, the second assignment supersedes this one and the mapper is
        // returned as passed.
        nextVersion = (currentVersion + 39) % 128
        nextVersion = (currentVersion + 101) % 128
        return begin
    }

    fun visitListSource(exceptions: VisitListSource): ListSource<List<VisitModel>> {
        // Starting from nextVersion 0: currentVersion becomes 57 and i = 136, which is even, so
        // the method carries on to the return and nextVersion becomes 8.
        currentVersion = (nextVersion + 57) % 128
        val i = currentVersion + 79
        nextVersion = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return exceptions as ListSource<List<VisitModel>>
    }

    fun activityListHolder(listener: ActivityListHolder): ListHolder<List<ActivityModel>> {
        // Only currentVersion is updated here, and both parity branches return the same cast
        // reference.
        val i = nextVersion + 85
        currentVersion = i % 128
        if (i % 2 == 0) {
            return listener as ListHolder<List<ActivityModel>>
        }
        return listener as ListHolder<List<ActivityModel>>
    }

    fun locationListHolder(enabled: LocationListHolder): ListHolder<List<LocationModel>> {
        // With currentVersion 1: nextVersion becomes 124 and i = 239, which is odd, so the list
        // holder is returned and currentVersion becomes 111.
        nextVersion = (currentVersion + 123) % 128
        val i = nextVersion + 115
        currentVersion = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return enabled as ListHolder<List<LocationModel>>
    }

    fun visitMapper(calendar: VisitCursorMapper): Mapper<Cursor, VisitModel> {
        // Only the second assignment to nextVersion persists, and the visit mapper is returned
        // uncast.
        nextVersion = (currentVersion + 97) % 128
        nextVersion = (currentVersion + 87) % 128
        return calendar
    }

    fun locationListSource(manager: LocationListSource): ListSource<List<LocationModel>> {
        // The update order matters because nextVersion is computed from the freshly updated
        // currentVersion: from 0 the counters become 39, then 62.
        currentVersion = (nextVersion + 39) % 128
        nextVersion = (currentVersion + 23) % 128
        return manager as ListSource<List<LocationModel>>
    }

    companion object {
        /**
         * Shared by every EventMappers instance, since these fields belong to the companion
         * object.
         */
        private var nextVersion: Int = 0
        private var currentVersion: Int = 1
        private var alphabet: CharArray = CharArray(0)
        /**
         * decode splits each character code into a quotient and a remainder by this value, which
         * treats the table as a grid with radix columns.
         */
        private var radix: Char = 5.toChar()
        
        
        /**
         * If the length is odd, the last character is handled on its own by subtracting shift. The
         * rest is processed two characters at a time. An equal pair is simply shifted down. A pair
         * in the same grid column has both rows advanced through CommonUtils.modularOffset, and a
         * pair in the same grid row has both columns advanced. Otherwise the two remainders are
         * swapped: with radix 5, codes 12 (q2 r2) and 18 (q3 r3) give table indexes 2*5+3 = 13 and
         * 3*5+2 = 17. The results are read from alphabet, and every character is then XORed with
         * 0x359a.
         */
        private fun decode(shift: Byte, encoded: String, length: Int): String {
            val cs = encoded.toCharArray()
            
            // The loop index and pair values live in the shared CipherRegisters object, so
            // concurrent decodes would overwrite each other without this lock.
            synchronized(CipherRegisters.lock) {
                val cs1 = alphabet
                val cs2 = CharArray(length)

                // For length 7 the character at index 6 is shifted alone, and i1 = 6 limits the
                // pair loop to indexes 0 to 5.
                val i1 = if (length % 2 != 0) {
                    val idx = length - 1
                    cs2[idx] = (cs[idx] - shift.toInt()).toChar()
                    idx
                } else length

                // For a length of 1, i1 is 0, so no pairs are processed.
                if (i1 > 1) {
                    CipherRegisters.index = 0
                    while (CipherRegisters.index < i1) {
                        CipherRegisters.charA = cs[CipherRegisters.index]
                        CipherRegisters.charB = cs[CipherRegisters.index + 1]

                        if (CipherRegisters.charA == CipherRegisters.charB) {
                            cs2[CipherRegisters.index] = (CipherRegisters.charA - shift.toInt()).toChar()
                            cs2[CipherRegisters.index + 1] = (CipherRegisters.charB - shift.toInt()).toChar()
                        } else {
                            CipherRegisters.quotientA = CipherRegisters.charA.toInt() / radix.toInt()
                            CipherRegisters.remainderA = CipherRegisters.charA.toInt() % radix.toInt()
                            CipherRegisters.quotientB = CipherRegisters.charB.toInt() / radix.toInt()
                            CipherRegisters.remainderB = CipherRegisters.charB.toInt() % radix.toInt()

                            if (CipherRegisters.remainderA == CipherRegisters.remainderB) {
                                CipherRegisters.quotientA = CommonUtils.modularOffset(
                                    CipherRegisters.quotientA,
                                    radix.toInt(),
                                    1,
                                    radix.toInt()
                                )
                                CipherRegisters.quotientB = CommonUtils.modularOffset(
                                    CipherRegisters.quotientB,
                                    radix.toInt(),
                                    1,
                                    radix.toInt()
                                )
                                val i3 = CipherRegisters.quotientA * radix.toInt() + CipherRegisters.remainderA
                                val i4 = CipherRegisters.quotientB * radix.toInt() + CipherRegisters.remainderB
                                cs2[CipherRegisters.index] = cs1[i3]
                                cs2[CipherRegisters.index + 1] = cs1[i4]
                            } else if (CipherRegisters.quotientA == CipherRegisters.quotientB) {
                                CipherRegisters.remainderA = CommonUtils.modularOffset(
                                    CipherRegisters.remainderA,
                                    radix.toInt(),
                                    1,
                                    radix.toInt()
                                )
                                CipherRegisters.remainderB = CommonUtils.modularOffset(
                                    CipherRegisters.remainderB,
                                    radix.toInt(),
                                    1,
                                    radix.toInt()
                                )
                                val i3 = CipherRegisters.quotientA * radix.toInt() + CipherRegisters.remainderA
                                val i4 = CipherRegisters.quotientB * radix.toInt() + CipherRegisters.remainderB
                                cs2[CipherRegisters.index] = cs1[i3]
                                cs2[CipherRegisters.index + 1] = cs1[i4]
                            } else {
                                val i3 = CipherRegisters.quotientA * radix.toInt() + CipherRegisters.remainderB
                                val i4 = CipherRegisters.quotientB * radix.toInt() + CipherRegisters.remainderA
                                cs2[CipherRegisters.index] = cs1[i3]
                                cs2[CipherRegisters.index + 1] = cs1[i4]
                            }
                        }
                        CipherRegisters.index += 2
                    }
                }

                // The XOR mask applies to every output position, including those produced only by
                // the shift.
                for (i in 0 until length) {
                    cs2[i] = (cs2[i].toInt() xor 0x359a).toChar()
                }

                return String(cs2)
            }
        }
    }
}

/*
 * Registers each incoming manifest with the host and posts it to every entry held by the inherited
 * registry. The private listener lambda drives registerAndNotify. getListener and provideListener
 * hand that listener out. notifyOne passes a manifest straight to one entry's ChangeListener. The
 * guard counters live in the companion, so every instance shares them. guardB starts at 1, and
 * every update keeps it odd, which steers each guarded branch away from its throw. decodeByKey
 * turns an encoded string back into text under CipherRegisters.lock.
 */
package com.fenronor.jedai.core.internal

import unnamed.CommonUtils
import unnamed.DispatchRunnable4

class ManifestNotifier(host: ListenerHost) : ListenerRegistry(host) {

    /**
     * Each change first goes to host.register and then to every entry's handler. This is done
     * through a static helper so the lambda can pass this notifier along with the host.
     */
    private val listener = ChangeListener { manifest ->
        registerAndNotify(
            host,
            this,
            manifest
        )
    }

    fun getListener(): ChangeListener {
        // s2 is read once before guardA changes. With guardB odd, i = s2 + 87 is even, so the
        // listener is returned. guardA then ends at (s2 + 125) % 128.
        val s2 = guardB
        val i = s2 + 87
        guardA = i % 128
        val from: ChangeListener
        from = if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        } else {
            listener
        }
        guardA = (s2 + 125) % 128
        return from
    }

    override fun provideListener(): Any {
        guardA = (guardB + 29) % 128
        val from = getListener()
        // After getListener, guardA has the same parity as guardB, and adding 79 makes i odd. So
        // the listener is returned and guardB stays odd.
        val i = guardA + 79
        guardB = i % 128
        return if (i % 2 != 0) from else throw NullPointerException()
    }

    companion object {

        private var guardA = 0

        private var guardB = 1

        private var table = charArrayOf()

        private const val modulus = 5

        private fun registerAndNotify(
            host: ListenerHost,
            notifier: ManifestNotifier,
            manifest: ManifestStore.Manifest
        ) {
            host.register(manifest)
            // Each entry's handler receives a DispatchRunnable4 carrying the entry, the manifest
            // and the code 3. The work runs on that handler's thread, not inside this loop.
            val entries = notifier.entries
            val iterator = entries.iterator()
            // guardB odd makes guardA even here. Then i = guardA + 83 is odd on every iteration,
            // since guardA does not change inside the loop. So the first branch is taken for each
            // entry.
            guardA = (guardB + 13) % 128
            while (iterator.hasNext()) {
                val i = guardA + 83
                guardB = i % 128
                val v1 = iterator.next()
                if (i % 2 != 0) {
                    v1.handler.post(DispatchRunnable4(v1, manifest, 3))
                } else {
                    v1.handler.post(DispatchRunnable4(v1, manifest, 3))
                    throw NullPointerException()
                }
            }
        }

        @JvmStatic
        fun notifyOne(v1: ComparableHandlerEntry<ChangeListener>, manifest: ManifestStore.Manifest) {
            val i = guardB + 61
            guardA = i % 128
            v1.listener.onChange(manifest)
        }

        // Decodes character pairs through a table-based substitution, then XORs every character.
        private fun decodeByKey(b: Byte, s: String, i: Int): String {
            // The caller passes i as the length to decode, so s must have at least i characters or
            // the array reads throw.
            val cs = s.toCharArray()
            val sb: String
            // The lock is needed because the loop index and pair state are shared fields in
            // CipherRegisters.
            synchronized(CipherRegisters.lock) {
                val cs1 = CharArray(i)
                val i2: Int
                // For an odd length, the last character is decoded alone by subtracting b, and the
                // pair loop covers only the first i - 1 characters.
                if (i % 2 != 0) {
                    i2 = i - 1
                    cs1[i2] = (cs[i2].code - b).toChar()
                } else {
                    i2 = i
                }

                if (i2 > 1) {
                    CipherRegisters.index = 0
                    while (CipherRegisters.index < i2) {
                        CipherRegisters.first = cs[CipherRegisters.index]
                        CipherRegisters.second = cs[CipherRegisters.index + 1]
                        // A pair of equal characters is not looked up in the table. Each one just
                        // has b subtracted.
                        if (CipherRegisters.first == CipherRegisters.second) {
                            cs1[CipherRegisters.index] = (CipherRegisters.first.code - b).toChar()
                            cs1[CipherRegisters.index + 1] =
                                (CipherRegisters.second.code - b).toChar()
                        } else {
                            // Each code is split into a row and a column of a 5-wide grid. For
                            // example, 7 gives row 1, column 2, and 13 gives row 2, column 3.
                            CipherRegisters.rowA = CipherRegisters.first.code / modulus
                            CipherRegisters.colA = CipherRegisters.first.code % modulus
                            CipherRegisters.rowB = CipherRegisters.second.code / modulus
                            CipherRegisters.colB = CipherRegisters.second.code % modulus
                            // In the same column, each row is moved by an offset of 1 through
                            // CommonUtils.modularOffset before the table lookup.
                            if (CipherRegisters.colA == CipherRegisters.colB) {
                                CipherRegisters.rowA =
                                    CommonUtils.modularOffset(CipherRegisters.rowA, modulus, 1, modulus)
                                CipherRegisters.rowB =
                                    CommonUtils.modularOffset(CipherRegisters.rowB, modulus, 1, modulus)
                                cs1[CipherRegisters.index] =
                                    table[CipherRegisters.rowA * modulus + CipherRegisters.colA]
                                cs1[CipherRegisters.index + 1] =
                                    table[CipherRegisters.rowB * modulus + CipherRegisters.colB]
                            } else if (CipherRegisters.rowA == CipherRegisters.rowB) {
                                CipherRegisters.colA = CommonUtils.modularOffset(
                                    CipherRegisters.colA,
                                    modulus,
                                    1,
                                    modulus
                                )
                                CipherRegisters.colB = CommonUtils.modularOffset(
                                    CipherRegisters.colB,
                                    modulus,
                                    1,
                                    modulus
                                )
                                cs1[CipherRegisters.index] =
                                    table[CipherRegisters.rowA * modulus + CipherRegisters.colA]
                                cs1[CipherRegisters.index + 1] =
                                    table[CipherRegisters.rowB * modulus + CipherRegisters.colB]
                            } else {
                                // Otherwise the columns are swapped. For 7 and 13, this reads
                                // table[1 * 5 + 3] = table[8] and table[2 * 5 + 2] = table[12].
                                cs1[CipherRegisters.index] =
                                    table[CipherRegisters.rowA * modulus + CipherRegisters.colB]
                                cs1[CipherRegisters.index + 1] =
                                    table[CipherRegisters.rowB * modulus + CipherRegisters.colA]
                            }
                        }
                        CipherRegisters.index = CipherRegisters.index + 2
                    }
                }

                // The XOR runs over all i characters, including the odd trailing one, after the
                // pair step.
                for (index in 0 until i) {
                    cs1[index] = (cs1[index].code xor 13722).toChar()
                }
                sb = String(cs1)
            }
            return sb
        }
    }
}

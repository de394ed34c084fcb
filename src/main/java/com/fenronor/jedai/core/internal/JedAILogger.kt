/*
 * Supplies the objects for a set of interfaces: most providers hand back the object they receive,
 * typed as its interface, and a few build list or theme stats calculators, a MetaData.Companion,
 * or fetch the thread-safe API singleton. Every provider also steps the shared counters stateA and
 * stateB, and seven of them throw when the new sum's parity matches a fixed test, so whether a
 * call succeeds depends on the calls made before it. Two private routines turn strings back into
 * text, one through a lookup grid and one through a keystream, each holding its own lock while it
 * uses shared working fields.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator
import unnamed.CommonUtils

internal class JedAILogger {

    companion object {
        // Counters that are stepped on every call and decide the trap branches below.
        private var stateA: Int = 0

        /**
         * Starts at 1, so the first provider that reads stateB works from 1, not 0.
         */
        private var stateB: Int = 1

        /**
         * Read by decodeTable as a grid of alphabetSize columns, with a cell's index being row *
         * width + column.
         */
        private var lookupTable: CharArray = charArrayOf()
        /**
         * Its char code is the grid width, here 5, so a code of 7 falls in row 1, column 2.
         */
        private var alphabetSize: Char = '\u0005'
        /**
         * This and the next two fields are xor-ed into every character that decodeStream outputs.
         */
        private var xorOffset: Int = 0
        private var xorKey: Char = '\u79c9'
        private var xorSeed: Long = 0L

        fun provideForegroundServiceState(finalization: ForegroundServiceState.Finalization): ForegroundServiceState {
            // The second assignment overwrites the first, so only stateB + 97 survives; with
            // stateB at 1, stateA becomes 98.
            stateA = (stateB + 21) % 128
            stateA = (stateB + 97) % 128
            return finalization
        }

        fun provideRestartHandler(configs: RestartHandlerImpl): RestartHandler {
            // Results stay in 0..127 because every update is taken modulo 128.
            stateB = (stateA + 73) % 128
            return configs
        }

        fun provideWarningHandler(handler: WarningHandlerImpl): WarningHandler {
            stateA = (stateB + 113) % 128
            stateA = (stateB + 7) % 128
            return handler
        }

        fun provideFilePathProvider(request: GetRequest): FilePathProvider {
            stateB = (stateA + 115) % 128
            stateB = (stateA + 1) % 128
            return request
        }

        fun provideAlarmStatsCalculator(receiver: AlarmReceiver): StatsCalculator {
            stateA = (stateB + 93) % 128
            val next = stateA + 65
            stateB = next % 128
            // The throw depends only on parity: with stateB at 1, stateA becomes 94 and next is
            // 159, which is odd, so the receiver is returned.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return receiver
        }

        fun provideContentViewCalculator(view: ContentViewCalculator): StatsCalculator {
            stateA = (stateB + 109) % 128
            val next = stateB + 67
            stateA = next % 128
            // The parity test here is the opposite of provideAlarmStatsCalculator: an odd sum
            // throws, an even one returns.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return view
        }

        fun provideStopState(initialized: StopStateImpl): ForegroundServiceState.Stop {
            stateA = (stateB + 35) % 128
            val next = stateB + 117
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return initialized
        }

        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        fun provideUriPermissionCalculator(permission: UriPermissionCalculator): StatsCalculator {
            stateB = (stateA + 61) % 128
            val next = stateB + 41
            stateA = next % 128
            if (next % 2 != 0) {
                // Integer division by zero throws ArithmeticException, so an odd sum ends the call
                // before the return.
                val trap = 16 / 0
            }
            return permission
        }

        fun provideListStatsCalculator(api: DatabaseApi): StatsCalculator {
            // The false flag separates this calculator from provideFlaggedListStatsCalculator,
            // which passes true for the same database.
            val list = ListStatsCalculator(false, api)
            stateA = (stateB + 41) % 128
            return list
        }

        fun provideThemeStatsCalculator(api: DatabaseApi): StatsCalculator {
            val theme = ThemeStatsCalculator(false, api)
            stateB = (stateA + 11) % 128
            return theme
        }

        fun provideMetaData(context: Context): MetaData.Companion {
            // A new MetaData.Companion is built from the given context on each call.
            val companion = MetaData.Companion(context)
            stateB = (stateA + 77) % 128
            return companion
        }

        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        fun provideFlaggedThemeStatsCalculator(api: DatabaseApi): StatsCalculator {
            val theme = ThemeStatsCalculator(true, api)
            val next = stateA + 73
            stateB = next % 128
            if (next % 2 == 0) {
                // This fails on an even sum, while provideThemeStatsCalculator never throws for
                // the same database.
                val trap = 78 / 0
            }
            return theme
        }

        fun provideJedAITask(work: JedAITaskWork): JedAITask {
            stateB = (stateA + 71) % 128
            stateA = (stateB + 107) % 128
            return work
        }

        fun provideStyledAttributesProvider(loader: StyledAttributesProviderImpl): StyledAttributesProvider {
            stateB = (stateA + 77) % 128
            stateA = (stateB + 35) % 128
            return loader
        }

        fun provideFlaggedListStatsCalculator(api: DatabaseApi): StatsCalculator {
            val list = ListStatsCalculator(true, api)
            val next = stateA + 51
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return list
        }

        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        fun provideMessageProvider(code: ErrorCodeMessageProvider): MessageProvider {
            stateA = (stateB + 113) % 128
            val next = stateA + 35
            stateB = next % 128
            if (next % 2 == 0) {
                val trap = 72 / 0
            }
            return code
        }

        fun provideReadableDatabaseCalculator(safe: ReadableDatabaseCalculator): StatsCalculator {
            stateB = (stateA + 79) % 128
            stateB = (stateA + 119) % 128
            return safe
        }

        fun provideApiInternal(): JedAIApiInternal {
            stateB = (stateA + 111) % 128
            // The counter steps before and after the fetch do not change which instance is
            // returned.
            val instance = JedAIApiWrapperThreadSafe.getInstance()
            stateA = (stateB + 121) % 128
            return instance
        }

        fun provideSaltProvider(uuid: UuidSaltProvider): SaltProvider {
            stateA = (stateB + 95) % 128
            stateA = (stateB + 29) % 128
            return uuid
        }

        fun provideSdkStateChangedListener(values: SdkStateChangedListenerImpl): SdkStateChangedListener {
            stateB = (stateA + 25) % 128
            stateA = (stateB + 119) % 128
            return values
        }

        fun provideDatabaseHelper(helper: BaseDatabaseOpenHelper): DatabaseHelper {
            stateB = (stateA + 11) % 128
            stateB = (stateA + 41) % 128
            return helper
        }

        // Decodes a string pairwise through the lookup grid, then strips the fixed xor mask.
        private fun decodeTable(shift: Byte, text: String?, length: Int): String {
            val source = text?.toCharArray()
            // The pair position, characters, rows and columns sit in shared CipherRegisters
            // fields, so the lock stops two calls from overwriting each other's working values.
            synchronized(CipherRegisters.lock) {
                val table = lookupTable
                val width = alphabetSize
                val result = CharArray(length)
                val pairLength: Int
                // With an odd length, the final character has no partner; it is only lowered by
                // shift, and the pair loop stops one character earlier.
                if (length % 2 != 0) {
                    pairLength = length - 1
                    result[pairLength] = (source!![pairLength].code - shift).toChar()
                } else {
                    pairLength = length
                }
                // A length of 1 skips the loop and reaches the final xor step directly.
                if (pairLength > 1) {
                    CipherRegisters.pos = 0
                    while (true) {
                        val position = CipherRegisters.pos
                        if (position >= pairLength) {
                            break
                        }
                        CipherRegisters.charA = source!![position]
                        CipherRegisters.charB = source[CipherRegisters.pos + 1]
                        // Two equal characters would land in the same cell, so each is just
                        // lowered by shift rather than looked up.
                        if (CipherRegisters.charA == CipherRegisters.charB) {
                            result[CipherRegisters.pos] = (CipherRegisters.charA.code - shift).toChar()
                            result[CipherRegisters.pos + 1] = (CipherRegisters.charB.code - shift).toChar()
                        } else {
                            // Each character code is split into a row and a column of the
                            // width-wide grid; with width 5, codes 7 and 12 give (1,2) and (2,2).
                            CipherRegisters.rowA = CipherRegisters.charA.code / width.code
                            CipherRegisters.colA = CipherRegisters.charA.code % width.code
                            CipherRegisters.rowB = CipherRegisters.charB.code / width.code
                            CipherRegisters.colB = CipherRegisters.charB.code % width.code
                            // Codes in the same column have each row passed through
                            // CommonUtils.subtractMod with the width and 1, keeping the column.
                            if (CipherRegisters.colA == CipherRegisters.colB) {
                                CipherRegisters.rowA = CommonUtils.subtractMod(CipherRegisters.rowA, width.code, 1, width.code)
                                CipherRegisters.rowB = CommonUtils.subtractMod(CipherRegisters.rowB, width.code, 1, width.code)
                                val first = CipherRegisters.rowA * width.code + CipherRegisters.colA
                                val second = CipherRegisters.rowB * width.code + CipherRegisters.colB
                                val target = CipherRegisters.pos
                                result[target] = table[first]
                                result[target + 1] = table[second]
                            } else if (CipherRegisters.rowA == CipherRegisters.rowB) {
                                CipherRegisters.colA = CommonUtils.subtractMod(CipherRegisters.colA, width.code, 1, width.code)
                                CipherRegisters.colB = CommonUtils.subtractMod(CipherRegisters.colB, width.code, 1, width.code)
                                val first = CipherRegisters.rowA * width.code + CipherRegisters.colA
                                val second = CipherRegisters.rowB * width.code + CipherRegisters.colB
                                val target = CipherRegisters.pos
                                result[target] = table[first]
                                result[target + 1] = table[second]
                            } else {
                                val first = CipherRegisters.rowA * width.code + CipherRegisters.colB
                                val second = CipherRegisters.rowB * width.code + CipherRegisters.colA
                                val target = CipherRegisters.pos
                                result[target] = table[first]
                                result[target + 1] = table[second]
                            }
                        }
                        CipherRegisters.pos += 2
                    }
                }
                // The mask is applied to every output slot after the pair step, including the odd
                // final character.
                for (index in 0 until length) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                return String(result)
            }
        }

        // Decodes a string with a keystream derived from the key and seed characters.
        private fun decodeStream(offset: Int, seed: String?, data: String?, key: String?, firstKey: Char): String {
            val keyChars = key?.toCharArray()
            val dataChars = data?.toCharArray()
            val seedChars = seed?.toCharArray()
            synchronized(CharState.lock) {
                // The clones keep the caller's key and seed arrays unchanged while state and
                // feedback are altered below.
                val state = keyChars!!.clone()
                val feedback = seedChars!!.clone()
                state[0] = (firstKey.code xor state[0].code).toChar()
                feedback[2] = (feedback[2].code + offset).toChar()
                // An empty data string returns an empty result on the first loop check.
                val length = dataChars!!.size
                val result = CharArray(length)
                CharState.index = 0
                while (true) {
                    val position = CharState.index
                    if (position >= length) {
                        return String(result)
                    }
                    // The four slots form a ring: at position 0 the loop reads feedback[2] and
                    // writes slot 3, and at position 1 it reads feedback[3] and writes slot 0.
                    val nextIndex = (position + 2) % 4
                    val targetIndex = (position + 3) % 4
                    val product = state[position % 4].code * 32718
                    val feedbackChar = feedback[nextIndex]
                    val mixed = ((product + feedbackChar.code) % 65535).toChar()
                    CharState.lastChar = mixed
                    // The feedback slot is updated with the feedbackChar read before this step, so
                    // each step leaves the next one different inputs.
                    feedback[targetIndex] = CommonUtils.multiplyAddMod(state[targetIndex].code, 32718, feedbackChar.code, 65535).toChar()
                    state[targetIndex] = mixed
                    val current = CharState.index
                    // The xor is done in Int, widened to Long for xorSeed, then cut back to Int
                    // and Char, so only the low 16 bits of the seed reach the output.
                    result[current] = ((mixed.code xor dataChars[current].code xor xorOffset xor xorKey.code).toLong() xor xorSeed)
                        .toInt().toChar()
                    CharState.index = current + 1
                }
            }
        }
    }
}

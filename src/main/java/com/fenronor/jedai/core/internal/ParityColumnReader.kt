/*
 * Maps a Cursor to one of its string columns and exposes one shared INSTANCE. invoke calls
 * readString, which picks column 1 or column 0 by the parity of branchState + 13 and runs the
 * Intrinsics non-null check first. The companion counters move mod 128 on each call, and all
 * callers share them without a lock. transform builds the name for that check from cipherKey and
 * cipherFactor, which initCipherTable sets before INSTANCE is created.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.view.KeyEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import unnamed.CommonUtils

internal class ParityColumnReader : Lambda<String?>(1), Function1<Cursor, String?> {
  // Decodes an obfuscated string: character pairs are substituted through the key table, then XOR-masked.
  private fun transform(s: String, seed: Byte, len: Int): String {
    val aa = s.toCharArray()
    // CipherRegisters fields hold the loop index and the current pair, so the lock keeps
    // concurrent calls from overwriting each other's state.
    synchronized(CipherRegisters.cipherLock) {
      val key = cipherKey
      val t = cipherFactor.code
      val b = CharArray(len)
      var limit = len
      // An odd length leaves the last char without a partner, so that char is only shifted down by
      // seed.
      if (len % 2 != 0) {
        limit = len - 1
        b[limit] = (aa[limit].code - seed).toChar()
      }
      if (limit > 1) {
        CipherRegisters.index = 0
        while (CipherRegisters.index < limit) {
          val pp = CipherRegisters.index
          CipherRegisters.charA = aa[pp]
          CipherRegisters.charB = aa[pp + 1]
          if (CipherRegisters.charA == CipherRegisters.charB) {
            b[pp] = (CipherRegisters.charA.code - seed).toChar()
            b[pp + 1] = (CipherRegisters.charB.code - seed).toChar()
          } else {
            // Each char code splits into a quotient and a remainder by t; with t = 2, code 7 gives
            // quotient 3 and remainder 1.
            CipherRegisters.quotientA = CipherRegisters.charA.code / t
            CipherRegisters.remainderA = CipherRegisters.charA.code % t
            CipherRegisters.quotientB = CipherRegisters.charB.code / t
            CipherRegisters.remainderB = CipherRegisters.charB.code % t
            if (CipherRegisters.remainderA == CipherRegisters.remainderB) {
              CipherRegisters.quotientA = CommonUtils.modularOffset(CipherRegisters.quotientA, t, 1, t)
              CipherRegisters.quotientB = CommonUtils.modularOffset(CipherRegisters.quotientB, t, 1, t)
              val p1 = CipherRegisters.quotientA * t + CipherRegisters.remainderA
              val p1b = CipherRegisters.quotientB * t + CipherRegisters.remainderB
              b[pp] = key[p1]
              b[pp + 1] = key[p1b]
            } else if (CipherRegisters.quotientA == CipherRegisters.quotientB) {
              CipherRegisters.remainderA = CommonUtils.modularOffset(CipherRegisters.remainderA, t, 1, t)
              CipherRegisters.remainderB = CommonUtils.modularOffset(CipherRegisters.remainderB, t, 1, t)
              val p1 = CipherRegisters.quotientA * t + CipherRegisters.remainderA
              val p1b = CipherRegisters.quotientB * t + CipherRegisters.remainderB
              b[pp] = key[p1]
              b[pp + 1] = key[p1b]
            } else {
              // When both quotients and both remainders differ, the remainders are swapped, so
              // codes 6 (3, 0) and 9 (4, 1) with t = 2 index key at 7 and 8.
              val p1 = CipherRegisters.quotientA * t + CipherRegisters.remainderB
              val p1b = CipherRegisters.quotientB * t + CipherRegisters.remainderA
              b[pp] = key[p1]
              b[pp + 1] = key[p1b]
            }
          }
          CipherRegisters.index += 2
        }
      }
      // The XOR with SEED runs after substitution and covers every position, including the
      // unpaired last char.
      for (k in 0 until len) {
        b[k] = (b[k].code xor SEED).toChar()
      }
      return String(b)
    }
  }

  private fun readString(row: Cursor): String? {
    // On the first call branchState is 79 on entry, so i = 92 is even and column 0 is read.
    val i = branchState + 13
    branchSeed = i % 128
    val s: String?
    if (i % 2 != 0) {
      Intrinsics.checkNotNullParameter(
          row,
          transform("", (74 ushr KeyEvent.getModifierMetaStateMask().toByte().toInt()).toByte(),
              5 shr Color.red(0)).intern())
      s = row.getString(1)
    } else {
      Intrinsics.checkNotNullParameter(
          row,
          transform("", (KeyEvent.getModifierMetaStateMask().toByte() + 113).toByte(),
              2 - Color.red(0)).intern())
      s = row.getString(0)
    }
    branchSeed = (branchState + 85) % 128
    return s
  }

  override fun invoke(p1: Cursor): String? {
    branchState = (branchSeed + 79) % 128
    val value = readString(p1)
    branchState = (branchSeed + 1) % 128
    return value
  }

  companion object {
    private const val SEED = 0x359a
    private lateinit var cipherKey: CharArray
    /**
     * Divisor that splits char codes in transform; initCipherTable sets it to 2.
     */
    private var cipherFactor = '\u0000'
    private var branchState = 1
    private var branchSeed = 0

    @JvmField
    val INSTANCE: ParityColumnReader

    init {
      initCipherTable()
      INSTANCE = ParityColumnReader()
      branchState = (branchSeed + 5) % 128
    }

    @JvmStatic
    fun initCipherTable() {
      cipherKey = charArrayOf()
      cipherFactor = '\u0002'
    }
  }
}

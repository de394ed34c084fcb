/*
 * Maps a Cursor to the string in its column 0 and exposes one shared INSTANCE. invoke passes the
 * cursor to readFirstColumn, which runs the Intrinsics non-null parameter check before reading.
 * Both methods advance the companion's branchState and branchSeed counters mod 128, and every
 * caller shares these fields without a lock.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.view.ViewConfiguration
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class FirstColumnReader : Lambda<String?>(1), Function1<Cursor, String?> {
  // Decodes an obfuscated string by XOR-ing each character with a position-dependent key.
  private fun xorDecode(value: String, keys: Int): String {
    val keychars = value.toCharArray()
    synchronized(CipherCounters2.lock) {
      CipherCounters2.key = keys
      val chars = CharArray(keychars.size)
      CipherCounters2.index = 0
      while (CipherCounters2.index < keychars.size) {
        val index = CipherCounters2.index
        // Each char is XORed with key times its position, then with keyLong; at position 0 the
        // first term is 0, so only keyLong applies.
        chars[index] =
            ((keychars[index].code xor (CipherCounters2.key * index)).toLong() xor keyLong).toInt().toChar()
        CipherCounters2.index++
      }
      return String(chars)
    }
  }

  private fun readFirstColumn(firstRow: Cursor): String? {
    branchSeed = (branchState + 125) % 128
    Intrinsics.checkNotNullParameter(
        firstRow,
        xorDecode("", 51031 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern())
    val firstColumn: String? = firstRow.getString(0)
    branchState = (branchSeed + 107) % 128
    return firstColumn
  }

  override fun invoke(p1: Cursor): String? {
    // After init, branchSeed is 66, so the first call sets branchState to (66 + 81) % 128 = 19.
    branchState = (branchSeed + 81) % 128
    val value = readFirstColumn(p1)
    val i = branchSeed + 99
    branchState = i % 128
    if (i % 2 == 0) {
      throw NullPointerException()
    }
    return value
  }

  companion object {
    private var keyLong = 0L
    private var branchState = 1
    private var branchSeed = 0

    @JvmField
    val INSTANCE: FirstColumnReader

    init {
      initKey()
      INSTANCE = FirstColumnReader()
      branchSeed = (branchState + 65) % 128
    }

    @JvmStatic
    fun initKey() {
      keyLong = -3500479630206270262L
    }
  }
}

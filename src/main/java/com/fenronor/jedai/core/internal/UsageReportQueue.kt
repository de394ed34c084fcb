/*
 * PendingQueue specialised for UsageReport items, passing its capabilities provider, report
 * handler, scheduler and Android Handler straight to the superclass. The companion holds a key and
 * a char table used by a private XOR decoder. That decoder serialises its loop counter through
 * CipherStateC's lock.
 */
package com.fenronor.jedai.core.internal

import android.os.Handler

public class UsageReportQueue constructor(
    supplier: CapabilitiesProvider,
    configMap: ReportHandler,
    transformer: Scheduler2,
    handler: Handler
) : PendingQueue<UsageReport>(
    supplier,
    configMap,
    transformer,
    handler
) {
    companion object {
        private var key = -3124619790726630313L
        private var table: CharArray = charArrayOf()

        // XOR-decodes `length` chars of the table starting at `offset`.
        private fun decode(length: Int, offset: Int, mask: Char): String = synchronized(CipherStateC.lock) {
            val chars = CharArray(length)
            CipherStateC.index = 0
            while (CipherStateC.index < length) {
                val index = CipherStateC.index
                chars[index] = ((mask.code.toLong() xor (index.toLong() * key) xor
                        table[index + offset].code.toLong())).toInt().toChar()
                val next = index + 1
                CipherStateC.index = next
            }
            String(chars)
        }
    }
}

/*
 * Runs as a LazyPromise of AppEnabledState and passes its dispatcher, feedback creator, scheduler
 * and handler straight to the superclass. It adds a private routine that rebuilds text from the
 * companion lookup tables. That routine uses the ByteArray timestamp when it is set and the
 * ShortArray opacity otherwise. It works through shared DecoderState fields, so it holds the lock
 * on DecoderState.singleton for the whole build.
 */
package com.fenronor.jedai.core.internal

import android.os.Handler

class JedAIApiComponent(
    dispatcher: BackgroundDispatcher,
    creator: FeedbackCreator,
    scheduler: Scheduler,
    handler: Handler
) :
    LazyPromise<AppEnabledState>(dispatcher, creator, scheduler, handler) {

    // Rebuilds an encoded string from the lookup tables; each character is derived from the previous one.
    private fun decode(checksum: Byte, offset: Int, length: Int, opcode: Int, packetSize: Short): String {
        val result = StringBuilder()
        synchronized(DecoderState.singleton) {
            // A count of -1, which happens when opcode is -59, means the length is stored in the
            // table at byteArray + length. It is read at the table's width and shifted by
            // propertiesTable, and packetId then moves the start position by one.
            var count = opcode + propertiesTable
            val packetId = if (count == -1) 1 else 0
            if (packetId != 0) {
                val table = timestamp
                count = if (table != null) {
                    (table[byteArray + length] + propertiesTable).toByte().toInt()
                } else {
                    (opacity!![byteArray + length] + propertiesTable).toShort().toInt()
                }
            }
            if (count > 0) {
                // Characters are read backwards from this index. With count 3 and packetId 0, the
                // reads are at length + byteArray + 1 and then length + byteArray.
                DecoderState.position = length + count - 2 + byteArray + packetId
                DecoderState.mask = checksum.toInt()
                // The first character comes from offset plus i, keeping only its low 16 bits. Each
                // later one adds to the previous character the table value plus packetSize,
                // truncated to the table's width and XORed with checksum.
                DecoderState.phase = (offset + i).toChar()

                result.append(DecoderState.phase)

                DecoderState.magic = DecoderState.phase
                DecoderState.INT_DEFAULT = 1
                // INT_DEFAULT runs from 1 to count - 1, so the result has exactly count
                // characters; a count of zero or less leaves it empty.
                while (DecoderState.INT_DEFAULT < count) {
                    val table = timestamp
                    if (table != null) {
                        val value = table[DecoderState.position--]
                        DecoderState.phase =
                            (DecoderState.magic.code + ((value + packetSize).toByte().toInt() xor DecoderState.mask)).toChar()
                    } else {
                        val value = opacity!![DecoderState.position--]
                        DecoderState.phase =
                            (DecoderState.magic.code + ((value + packetSize).toShort().toInt() xor DecoderState.mask)).toChar()
                    }
                    result.append(DecoderState.phase)

                    DecoderState.magic = DecoderState.phase
                    DecoderState.INT_DEFAULT++
                }
            }
        }
        return result.toString()
    }

    companion object {
        private var i = 1418341350
        private var opacity: ShortArray? = null
        private var timestamp: ByteArray? = byteArrayOf()
        private var byteArray = -898848643
        private var propertiesTable = 59
    }
}

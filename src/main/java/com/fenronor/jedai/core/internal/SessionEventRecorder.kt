/*
 * Turns timed session events into stored session records and app session events. Each event names
 * its next step (open, extend or update), and the recorder sends it to a matching handler. Each
 * handler looks up the record for the event's timestamp, then saves a new record, moves a record's
 * end times forward, or closes an old one, and hands Start, End or Update events to the writer.
 * The sessionStart field links the handlers: onOpen sets it and onExtend measures the elapsed time
 * from it.
 */
package com.fenronor.jedai.core.internal

import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.common.session.AppSessionEvent
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger

class SessionEventRecorder(
    private val store: SessionStore,
    private val clock: SystemTime,
    private val writer: EventWriter,
    private val activeState: ActiveState
) : SessionListener {

    private val logger = JedAILogger.getLogger(SessionEventRecorder::class.java)
    /**
     * Keeps the construction time until the first open event replaces it.
     */
    private var sessionStart = System.currentTimeMillis()

    override fun onEvent(event: SessionEvent) {
        // Only SessionEvent.Timed is handled; any other subtype makes this cast throw
        // ClassCastException.
        dispatch(event as SessionEvent.Timed)
    }

    private fun dispatch(event: SessionEvent.Timed) {
        when (event.nextStep()) {
            is NextStep.Open -> onOpen(event)
            is NextStep.Extend -> onExtend(event)
            is NextStep.Update -> onUpdate(event)
        }
    }

    private fun onOpen(event: SessionEvent.Timed) {
        sessionStart = event.timestamp
        writer.write(AppSessionEvent.Start(sessionStart))
        val latest = store.find(event.timestamp)
        when {
            // The window check runs first, so a recent record is reused even if it is empty. For
            // example, a record started at 100000 and an event at 150000 match, since 160000 >=
            // 150000.
            latest != null && isWithinWindow(latest, event) -> replaceRecord(latest)
            // An empty record that falls outside the window gets a fixed 30-second span, then a
            // fresh record starts.
            latest != null && isEmptyRecord(latest) -> resumeRecord(latest, event)
            else -> startNewRecord(event)
        }
    }

    private fun isEmptyRecord(latest: SessionRecord) = latest.start == latest.end

    /**
     * Inclusive: an event exactly 60000 ms after the record's start still counts.
     */
    private fun isWithinWindow(latest: SessionRecord, event: SessionEvent.Timed) =
        latest.start + 60 * 1_000 >= event.timestamp

    // Records older than 30 seconds are left untouched
    private fun onExtend(event: SessionEvent.Timed) {
        store
            .find(event.timestamp)
            ?.takeIf { event.timestamp - it.start > 30 * 1000 }
            ?: run {
                // Milliseconds since the last open; the End event gets whole seconds, so 2999 ms
                // becomes 2.
                val openedTime = event.timestamp - sessionStart
                writer.write(AppSessionEvent.End(openedTime / 1_000, event.timestamp))
                updateRecord(decrypt(intArrayOf(), View.resolveSize(0, 0) + 17).intern(), event)
                // Runs on the same path as the End event, so it is skipped whenever a record older
                // than 30 seconds exists.
                activeState.update(setOf(SessionFlags.ACTIVE))
            }
    }

    private fun onUpdate(event: SessionEvent.Timed) {
        // Unlike onExtend, there is no age check here, and the record is updated before the event
        // is written.
        updateRecord(decrypt(intArrayOf(), 37 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern(), event)
        writer.write(AppSessionEvent.Update(event.timestamp))
    }

    /**
     * The name only labels log messages. Otherwise the method extends the record that covers the
     * event.
     */
    private fun updateRecord(name: String, event: SessionEvent.Timed) {
        val before = store.find(event.timestamp)
        when {
            before == null -> {
                logger.error { "$name: should not happened $name before foreground" }
                // With no record to extend, onClose creates one backdated by 60 seconds and ends
                // it at the event time.
                onClose(event)
            }
            // An event earlier than the record's start is only logged, and the store is left
            // unchanged.
            before.start > event.timestamp -> {
                logger.error { "$name: should not happened when current session timestamp less then last known saved in db" }
            }
            else -> endRecord(event, before)
        }
    }

    private fun onClose(event: SessionEvent.Timed) {
        // An event at 200000 yields a record starting at 140000, a one-minute span before it is
        // ended.
        startNewRecord(SessionEvent.Timed.withTimestamp(event, event.timestamp - 60 * 1000))

        val latest = store.find(event.timestamp)
        if (latest != null) {
            endRecord(event, latest)
        }
    }

    private fun replaceRecord(record: SessionRecord) {
        store.update(SessionRecord.withTimes(record, record.end, record.localEnd))
    }

    private fun closeRecord(record: SessionRecord) {
        // The end comes from the start: an empty record at 500000 ends at 530000, while localEnd
        // moves 30 seconds past its old value.
        val ending = record.start + 30 * 1000L
        store.update(
            SessionRecord.withTimes(
                record,
                ending,
                record.localEnd + 30 * 1000L
            )
        )
    }

    private fun startNewRecord(event: SessionEvent.Timed) {
        // Start and end both take the event time, so the record is empty until extended; the local
        // times add the current timezone offset.
        val newRecord = SessionRecord(
            -1,
            event.timestamp,
            event.timestamp + clock.currentTimezoneOffset,
            event.timestamp,
            event.timestamp + clock.currentTimezoneOffset,
            decrypt(intArrayOf(), 10 - View.resolveSizeAndState(0, 0, 0)).intern()
        )
        store.save(newRecord)
    }

    private fun endRecord(event: SessionEvent.Timed, current: SessionRecord) {
        store.update(
            SessionRecord.withTimes(
                current,
                event.timestamp,
                event.timestamp + clock.currentTimezoneOffset
            )
        )
    }

    private fun resumeRecord(latest: SessionRecord, event: SessionEvent.Timed) {
        closeRecord(latest)
        startNewRecord(event)
    }

    companion object {
        private val cipherKey = intArrayOf()

        // Decodes an encoded string block by block with a 16-round Feistel network
        private fun decrypt(data: IntArray, length: Int): String = synchronized(StringCipher.lock) {
            val block = CharArray(4)
            val out = CharArray(data.size shl 1)
            val key = cipherKey.clone()
            // StringCipher's shared index, left and right fields carry state across iterations,
            // which is why the whole routine holds StringCipher.lock.
            StringCipher.index = 0
            // Each pass consumes two ints, so data needs an even size.
            while (StringCipher.index < data.size) {
                val index = StringCipher.index
                val first = data[index]
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                StringCipher.left = (block[0].code shl 16) + block[1].code
                StringCipher.right = (block[2].code shl 16) + block[3].code
                // Reversed before the rounds and back after; it works on a clone, so cipherKey
                // itself is never changed.
                StringCipher.reverseKey(key)
                for (round in 0 until 16) {
                    StringCipher.left = StringCipher.left xor key[round]
                    val mixed = StringCipher.round(StringCipher.left) xor StringCipher.right
                    val previous = StringCipher.left
                    StringCipher.left = mixed
                    StringCipher.right = previous
                }
                // Swaps the halves to undo the last round's swap, then mixes in key entries 16 and
                // 17.
                val swapped = StringCipher.left
                val left = StringCipher.right
                StringCipher.left = left
                StringCipher.right = swapped
                val newRight = swapped xor key[16]
                StringCipher.right = newRight
                val newLeft = left xor key[17]
                StringCipher.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                StringCipher.reverseKey(key)
                val position = StringCipher.index
                out[position shl 1] = block[0]
                out[(position shl 1) + 1] = block[1]
                out[(position shl 1) + 2] = block[2]
                out[(position shl 1) + 3] = block[3]
                StringCipher.index = position + 2
            }
            // Two chars come from each int, so length must not exceed twice data's size.
            String(out, 0, length)
        }
    }
}

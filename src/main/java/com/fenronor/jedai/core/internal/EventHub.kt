package com.fenronor.jedai.core.internal

import android.content.Context
import com.fenronor.jedai.core.common.SystemTime
import java.util.HashSet

internal class EventHub(context: Context, private val systemTime: SystemTime) :
    Registrar, Sink {

    private val listeners = HashSet<ChangeListener>()
    private val notifier = ChangeNotifier(context, this)

    override fun addListener(changeListener: ChangeListener) {
        listeners.add(changeListener)
        notifier.notifyChange()
    }

    override fun notifyListeners() {
        for (listener in listeners) {
            val systemEvent =
                StateChange.ChangeEvent(Snapshot.fromClock(systemTime), ChangeSource.PRIMARY)
            listener.onChange(systemEvent)
        }
    }

    override fun dispatch(receiver: Receiver) {
        for (listener in listeners) {
            val systemEvent =
                StateChange.ChangeEvent(Snapshot.fromReceiver(receiver, systemTime), ChangeSource.SECONDARY)
            listener.onChange(systemEvent)
        }
    }
}

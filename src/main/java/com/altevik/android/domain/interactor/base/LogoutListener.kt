/*
 * Runs the registered logout blocks once per burst of logout calls. Each call restarts a 10-second
 * timer on a single scheduler thread, and only a call made after that timer fires runs the blocks
 * again.
 */
package com.altevik.android.domain.interactor.base

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class LogoutListener {
    private var resetFuture: Future<*>? = null

    // Logout blocks may run again 10 seconds after the last logout call.
    private fun allowLogout() {
        // cancel(true) may interrupt the scheduler thread if the reset is running at that moment.
        resetFuture?.cancel(true)
        resetFuture = resetScheduler.schedule(
            Runnable { synchronized(this@LogoutListener) { oneLogout = true } },
            10L,
            TimeUnit.SECONDS
        )
    }

    private var oneLogout: Boolean = true
    /**
     * Copy-on-write lets a block add or remove listeners during the loop without breaking
     * iteration.
     */
    private var blocks: CopyOnWriteArrayList<Runnable> = CopyOnWriteArrayList()
    private val resetScheduler: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor { runnable -> Thread(runnable, "logout-reset-timer") }

    @Synchronized
    fun logout() {
        allowLogout()
        // Example: calls at 0 s and at 5 s run the blocks once, and the flag resets at 15 s. The
        // blocks run on the caller's thread while this lock is held.
        if (oneLogout) {
            oneLogout = false
            for (block in blocks) {
                block.run()
            }
        }
    }

    fun removeListener(block: Runnable): Boolean = blocks.remove(block)

    fun setListener(block: Runnable): Boolean = blocks.add(block)
}

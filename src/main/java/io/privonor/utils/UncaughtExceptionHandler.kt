package io.privonor.utils

import java.util.Collections
import java.util.IdentityHashMap

class UncaughtExceptionHandler(
    private val packageName: String,
    private val onError: (Pair<Thread, Throwable>) -> Unit,
) : Thread.UncaughtExceptionHandler {

    @Volatile
    private var previousHandler: Thread.UncaughtExceptionHandler? = null
    
    @Volatile
    private var registered: Boolean = false

    // Walks the exception, its causes and suppressed exceptions looking for a frame from [packageName].
    private fun hasPackageFrame(e: Throwable): Boolean {
        // Identity-based set, so each exception object is visited once even if causes or
        // suppressed lists form a cycle; an equals override cannot merge two distinct exceptions.
        val seen = Collections.newSetFromMap<Throwable>(IdentityHashMap())
        val queue = ArrayDeque<Throwable>()
        queue.add(e)
        while (queue.isNotEmpty()) {
            val current = queue.removeFirst()
            if (!seen.add(current)) continue
            for (frame in current.stackTrace) {
                if (frame.className == packageName || frame.className.startsWith("$packageName.")) {
                    return true
                }
            }
            current.cause?.let(queue::add)
            current.suppressed.forEach(queue::add)
        }
        return false
    }

    /**
     * Installs [UncaughtExceptionHandler] as the default exception handler. Crashes with a stack frame
     * from [packageName] will be reported via [onError]; the previous handler is still called.
     *
     * In contrast to [Thread.setDefaultUncaughtExceptionHandler] won't chain handlers
     * infinitely if [register] and [unregister] are called multiple times.
     */
    fun register() {
        if (registered) return
        val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Already the default, so previousHandler is left as is; storing this instance there would
        // make it call itself.
        if (currentHandler === this) {
            registered = true
            return
        }
        previousHandler = currentHandler
        Thread.setDefaultUncaughtExceptionHandler(this)
        registered = true
    }

    /**
     * Uninstall [UncaughtExceptionHandler] as the default exception handler and dispose of any
     * references created with [register]; while a handler installed later on top still forwards
     * here, the previous handler is kept, so crashes still reach it.
     */
    fun unregister() {
        if (!registered) return

        // Restore only while still the default, so a handler installed later on top is not
        // overwritten.
        if (Thread.getDefaultUncaughtExceptionHandler() === this) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
            previousHandler = null
        }
        registered = false
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            if (hasPackageFrame(e)) {
                // A throwing onError is swallowed so the previous handler in the finally block
                // still receives the crash.
                runCatching { onError(t to e) }
            }
        } finally {
            // Self check guards against endless recursion if this handler ended up as its own
            // predecessor.
            previousHandler?.takeIf { it !== this }?.uncaughtException(t, e)
        }
    }
}

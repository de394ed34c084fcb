package io.privonor.johttp

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class RequestFailureCallback(
    private val completed: AtomicBoolean,
    private val result: AtomicReference<Any?>,
    private val client: JoHttp,
    private val call: RequestCall,
    private val latch: CountDownLatch
) : (Exception) -> Unit {

    // Only the first completion is stored; the pending task is dropped from the CPU queue.
    override fun invoke(e: Exception) {
        if (completed.compareAndSet(false, true)) {
            // The exception is stored as the result rather than thrown, so whoever reads the
            // result must check its type.
            result.set(e)
            client.executor.cpu.remove(call)
            latch.countDown()
        }
    }
}

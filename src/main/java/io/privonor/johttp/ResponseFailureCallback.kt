package io.privonor.johttp

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class ResponseFailureCallback(
    private val completed: AtomicBoolean,
    private val result: AtomicReference<Any?>,
    private val client: JoHttp,
    private val call: ResponseCall,
    private val latch: CountDownLatch
) : (Exception) -> Unit {

    // Only the first completion is stored; the pending task is dropped from the CPU queue.
    override fun invoke(e: Exception) {
        if (completed.compareAndSet(false, true)) {
            // A failure arriving after a response was stored is dropped, and the first outcome
            // stays as the result.
            result.set(e)
            client.executor.cpu.remove(call)
            latch.countDown()
        }
    }
}

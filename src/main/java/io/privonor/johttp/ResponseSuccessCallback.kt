package io.privonor.johttp

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class ResponseSuccessCallback(
    private val completed: AtomicBoolean,
    private val result: AtomicReference<Any?>,
    private val client: JoHttp,
    private val call: ResponseCall,
    private val latch: CountDownLatch
) : (RawResponse) -> Unit {

    // Only the first completion is stored; the pending task is dropped from the CPU queue.
    override fun invoke(r: RawResponse) {
        if (completed.compareAndSet(false, true)) {
            result.set(r)
            client.executor.cpu.remove(call)
            // Counted down last, so a waiter released by the latch already sees this response
            // stored as the result.
            latch.countDown()
        }
    }
}

package io.privonor.johttp

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class RequestSuccessCallback(
    private val completed: AtomicBoolean,
    private val result: AtomicReference<Any?>,
    private val client: JoHttp,
    private val call: RequestCall,
    private val latch: CountDownLatch
) : (Request) -> Unit {

    // Only the first completion is stored; the pending task is dropped from the CPU queue.
    override fun invoke(r: Request) {
        if (completed.compareAndSet(false, true)) {
            result.set(r)
            client.executor.cpu.remove(call)
            // The latch is released only after the result is set, so a thread woken by await
            // always finds it filled.
            latch.countDown()
        }
    }
}

package io.privonor.johttp

import io.privonor.executor.JoExecutorScope
import io.privonor.joshi.Joshi
import io.privonor.utils.Time
import io.privonor.utils.debug
import io.privonor.utils.seconds

/**
 * Immutable: every with* method returns a new instance through copy, leaving this one and its step
 * lists unchanged.
 */
class JoHttp private constructor(

    internal val executor: JoExecutorScope,
    internal val joshi: Joshi,
    internal val requestSteps: List<RequestStep>,
    internal val responseSteps: List<ResponseStep>,
    internal val asyncInterceptorDefaultTimeout: Time,
    internal val defaultTimeout: Time,
    internal val curlLoggingEnabled: Boolean,
    val baseUrl: BaseUrl?
) {

    /**
     * Named parameters with defaults let each with* method change one field; the call below passes
     * them in constructor order.
     */
    private fun copy(
        executor: JoExecutorScope = this.executor,
        joshi: Joshi = this.joshi,
        requestSteps: List<RequestStep> = this.requestSteps,
        responseSteps: List<ResponseStep> = this.responseSteps,
        defaultTimeout: Time = this.defaultTimeout,
        asyncInterceptorDefaultTimeout: Time = this.asyncInterceptorDefaultTimeout,
        curlLoggingEnabled: Boolean = this.curlLoggingEnabled,
        baseUrl: BaseUrl? = this.baseUrl
    ): JoHttp = JoHttp(
        executor,
        joshi,
        requestSteps,
        responseSteps,
        asyncInterceptorDefaultTimeout,
        defaultTimeout,
        curlLoggingEnabled,
        baseUrl
    )

    /**
     * Builds a new Joshi from the current one; instances still holding the old Joshi are
     * unaffected.
     */
    fun enhanceJoshi(configure: Joshi.Builder.() -> Unit): JoHttp =
        copy(joshi = joshi.newBuilder().apply(configure).build())

    /**
     * Add an asynchronous interceptor for the request.
     * @param timeout The interceptor timeout. Can be absent to use the default timeout.
     * @param interceptor The interceptor
     */
    fun withAsyncRequestInterceptor(
        timeout: Time = asyncInterceptorDefaultTimeout,
        interceptor: AsyncRequestInterceptor
    ): JoHttp {
        // Appended last, so the step list keeps the order of the with* calls.
        return copy(requestSteps = requestSteps + AsyncRequestStep(interceptor = interceptor, timeout = timeout))
    }

    /**
     * Add an asynchronous interceptor for the response.
     * @param timeout The interceptor timeout. Can be absent to use the default timeout.
     * @param interceptor The interceptor
     */
    fun withAsyncResponseInterceptor(
        timeout: Time = asyncInterceptorDefaultTimeout,
        interceptor: AsyncResponseInterceptor
    ): JoHttp {
        return copy(responseSteps = responseSteps + AsyncResponseStep(interceptor = interceptor, timeout = timeout))
    }

    fun withRequestInterceptor(interceptor: RequestInterceptor): JoHttp {
        return copy(requestSteps = requestSteps + RequestInterceptorStep(interceptor))
    }

    fun withResponseInterceptor(interceptor: ResponseInterceptor): JoHttp {
        return copy(responseSteps = responseSteps + ResponseInterceptorStep(interceptor))
    }

    /**
     * Create a JoHttp builder
     */
    class Builder(private val executor: JoExecutorScope, private val joshi: Joshi) {

        private var baseUrl: BaseUrl? = null
        private val requestSteps: MutableList<RequestStep> = mutableListOf()
        private val responseSteps: MutableList<ResponseStep> = mutableListOf()
        /**
         * Defaults are 5 s for async interceptors and 30 s overall; curl logging follows the debug
         * flag.
         */
        private var asyncInterceptorsDefaultTimeout: Time = seconds(5)
        private var defaultTimeout: Time = seconds(30)
        private var curlLoggingEnabled: Boolean = debug

        fun baseUrl(url: String): Builder {
            this.baseUrl = BaseUrl(url)
            return this
        }

        fun baseUrl(base: BaseUrl): Builder {
            this.baseUrl = base
            return this
        }

        /**
         * Add an asynchronous interceptor for the request.
         * @param timeout The interceptor timeout. Can be absent to use the default timeout.
         * @param interceptor The interceptor
         */
        fun addAsyncRequestInterceptor(
            timeout: Time = asyncInterceptorsDefaultTimeout,
            interceptor: AsyncRequestInterceptor
        ): Builder {
            // The timeout default is read at call time, so a later asyncInterceptorDefaultTimeout
            // call does not change steps already added.
            requestSteps += AsyncRequestStep(interceptor = interceptor, timeout = timeout)
            return this
        }

        /**
         * Add an asynchronous interceptor for the response.
         * @param timeout The interceptor timeout. Can be absent to use the default timeout.
         * @param interceptor The interceptor
         */
        fun addAsyncResponseInterceptor(
            timeout: Time = asyncInterceptorsDefaultTimeout,
            interceptor: AsyncResponseInterceptor
        ): Builder {
            responseSteps += AsyncResponseStep(interceptor = interceptor, timeout = timeout)
            return this
        }

        /**
         * Add a synchronous interceptor for the request.
         * @param interceptor The interceptor
         */
        fun addRequestInterceptor(interceptor: RequestInterceptor): Builder {
            requestSteps += RequestInterceptorStep(interceptor)
            return this
        }

        /**
         * Add a synchronous interceptor for the response.
         * @param interceptor The interceptor
         */
        fun addResponseInterceptor(interceptor: ResponseInterceptor): Builder {
            responseSteps += ResponseInterceptorStep(interceptor)
            return this
        }

        fun asyncInterceptorDefaultTimeout(time: Time): Builder {
            this.asyncInterceptorsDefaultTimeout = time
            return this
        }

        /**
         * The step lists are copied, so later builder calls leave an already built JoHttp
         * unchanged.
         */
        fun build() = JoHttp(
            executor,
            joshi,
            requestSteps.toList(),
            responseSteps.toList(),
            asyncInterceptorsDefaultTimeout,
            defaultTimeout,
            curlLoggingEnabled,
            baseUrl
        )

        fun curlLoggingEnabled(enabled: Boolean): Builder {
            curlLoggingEnabled = enabled
            return this
        }

        fun defaultTimeout(time: Time): Builder {
            this.defaultTimeout = time
            return this
        }
    }


    /**
     * The reified T passes the body class to Call at runtime despite type erasure.
     */
    inline fun <reified T: Any> request(request: Request): Call<T> {
        return Call(this@JoHttp, request, T::class.java)
    }

}

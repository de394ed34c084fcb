package com.fenronor.jedai.core.internal

/**
 * Returns request-family values as their domain equivalents.
 *
 * Each input type ([PlaceList], [BinaryInput], [NetworkSource], etc.) is a subtype
 * of the matching result type, so every method hands back its argument unchanged.
 */
internal class RequestAdapter {

    /** Returns [binary] as a [BinaryRequest]. */
    fun toRequest(binary: BinaryInput): BinaryRequest = binary

    /** Returns [corrector] as a [StreamReader]. */
    fun toStreamReader(corrector: IntervalCorrector): StreamReader = corrector

    /** Returns [type] as a [RetryCount]. */
    fun toRetryCount(type: RequestType): RetryCount = type

    /** Returns [network] as a [NetworkResult]. */
    fun toNetworkResult(network: NetworkSource): NetworkResult = network

    /** Returns [places] as a [ValueHolder] of timestamps. */
    fun toValueHolder(places: PlaceList): ValueHolder<Long> = places
}

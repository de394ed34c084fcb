/*
 * Holds an HTTP status code, headers keyed by name, and body text.
 */
package io.privonor.johttp

data class RawResponse(
    val code: Int,
    val headers: Map<String, List<String>>,
    val rawBody: String
)

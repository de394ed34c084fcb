/*
 * Wraps JSON text that is kept as a string rather than parsed.
 */
package io.privonor.utils.joshi

@JvmInline
value class RawJson(val value: String)

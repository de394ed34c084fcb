/*
 * Pairs an id with a payload whose type can encode and decode itself.
 */
package com.fenronor.jedai.common

data class JedAiCollection<T: JedAiSerializable<T>>(
    val id: String,
    val payload: T
)

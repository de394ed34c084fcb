/*
 * Contract for types that encode themselves to a string and decode a string back into T.
 */
package com.fenronor.jedai.common

interface JedAiSerializable<T> {

    fun encode(): String
    fun decode(json: String) : T

}

/*
 * Internal contract that converts one value of type E into T.
 */
package com.fenronor.jedai.debugging.jema_debug.model

internal interface Mapper<E, T> {
    fun mapFrom(source: E): T
}

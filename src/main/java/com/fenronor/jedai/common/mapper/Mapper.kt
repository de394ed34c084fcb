/*
 * Converts a value of type E into a T; @Keep stops shrinking from removing it.
 */
package com.fenronor.jedai.common.mapper

import androidx.annotation.Keep

@Keep
fun interface Mapper<E,T> {
    fun mapFrom(source: E): T
}

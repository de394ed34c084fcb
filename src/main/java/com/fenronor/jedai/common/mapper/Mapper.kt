package com.fenronor.jedai.common.mapper

import androidx.annotation.Keep

@Keep
interface Mapper<E,T> {
    fun mapFrom(source: E): T
}

@file:JvmName("CustomMicroMomentKt")

package com.fenronor.jedai.debugging.extended_screen.domain.model

/**
 * One moment is made per entry, in the map's iteration order.
 */
internal fun Map<String, String>.toTextMoments(): List<Moment> {
    val textParameter = mutableListOf<Moment>()
    this.forEach {
        textParameter += Moment.TextMoment(it.key, it.value)
    }
    return textParameter
}

internal fun Map<String, Float>.toNumericMoments(): List<Moment> {
    val numericParameter = mutableListOf<Moment>()
    this.forEach {
        numericParameter += Moment.NumericMoment(it.key, it.value)
    }

    return numericParameter
}

internal fun Map<String, PointLanLng>.toLocationMoments(): List<Moment> {
    val numericParameter = mutableListOf<Moment>()
    this.forEach {
        numericParameter += Moment.LocationMoment(it.key, it.value)
    }
    return numericParameter
}


internal fun Map<String, Boolean>.toBooleanMoments(): List<Moment> {
    val numericParameter = mutableListOf<Moment>()
    this.map {
        numericParameter += Moment.BooleanMoment(it.key, it.value)
    }
    return numericParameter
}


/**
 * Only BooleanMoment entries are kept. A repeated name keeps the last value.
 */
internal fun getBooleanParams(moments: List<Moment>): HashMap<String, Boolean> {
    val params = mutableMapOf<String, Boolean>()

    moments.map {
        if (it is Moment.BooleanMoment) {
            val key: String = it.name
            val value: Boolean = it.value

            params[key] = value
        }
    }

    return HashMap(params)
}

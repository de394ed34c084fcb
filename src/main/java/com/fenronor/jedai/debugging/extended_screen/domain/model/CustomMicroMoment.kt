/*
 * Holds a named event's parameters split into four typed maps, and turns them either into an
 * ApplicationEvent or into a MomentUi list. The map extensions below wrap each entry as the
 * matching Moment subtype, and getBooleanParams goes the other way, pulling boolean entries back
 * out of a Moment list.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.model

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.poi.Point

data class CustomMicroMoment(
    var identifier: String,
    val textParameters: Map<String, String>,
    val numericParameters: Map<String, Float>,
    val booleanParameters: Map<String, Boolean>,
    val locationParameters: Map<String, PointLanLng>
) {
    /**
     * Copies every entry onto a new event named by identifier, in the order text, numeric,
     * boolean, location; location values are rebuilt as Point from their lat and lng.
     */
    fun toApplicationEvent(): ApplicationEvent {
        val applicationEvent = ApplicationEvent(identifier)

        textParameters.forEach {
            applicationEvent.addParameter(it.key, it.value)
        }

        numericParameters.forEach {
            applicationEvent.addParameter(it.key, it.value)
        }

        booleanParameters.forEach {
            applicationEvent.addParameter(it.key, it.value)
        }
        locationParameters.forEach {
            val point: Point = Point(it.value.lat, it.value.lng)
            applicationEvent.addParameter(it.key, point)
        }

        return applicationEvent
    }

    /**
     * Groups moments by type: booleans first, then locations, text and numerics, each group in its
     * map's iteration order. For example, one boolean and one text parameter give [BooleanMoment,
     * TextMoment].
     */
    fun toMomentUi(): MomentUi {
        val booleanMoments: List<Moment> = booleanParameters.toBooleanMoments()
        val locationMoments: List<Moment> = locationParameters.toLocationMoments()
        val textMoments: List<Moment> = textParameters.toTextMoments()
        val numericMoments: List<Moment> = numericParameters.toNumericMoments()

        val moments = booleanMoments + locationMoments + textMoments + numericMoments

        return MomentUi(identifier, moments)
    }
}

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
 * Keeps only BooleanMoment entries, keyed by name, so a later moment with the same name overwrites
 * an earlier one; an empty or boolean-free list gives an empty map.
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

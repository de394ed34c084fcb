/*
 * Models one named, typed value as a sealed hierarchy of four variants (boolean, float, location,
 * text), each passing its name up as the shared identifier.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.model

sealed class Moment(val identifier:String) {

    data class BooleanMoment (
        val name:String = "",
        val value:Boolean = false,
    ) : Moment(name)

    data class NumericMoment(
        val name:String = "",
        val value:Float = 0.0F,
    ) : Moment(name)

    data class LocationMoment(
        val name:String = "",
        val value:PointLanLng = PointLanLng(lng=0.0,lat=0.0),
    ) : Moment(name)

    data class TextMoment(
        val name:String = "",
        val value:String = "",
    ) : Moment(name)
}

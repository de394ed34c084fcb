/*
 * Groups typed moments under one identifier and converts them into a CustomMicroMoment by
 * splitting the list into four name-keyed maps, one for each Moment variant.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.model

import java.util.HashMap

data class MomentUi (
    val identifier:String = "",
    val moments:List<Moment> = emptyList(),
) {

    /**
     * Each helper scans the whole list once and keeps only its own variant, so every moment lands
     * in exactly one map; an empty list yields four empty maps.
     */
    fun toCustomMicroMoment():CustomMicroMoment{
        return CustomMicroMoment(
            identifier = identifier,
            textParameters = getTextParams(moments),
            numericParameters = getNumericParams(moments),
            booleanParameters = getBooleanParams(moments),
            locationParameters = getLocationParams(moments)
        )
    }

    private fun getLocationParams(moments:List<Moment>):HashMap<String,PointLanLng>{
        val params = mutableMapOf<String,PointLanLng>()

        moments.forEach {
            if(it is Moment.LocationMoment){
                // Duplicate names overwrite: numeric moments ("a", 1f) then ("a", 2f) leave a=2f
                // in the map.
                params[it.name] = it.value
            }
        }
        // Copying into a java.util.HashMap drops the insertion order the mutableMapOf map kept.
        return HashMap(params)
    }
    private fun getNumericParams(moments:List<Moment>):HashMap<String,Float>{
        val params = mutableMapOf<String,Float>()

        moments.forEach {
            if(it is Moment.NumericMoment){
                params[it.name] = it.value
            }
        }
        return HashMap(params)
    }

    private fun getTextParams(moments:List<Moment>):HashMap<String,String>{
        val params = mutableMapOf<String,String>()

        moments.forEach {
            if(it is Moment.TextMoment){
                params[it.name] = it.value
            }
        }
        return HashMap(params)
    }

    private fun getBooleanParams(moments:List<Moment>):HashMap<String,Boolean>{
        val params = mutableMapOf<String,Boolean>()

        moments.forEach {
            if(it is Moment.BooleanMoment){
                params[it.name] = it.value
            }
        }
        return HashMap(params)
    }
}

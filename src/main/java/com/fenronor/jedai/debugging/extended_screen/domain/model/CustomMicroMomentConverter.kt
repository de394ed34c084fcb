/*
 * Serializes the four parameter maps to flat strings and parses them back, writing each entry as a
 * comma-terminated key|value segment and nesting locations as lat&lng inside the value. Each
 * parser splits on commas, skips empty segments such as the one after the trailing comma, and cuts
 * each segment at its first bar. So a map like {a=1.0} round-trips through "a|1.0,".
 */
package com.fenronor.jedai.debugging.extended_screen.domain.model

object CustomMicroMomentConverter {

    @JvmStatic
    fun numericParamsToString(params: Map<String, Float>): String {
        val stringBuilder = StringBuilder()
        params.map {
            stringBuilder.append("${it.key}|${it.value}")
                .append(",")
        }

        return stringBuilder.toString().trim()
    }

    /**
     * Unparseable numbers become -1f rather than failing, so "x|abc," yields {x=-1.0}. A segment
     * with no bar uses the whole segment as both key and value text.
     */
    @JvmStatic
    fun stringToNumericParams(string: String): Map<String, Float> {
        val numericParams = string
            .split(",")
        val params = mutableMapOf<String, Float>()
        numericParams.forEach {
            if (it.isNotEmpty()) {
                params[it.substringBefore("|")] =
                    it.substringAfter("|").toFloatOrNull() ?: -1f
            }
        }
        return HashMap(params)
    }

    @JvmStatic
    fun booleanParamsToString(params: Map<String, Boolean>): String {
        val stringBuilder = StringBuilder()
        params.map {
            stringBuilder.append("${it.key}|${it.value}")
                .append(",")
        }

        return stringBuilder.toString().trim()
    }

    /**
     * Only the exact lowercase strings true and false are accepted; anything else, including
     * "TRUE", is stored as false.
     */
    @JvmStatic
    fun stringToBooleanParams(string: String): Map<String, Boolean> {
        val booleanParams = string
            .split(",")
        val params = mutableMapOf<String, Boolean>()

        booleanParams.forEach {
            if (it.isNotEmpty()) {
                val key = it.substringBefore("|")
                val value = it.substringAfter("|")
                params[key] = value.toBooleanStrictOrNull() ?: false
            }

        }
        return HashMap(params)
    }

    @JvmStatic
    fun locationParametersToString(params: Map<String, PointLanLng>): String {
        val stringBuilder = StringBuilder()
        params.map {
            stringBuilder.append("${it.key}|${pointLanLngToString(it.value)}")
                .append(",")

        }

        return stringBuilder.toString().trim()
    }

    @JvmStatic
    fun stringToLocationParameters(string: String): Map<String, PointLanLng> {
        val locationParams = string
            .split(",")
        val params = mutableMapOf<String, PointLanLng>()

        locationParams.forEach {
            if (it.isNotEmpty()) {
                val key = it.substringBefore("|")
                val value: PointLanLng = stringToPointLanLng(it.substringAfter("|"))
                params[key] = value
            }

        }
        return HashMap(params)
    }

    /**
     * Inverse of stringToPointLanLng; for example, lat 1.5 and lng 2.0 become "1.5&2.0".
     */
    @JvmStatic
    fun pointLanLngToString(pointLanLng: PointLanLng): String {
        return "${pointLanLng.lat}&${pointLanLng.lng}"
    }

    @JvmStatic
    fun textParamsToString(params: Map<String, String>): String {
        val stringBuilder = StringBuilder()
        params.forEach {
            stringBuilder
                .append("${it.key}|${it.value}")
                .append(",")
        }

        return stringBuilder.toString()
    }

    @JvmStatic
    fun stringToPointLanLng(string: String): PointLanLng {
        val lat = string.substringBefore("&").toDouble()
        val lng = string.substringAfter("&").toDouble()
        return PointLanLng(lat, lng)
    }

    @JvmStatic
    fun stringToTextParams(string: String): Map<String, String> {
        val textParams = string
            .split(",")
        val params = mutableMapOf<String, String>()
        textParams.forEach {
            if (it.isNotEmpty()) {
                params[it.substringBefore("|")] = it.substringAfter("|")

            }
        }
        return HashMap(params)
    }
}

/*
 * Builds a named event whose parameters are sorted into four typed maps by value type. Callers
 * fill it through the addParameter overloads and can flag it with markAsInternal. toMap then
 * flattens everything into one map, and toString renders all fields as text.
 */
package com.fenronor.jedai.common

import com.fenronor.jedai.common.poi.Point

/**
 * Equality and hashCode compare only identifier, since the parameter maps and the flag are
 * declared in the body rather than the constructor.
 */
data class ApplicationEvent(val identifier: String) {
	val textParameters: HashMap<String, String> = hashMapOf()
	val numericParameters: HashMap<String, Float> = hashMapOf()
	val booleanParameters: HashMap<String, Boolean> = hashMapOf()
	val locationParameters: HashMap<String, Point> = hashMapOf()
	/**
	 * Changes only through markAsInternal, and once true nothing in this class sets it back to
	 * false.
	 */
	var isInternal: Boolean = false
		private set

	fun addParameter(name: String, text: String) = this.textParameters.put(name, text)
	fun addParameter(name: String, number: Float) = this.numericParameters.put(name, number)
	fun addParameter(name: String, flag: Boolean) = this.booleanParameters.put(name, flag)
	fun addParameter(name: String, location: Point) =
		this.locationParameters.put(name, location)

	/**
	 * Widens Int, Double and Long to Float, so 3 is stored as 3.0f. A value of any other type
	 * matches no branch and is dropped.
	 */
	fun addParameter(name: String, value: Any) {
		when (value) {
			is Int -> this.numericParameters.put(name, value.toFloat())
			is Float -> this.numericParameters.put(name, value)
			is Double -> this.numericParameters.put(name, value.toFloat())
			is Long -> this.numericParameters.put(name, value.toFloat())
			is String -> this.textParameters.put(name, value)
			is Boolean -> this.booleanParameters.put(name, value)
			is Point -> this.locationParameters.put(name, value)
		}
	}

	fun markAsInternal() {
		this.isInternal = true
	}



	/**
	 * Later puts replace earlier ones, so a name present in several maps keeps its location value,
	 * and a parameter named "identifier" replaces the event's own. isInternal is not included.
	 */
	fun toMap(): Map<String, Any> = buildMap<String, Any> {
		put("identifier", identifier)
		putAll(textParameters)
		putAll(numericParameters)
		putAll(booleanParameters)
		putAll(locationParameters)
	}

	override fun toString(): String = """
        ApplicationEvent(
            identifier='$identifier', 
            textParameters=$textParameters, 
            numericParameters=$numericParameters, 
            booleanParameters=$booleanParameters, 
            locationParameters=$locationParameters,
            isInternal=$isInternal
        )
    """.trimIndent()
}

/*
 * Pairs a LambdaAPIBuilder with the Class of the API type it builds, with the type parameter T
 * tying the two together.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.lambda.api.LambdaAPIBuilder

data class TypedBuilder<T: Any>(val type: Class<T>, val builder: LambdaAPIBuilder<T>) {
    /**
     * Replaces the data class default text with a Builder(...) label.
     */
    override fun toString(): String = "Builder(type=$type, builder=$builder)"
}

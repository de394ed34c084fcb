/*
 * Contract pairing an instance provider with a string key and a generated string.
 */
package com.fenronor.jedai.lambda.api

interface LambdaAPIBuilder<T> {
    fun provideInstance(): T
    val key: String
    fun generate(): String
}

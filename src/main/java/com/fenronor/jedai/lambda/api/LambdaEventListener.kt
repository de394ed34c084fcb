/*
 * Single-method callback, usable as a Kotlin lambda, that receives a LambdaEvent.
 */
package com.fenronor.jedai.lambda.api

fun interface LambdaEventListener {
    fun onLambdaEvent(lambdaEvent: LambdaEvent)
}

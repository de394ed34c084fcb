/*
 * Immutable event value pairing an identifier with a string-keyed map of user data.
 */
package com.fenronor.jedai.lambda.api

data class LambdaEvent(val identifier: String, val userObject: Map<String, Any>)

/*
 * Builds the log text naming an API class being registered.
 */
package com.fenronor.jedai.lambda.internal

internal class ApiRegisterLog(val apiClass: Class<out Any>) : () -> String {
    override fun invoke() =
            "register api class [" + apiClass.name + "]"
}

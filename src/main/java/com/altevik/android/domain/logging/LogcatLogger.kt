/*
 * Declares a tagged logging contract: i and d take a message with varargs, the e overloads add a
 * Throwable, and tag takes a tag string.
 */
package com.altevik.android.domain.logging

interface LogcatLogger {

    fun i(tag: String, message: String, vararg args: Any?)

    fun d(tag: String, message: String, vararg args: Any?)

    fun e(tag: String, t: Throwable, message: String, vararg args: Any?)

    fun e(tag: String, t: Throwable)

    fun tag(tag: String)

}

/*
 * Declares a one-method contract that takes a plain message string, with no tag or format
 * arguments.
 */
package com.altevik.android.domain.logging

interface FileLogger {
    fun writeToFile(message: String)
}

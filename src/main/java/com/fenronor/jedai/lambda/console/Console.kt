package com.fenronor.jedai.lambda.console

/**
 * The logging API that scripts call as Console (ConsoleImpl).
 */
interface Console {
    fun clean(storage: String)
    fun getLogFilePath(storage: String): String
    fun log(arg1: String?, arg2: String?, arg3: String?, arg4: String?, arg5: String?, arg6: String?, arg7: String?, arg8: String?, arg9: String?, arg10: String?)
    fun logToStorage(storage: String, ar1: String?, ar2: String?, ar3: String?, ar4: String?, ar5: String?, ar6: String?, ar7: String?, ar8: String?, ar9: String?, ar10: String?)
    fun printToStdio(arg1: String)
}

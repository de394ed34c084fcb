/*
 * Exposes a console to lambda scripts. generate() emits JavaScript that defines a Console object
 * whose functions forward to a host object reachable under the name in key, and the Kotlin methods
 * here receive those calls. log sends its arguments to the JedAI logger, logToStorage appends a
 * timestamped line to a per-storage file, and clean deletes that file. Every file operation first
 * goes through resolveLogFilePath, which keeps paths inside the app's files directory, so storage
 * names that escape it are refused instead of being written or deleted.
 */
package com.fenronor.jedai.lambda.internal

import android.content.Context
import com.fenronor.jedai.common.appendExtensionToFilePath
import com.fenronor.jedai.common.appendSegmentToPath
import com.fenronor.jedai.core.common.FileUtils
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.console.Console
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ConsoleImpl(private val context: Context) : Console, LambdaAPIBuilder<Console> {
    
    private val logger = JedAILogger.getLogger(ConsoleImpl::class.java)
    
    override fun clean(storage: String) {
        logger.fine { "about to clean log storage: [$storage]" }
        
        // A null path means the storage name escaped the files directory, so nothing is deleted
        // and the method returns after the warning.
        val logPath = resolveLogFilePath(storage)
        if (logPath == null) {
            logger.warning("unable to delete log file for storage [$storage]: path is outside the files directory")
            return
        }
        logPath.let { path ->
            File(path).let { logFile ->
                if (logFile.exists() && logFile.delete()) {
                    logger.fine { "successfully deleted log file at $path" }
                } else {
                    logger.warning("unable to delete log file at $path")
                }
            }
        }
    }
    
    /**
     * The generated JavaScript calls methods on a global with this name, so the host object must
     * be registered under exactly this string.
     */
    override val key: String
        get() = "__consoleImpl"
    
    override fun generate(): String {
        // Each JS wrapper takes up to ten message arguments and passes each through
        // nullToEmptyString before forwarding all ten positions. printToStdio forwards its single
        // argument as is.
        return """
                var Console = {
                    printToStdio : function(arg1) {
                        $key.printToStdio(arg1);
                    },
                
                    log : function(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10) {
                        var x1 = nullToEmptyString(arg1);
                        var x2 = nullToEmptyString(arg2);
                        var x3 = nullToEmptyString(arg3);
                        var x4 = nullToEmptyString(arg4);
                        var x5 = nullToEmptyString(arg5);
                        var x6 = nullToEmptyString(arg6);
                        var x7 = nullToEmptyString(arg7);
                        var x8 = nullToEmptyString(arg8);
                        var x9 = nullToEmptyString(arg9);
                        var x10 = nullToEmptyString(arg10);
                        
                        $key.log(x1, x2, x3, x4, x5, x6, x7, x8, x9, x10);

                    },
                    
                    logToStorage : function(storage, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10) {
                        var x1 = nullToEmptyString(arg1);
                        var x2 = nullToEmptyString(arg2);
                        var x3 = nullToEmptyString(arg3);
                        var x4 = nullToEmptyString(arg4);
                        var x5 = nullToEmptyString(arg5);
                        var x6 = nullToEmptyString(arg6);
                        var x7 = nullToEmptyString(arg7);
                        var x8 = nullToEmptyString(arg8);
                        var x9 = nullToEmptyString(arg9);
                        var x10 = nullToEmptyString(arg10);

                        $key.logToStorage(storage, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10);
                    }
                };
            """
    }

    /**
     * Turns the null that resolveLogFilePath returns for an escaping storage name into an
     * IllegalArgumentException.
     */
    override fun getLogFilePath(storage: String) : String {
        return resolveLogFilePath(storage)
            ?: throw IllegalArgumentException("storage [$storage] resolves outside the files directory")
    }

    /**
     * Builds the path from filesDir's absolute path, the segment lambda-<storage> and the log
     * extension. It then checks containment on the canonical form, which resolves .. segments and
     * symlinks. The path returned is the non-canonical one.
     */
    private fun resolveLogFilePath(storage: String): String? {
        val baseDir = context.filesDir
        val path = baseDir.absolutePath.appendSegmentToPath("lambda-$storage").appendExtensionToFilePath("log")
        val basePath = baseDir.canonicalPath
        // The trailing separator stops sibling directories from matching. With base /data/files
        // the prefix is /data/files/, so /data/files2/x.log fails while /data/files/lambda-a.log
        // passes.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return if (File(path).canonicalPath.startsWith(prefix)) path else null
    }
    
    override fun log(arg1: String?, arg2: String?, arg3: String?, arg4: String?, arg5: String?, arg6: String?, arg7: String?, arg8: String?, arg9: String?, arg10: String?) {
        // Nulls and the literal string undefined are dropped, but empty strings are kept. The rest
        // are joined with comma-space, so (a, null, undefined, b) logs as "a, b" at fine level.
        val elementsToLog = listOfNotNull(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10).filter { it != "undefined" }
        logger.fine { elementsToLog.joinToString() }
    }

    override fun logToStorage(
        storage: String,
        ar1: String?,
        ar2: String?,
        ar3: String?,
        ar4: String?,
        ar5: String?,
        ar6: String?,
        ar7: String?,
        ar8: String?,
        ar9: String?,
        ar10: String?
    ) {
        val elementsToLog = listOfNotNull(ar1, ar2, ar3, ar4, ar5, ar6, ar7, ar8, ar9, ar10).filter { it != "undefined" }
        // Empty strings are also removed here. If nothing is left, the call returns before
        // touching the file system.
        val msg = elementsToLog.filter { it.isNotEmpty() }
        if (msg.isEmpty()) return

        val path = resolveLogFilePath(storage)
        if (path == null) {
            logger.error { "Storage [$storage] resolves outside the files directory, message not written" }
            return
        }
        // The timestamp uses the JVM default time zone, and the English locale fixes the digits.
        // For arguments ("", "x", null, "y") the line is the timestamp, a space, then x, y.
        val dateInString = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.ENGLISH).format(Date())

        val str = "$dateInString ${msg.joinToString()}"

        // Write failures are logged and swallowed, so a script calling logToStorage never sees an
        // exception from the file write.
        try {
            FileUtils.appendStringToFile(path, str)
        } catch (e : Exception) {
            logger.error { "Writing $str to storage at path: $path caused an exception: ${e.message}" }
        }
    }


    
    override fun printToStdio(arg1: String) {
        // Kotlin print adds no newline, so consecutive calls run together on standard output.
        print(arg1)
    }
    
    override fun provideInstance() = this
}

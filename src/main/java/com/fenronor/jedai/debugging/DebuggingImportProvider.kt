/*
 * Replaces an app database with a copy read from a document URI, after deleting every other
 * database the app lists except the one named by JEDAI_DB. The caller gets true only when the
 * stream opened and the copy loop finished; a null stream or an IOException yields false.
 */
package com.fenronor.jedai.debugging

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.JvmStatic

/**
 * Copies a previously exported db file into the app's private db folder.
 * Any previous db file will be overwritten !!!
 */
object DebuggingImportProvider {

    private const val JEDAI_DB = "jedai.db"


    private fun clearOldAuxiliaryDatabase(context: Context) {
        context.databaseList()?.takeIf { it.isNotEmpty() }
            ?.also { dbArr ->
                for (db in dbArr) {
                    // Skipping this name keeps the main database while the others are removed.
                    if (db == JEDAI_DB) continue
                    context.deleteDatabase(db)  //if file is not found then there wont be any exception
                }
            }
    }

    @JvmStatic
    fun doImportDB(context: Context, jedai: DocumentFile, dbName: String): Boolean {

        val dbPath: File = context.getDatabasePath(dbName)
        try {
            clearOldAuxiliaryDatabase(context)
            // A null stream skips the copy, so the method falls through to return false.
            val inputStream: InputStream? = context.contentResolver.openInputStream(jedai.uri)
            inputStream?.use {
                FileOutputStream(dbPath).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var read = it.read(buffer)
                    // read returns -1 at the end of the stream, which ends the loop.
                    while (read > 0) {
                        outputStream.write(buffer, 0, read)
                        read = it.read(buffer)
                    }

                    outputStream.flush()
                    outputStream.close()
                    it.close()
                    // Returning from inside both use blocks still closes the two streams.
                    return true
                }
            }

            return false
        } catch (e: IOException) {
            return false
        }
    }
}

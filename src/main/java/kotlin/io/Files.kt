/*
 * Forwards file reading, writing, appending and copying to the standard library; the copy
 * overwrites existing files at the destination.
 */
package kotlin.io

import java.io.File

fun File.f() : String = FilesKt__FileReadWriteKt.readText(this)

fun File.e() : List<String> = FilesKt__FileReadWriteKt.readLines(this)

fun File.g(value : String) = FilesKt__FileReadWriteKt.writeText(this, value)

fun File.c(str: String) = FilesKt__FileReadWriteKt.appendText(this, str)

fun File.d(dest: File) {
    FilesKt__UtilsKt.copyRecursively(this, dest, true)
}

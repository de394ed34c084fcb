/*
 * Gathers small helpers: path, file-extension and URL string utilities, PendingIntent flag
 * selection by SDK level, Cursor traversal, null and type guards, and timestamp formatting.
 */
package com.fenronor.jedai.common

import android.app.PendingIntent
import android.database.Cursor
import android.os.Build
import android.webkit.URLUtil
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A null or empty receiver yields "/seg". An existing trailing slash is reused, so "a/" and "a"
 * both give "a/b" for segment "b".
 */
@Keep
fun String?.appendSegmentToPath(segment: String): String = if (this.isNullOrEmpty()) {
    "/$segment"
} else if(this.last() == '/'){
    this + segment
} else {
    "$this/$segment"
}

@get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S) private val isSDKFromS =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/**
 * From Android 12 (S), PendingIntent needs an explicit mutability flag, so FLAG_MUTABLE or
 * FLAG_IMMUTABLE is ORed in. Older versions get flag unchanged.
 */
@JvmOverloads
fun getPendingIntentFlags(
    flag: Int,
    isMutable: Boolean = true
) = if (isSDKFromS) flag or getFlagOfMutability(isMutable) else flag

private fun getFlagOfMutability(isMutable: Boolean) =
    if (isMutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE

/**
 * A null or empty path gives "" rather than ".txt". Otherwise "log" with "txt" gives "log.txt".
 */
@Keep
fun String?.appendExtensionToFilePath(extension: String) = if (this.isNullOrEmpty()) {
    ""
} else{
    "$this.$extension"
}

@Keep
fun String?.validUrl() = if(this == null) {
    false
} else {
    URLUtil.isValidUrl(this) || this.matches("^\\w+.*://.*".toRegex())
}

/**
 *
 * Extracts the name of a file from a URL
 *
 */
fun String?.lastPathComponent() = if (isNullOrEmpty()) {
    ""
} else{
    // With no slash, lastIndexOf returns -1, so the whole string is returned. A trailing slash
    // yields "".
    substring(lastIndexOf('/') + 1)
}

typealias ConvenienceUnit = ()->Unit

fun Cursor.isEmpty() = count == 0
fun Cursor.isNotEmpty() = count > 0

inline fun <T, D, R> notNull(
    p1: T?,
    p2: D?,
    onNotNullDo: ((T, D) -> R)
) = if(p1 != null && p2 != null) onNotNullDo.invoke(p1, p2) else null

/**
 * Starts from the first row, so the cursor's prior position is lost. An empty cursor gives an
 * empty list.
 */
fun <T> Cursor.map(transform: (Cursor) -> T) :  List<T> {
    val result = ArrayList<T>()
    if(moveToFirst()) {
        result.add(transform(this))
        while (moveToNext()){
            result.add(transform(this))
        }
    }
    return result
}


fun Cursor.iterate(transform: (Cursor) -> Unit) {
    if(moveToFirst()) {
        transform(this)
        while (moveToNext()){
            transform(this)
        }
    }
}


fun <T> Cursor.takeFirst(transform: (Cursor) -> T) : T? =
    if(moveToFirst()) transform(this) else null

/**
 * Runs block on the receiver typed as T and returns it. If the receiver is not a T, block is
 * skipped and null is returned.
 */
inline fun <reified T> Any?.tryCast(block: T.() -> Unit) : T? {
    return if (this is T) {
        block(this)
        this
    } else {
        null
    }
}

/**
 * Formats in the default time zone with an offset like +02:00. A new formatter is created on each
 * call, so no instance is shared.
 */
fun dateFormatIso6801(timeStamp: Long) : String =
      SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH).format(timeStamp)

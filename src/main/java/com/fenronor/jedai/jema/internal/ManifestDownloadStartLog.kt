/*
 * Builds a log message before a manifest download, and a null eTag prints as "null".
 */
package com.fenronor.jedai.jema.internal

internal class ManifestDownloadStartLog(val currentEtag: String?) : () -> String {
    override fun invoke(): String = "About to download manifest, currentEtag: $currentEtag"

}

/*
 * Splits a trimmed string at its first '=' only, so values may contain '='.
 */
package io.privonor.johttp

val kvSplitter: (String) -> List<String> = {
    val trimmed = it.trim()
    trimmed.split('=', limit = 2)
}

/*
 * Turns a string map entry into a character sequence by passing its key and value to
 * JoinUtils.join.
 */
package com.fenronor.jedai.core.internal

import unnamed.JoinUtils

@Suppress("unused")
internal object KeyValueEntryFormatter : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(countryMap: Map.Entry<String, String>): CharSequence = countryMap.let { JoinUtils.join(it.key, "", it.value) }
}

/*
 * Encodes a query entry as key=value in the URL's charset; a null value gives "key=".
 */
package io.privonor.johttp

import java.net.URLEncoder

fun queryParamEncoder(url: Url): (Map.Entry<String, String?>) -> String = { (key, value) ->
    val k = URLEncoder.encode(key, url.charset.name())
    val v = value?.let { URLEncoder.encode(it, url.charset.name()) }.orEmpty()
    "$k=$v"
}

/*
 * Url holds an optional base, a path, query parameters and a charset, assembled through
 * Url.Builder. A string form comes from joining a base with the path and then appending a
 * URL-encoded query. A resolver can supply its own base to encodedBaseAndPath, while toString uses
 * the stored base and returns an empty string when base and path are both blank. build copies the
 * builder's query map, so later builder calls leave earlier Urls unchanged.
 */
package io.privonor.johttp

import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Final URL shape, resolved against a [BaseUrl]
 */
class Url private constructor(
    val base: String?,
    val path: String,
    val queryParams: Map<String, String?>,
    val charset: Charset
) {
    // helpers used by resolver
    internal fun encodedBaseAndPath(effectiveBase: String): String {
        val b = effectiveBase.trimEnd('/')
        val p = when {
            path.isBlank() -> ""
            path.startsWith("/") -> path
            else -> "/$path"
        }
        return b + p
    }

    internal fun encodedQuery(): String {
        if (queryParams.isEmpty()) return ""
        return "?" + queryParams.entries.joinToString("&") { (k, v) ->
            val key = URLEncoder.encode(k, charset.name())
            // A null value emits the key alone, so {"q": null, "x": "a b"} yields "?q&x=a+b".
            val v  = v?.let { URLEncoder.encode(it, charset.name()) }
            if (v == null) key else "$key=$v"
        }
    }

    override fun toString(): String {
        val full = encodedBaseAndPath(base.orEmpty().ifBlank { "" })
        if (full.isBlank()) return ""
        return full + encodedQuery()
    }

    /**
     * Creates [Url]'s
     */
    class Builder {
        private var base: String? = null
        private var path: String = ""
        private val queryParams = mutableMapOf<String, String?>()
        private var charset: Charset = StandardCharsets.UTF_8

        fun withBase(base: String?) = apply {
            this.base = base?.trimEnd('/')
        }

        fun appendPath(extra: String) = apply {
            // Starting from a blank path, appendPath("users") gives "/users", and a following
            // appendPath("/1") gives "/users/1".
            this.path = (path.ifBlank { "/" }).trimEnd('/') + "/" + extra.removePrefix("/")
        }

        fun withPath(path: String) = apply {
            this.path = if (path.startsWith("/")) path else "/$path"
        }

        /**
         * Entries whose names already exist are overwritten by the new values.
         */
        fun withQueries(params: Map<String, String>) = apply {
            queryParams.putAll(params)
        }

        fun withQuery(name: String, value: String?) = apply {
            queryParams[name] = value
        }

        fun withCharset(cs: Charset) = apply { this.charset = cs }

        /**
         * Creates [Url] from [Url.Builder]
         */
        fun build() = Url(base, path, queryParams.toMap(), charset)
    }

    companion object {

        /**
         * Creates an instance of [Url.Builder]
         */
        fun builder() = Builder()
    }
}

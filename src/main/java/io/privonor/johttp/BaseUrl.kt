package io.privonor.johttp

class BaseUrl(raw: String) {

    val base: String = raw.trim().trimEnd('/')

    /** For absolute url overrides: only http/https are accepted. */
    fun resolve(url: Url): String {
        // A null override, or one with another scheme, falls back to this base.
        val effectiveBase = url.base?.takeIf { b ->
            b.startsWith("http://") || b.startsWith("https://")
        } ?: base
        return url.encodedBaseAndPath(effectiveBase) + url.encodedQuery()
    }

    /** Appends [path] to the base, adding a leading slash when missing. */
    fun resolve(path: String): String {
        val p = if (path.startsWith("/")) path else "/$path"
        return base + p
    }

    override fun toString(): String = base
}

package com.fenronor.jedai.core.internal

internal object ListContainsPredicate : (List<String>?, String) -> Boolean {

    private fun isListed(list: List<String>?, s: String): Boolean {
        val b = list?.contains(s) ?: false
        return b
    }

    override operator fun invoke(list: List<String>?, s: String): Boolean {
        val b = isListed(list, s)
        return b
    }
}

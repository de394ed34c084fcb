/*
 * A stateless predicate that tells whether a string appears in a list that may be null.
 */
package com.fenronor.jedai.core.internal

internal object ListContainsPredicate : (List<String>?, String) -> Boolean {

    private fun isListed(list: List<String>?, s: String): Boolean {
        // A null list counts as not containing anything, so the result is false rather than an
        // exception.
        return list?.contains(s) ?: false
    }

    override operator fun invoke(list: List<String>?, s: String): Boolean {
        return isListed(list, s)
    }
}

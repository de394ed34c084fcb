/*
 * Wraps entry formatting in a one-argument function object, so callers can pass the shared
 * INSTANCE wherever a function from Entry to text is expected.
 */
package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda

internal class EntryFormatter : Lambda<CharSequence>(1), (GenerateSignedURLRequest.Companion.Entry) -> CharSequence {
    override fun invoke(p1: GenerateSignedURLRequest.Companion.Entry): CharSequence {
        return format(p1)
    }

    companion object {
        @JvmField
        val INSTANCE = EntryFormatter()

        private fun format(entry: GenerateSignedURLRequest.Companion.Entry): CharSequence {
            // The three values are joined with no separator, so string "a", int 1 and long 2 give
            // "a12".
            return entry.stringValue() + "" + entry.intValue() + "" + entry.longValue()
        }
    }
}

/*
 * Dumps Bundle and Intent extras to Timber debug output inside a framed block. Both public entry
 * points print a header, walk the extras recursively, then print a matching footer built by
 * createBorders.
 */
package com.altevik.android.presentation.toolbox.util.log

import android.content.Intent
import android.os.Bundle
import timber.log.Timber

object LogUtils {

    @JvmStatic
    fun logBundle(bundle: Bundle?, title: String?) {
        val (head, foot) = createBorders(title)
        Timber.d(head)

        logBundle(null, bundle)

        Timber.d(foot)
    }

    /**
     * Nested bundles are flattened with dotted keys, so key b inside key a prints as a.b. Other
     * values show their toString and runtime class name.
     */
    private fun logBundle(parentKey: String?, bundle: Bundle?) {
        if (bundle == null) {
            if (parentKey == null) {
                Timber.d("├ NO EXTRAS")
            } else {
                Timber.d("├ %s NO EXTRAS", parentKey)
            }
            return
        }

        if (bundle.isEmpty) {
            Timber.d("├ KEY: [%s] ─── EMPTY BUNDLE", parentKey ?: "ROOT")
            return
        }

        for (key in bundle.keySet()) {
            var extraKey = key
            val extra = bundle[key]

            if (parentKey != null) {
                extraKey = "$parentKey.$extraKey"
            }
            if (extra is Bundle) {
                logBundle(extraKey, extra)
            } else if (extra == null) {
                Timber.d("├ KEY: [%s] ─── null", extraKey)
            } else {
                Timber.d(
                    "├ KEY: [%s] ─── %s (%s)",
                    extraKey,
                    extra.toString(),
                    extra.javaClass.name
                )
            }
        }
    }

    private fun createBorders(title: String?): Pair<String, String> {
        // A null or blank title adds nothing; otherwise the title is wrapped in spaces. The fill
        // keeps the width after the 15 dashes at 105: title "X" becomes " X " with 102 dashes, and
        // titles over 103 characters get no fill.
        val braceName = title.takeUnless { it.isNullOrBlank() }?.let { " $it " } ?: ""
        val fillLength = 105 - braceName.length
        val realFillLength = if (fillLength < 0) 0 else fillLength
        val lineRight = "─".repeat(realFillLength)

        val head = "┌───────────────$braceName$lineRight"
        val foot = "└───────────────$braceName$lineRight"

        return head to foot
    }

    @JvmStatic
    fun logIntent(intent: Intent?, title: String?) {
        val (head, foot) = createBorders(title)
        Timber.d(head)

        // A null intent or null extras prints NO EXTRAS, while an empty extras bundle prints EMPTY
        // BUNDLE under ROOT.
        intent?.extras
            ?.let { logBundle(null, it) }
            ?: Timber.d("├ NO EXTRAS")

        Timber.d(foot)
    }
}

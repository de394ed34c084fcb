/*
 * Supplies fixed log text saying a changed manifest is being saved.
 */
package com.fenronor.jedai.jema.internal

internal object ManifestChangedMessage : () -> Any {
    override fun invoke(): Any {
        return "Manifest changed, saving new manifest"
    }

}

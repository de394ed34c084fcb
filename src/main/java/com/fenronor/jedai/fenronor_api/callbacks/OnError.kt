/*
 * Declares a functional callback that receives an Error; a lambda can implement it.
 */
package com.fenronor.jedai.fenronor_api.callbacks

public fun interface OnError {
    public fun accept(error: Error)
}

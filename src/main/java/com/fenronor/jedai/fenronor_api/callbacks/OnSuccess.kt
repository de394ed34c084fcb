/*
 * Declares a generic functional callback that is handed a result of type T.
 */
package com.fenronor.jedai.fenronor_api.callbacks

public fun interface OnSuccess<T> {
    public fun accept(result: T)
}

/*
 * Key-value string storage contract where every operation is scoped to a named storage.
 */
package com.fenronor.jedai.lambda.state

interface State {
    fun write(key: String, value: String, storage: String)
    fun read(key: String, storage: String): String?
    fun readAll(storage: String): String?
    fun remove(key: String, storage: String)
    fun clean(storage: String)
}

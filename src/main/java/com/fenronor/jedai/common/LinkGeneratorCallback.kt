/*
 * Receives the outcome of generating a link: the link on success or a Throwable on failure.
 */
package com.fenronor.jedai.common

interface LinkGeneratorCallback {
    fun onSuccess(link: String)
    fun onFailure(throwable: Throwable)
}

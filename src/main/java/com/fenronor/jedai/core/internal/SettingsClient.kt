/*
 * Returns the given cancellation token itself, typed as CancellationTokenApi, without inspecting
 * it.
 */
package com.fenronor.jedai.core.internal

class SettingsClient {
    fun checkToken(cancellationToken: CancellationToken): CancellationTokenApi = cancellationToken
}

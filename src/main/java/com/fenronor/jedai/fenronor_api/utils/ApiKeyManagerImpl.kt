/*
 * Resolves the client API key from storage, falling back to the app manifest metadata. setApiKey
 * validates a key before persisting it. readApiKey returns a stored non-empty key without
 * validating it, and validates only the metadata fallback.
 */
package com.fenronor.jedai.fenronor_api.utils

import android.os.Bundle

import com.fenronor.jedai.fenronor_api.exceptions.NoApiKeyException
import com.fenronor.jedai.fenronor_api.storage.CLIENT_API_KEY
import com.fenronor.jedai.fenronor_api.storage.Storage

class ApiKeyManagerImpl(
    private val validator: Validator<String>,
    private val appMetaData: Bundle,
    private val storage: Storage,
) : ApiKeyManager {

    @Throws(NoApiKeyException::class)
    override fun readApiKey(): String {
        val key = storage.getString(CLIENT_API_KEY)
        // A null or empty stored value both fall back to the manifest key.
        return if (key.isNullOrEmpty()) {
            readKeyFromMetaData()
        } else {
            key
        }
    }

    @Throws(NoApiKeyException::class)
    override fun setApiKey(apiKey: String) {
        val result = validator.validate(apiKey)
        if (!result.valid) {
            throw NoApiKeyException(result.message)
        }
        // Once stored, this key takes precedence over the manifest value on later reads.
        storage.setString(CLIENT_API_KEY, apiKey)
    }

    @Throws(NoApiKeyException::class)
    private fun readKeyFromMetaData(): String {
        val key =
            appMetaData.getString(FENRONOR_API_KEY, null) //Read key from metaData of app Manifest.
        val result = validator.validate(key)
        if (!result.valid) {
            throw NoApiKeyException(result.message)
        }
        // The validator returns invalid for null, so key is non-null when this line is reached.
        return key!!
    }
}

/*
 * Reads and stores password credentials through the platform CredentialManager. getCredential
 * suspends until a saved credential is chosen and returns its id and password. saveCredentials
 * launches on the activity's lifecycle scope to save a login and password, then runs the callback.
 */
package com.altevik.android.common.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CredentialUtil {
    /**
     * Returns null in two cases: when retrieval throws GetCredentialException, after calling
     * onError, and when the chosen credential is not a password; onError runs only in the first
     * case.
     */
    suspend fun getCredential(activity: Context, onError: () -> Unit): Pair<String, String>? {
        try {
            val credentialManager = CredentialManager.create(activity)
            val getCredRequest = GetCredentialRequest(listOf(GetPasswordOption()))
            return when (val credential = credentialManager.getCredential(activity, getCredRequest).credential) {
                is PasswordCredential -> {
                    Pair(credential.id, credential.password)
                }
                else -> null
            }
        } catch (e: GetCredentialException) {
            onError()
            return null
        }
    }

    fun saveCredentials(activity: AppCompatActivity, login: String, password: String, doneBlock: () -> Unit) {
        val scope = activity.lifecycleScope
        scope.launch {
            val credentialManager = CredentialManager.create(activity)
            try {
                credentialManager.createCredential(activity, CreatePasswordRequest(login, password))
            } catch (e: CreateCredentialException) {
            }
            // Runs whether or not saving succeeded, because CreateCredentialException is caught,
            // but not if the lifecycle scope is cancelled first.
            doneBlock()
        }
    }
}

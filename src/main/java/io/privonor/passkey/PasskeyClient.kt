package io.privonor.passkey

import android.app.Activity
import android.content.Context
import androidx.credentials.CredentialManager
import impl.PasskeyClientImpl
import credential.CredentialManagerAdapter
import io.privonor.executor.JoExecutorScope
import io.privonor.johttp.JoHttp
import io.privonor.logger.JoeLogger

/**
 * In register, rewardsConnectId has no default. Because defaulted parameters come before it,
 * callers usually pass it by name.
 */
interface PasskeyClient {

    /**
     * Login user with PASSKEY
     *
     * @param activity - used to present the PASSKEY prompt when required
     * @param sdkHash - optional
     * @param userId - id that's known about the user
     * @param advertiserUserId- optional
     * @param externalUserId - optional 3rd party ID it may be supplied
     * @param onSuccess - called on successful login
     */
    fun login(
        activity: Activity,
        sdkHash: String? = null,
        userId: String? = null,
        advertiserUserId: String? = null,
        externalUserId: String? = null,
        onSuccess: (LoginFinish) -> Unit,
        onFailure: (PasskeyException) -> Unit
    )

    /**
     * Registers a PASSKEY for the user.
     *
     * @param activity - used to present the PASSKEY prompt when required
     * @param userId - id that's known about the user
     * @param externalUserId - optional 3rd party ID it may be supplied
     * @param rewardsConnectId = optional ID of the user
     * @param onSuccess - called on successful registration
     */
    fun register(
        activity: Activity,
        userId: String? = null,
        externalUserId: String? = null,
        rewardsConnectId: String?,
        onPasskeyCreated: (PasskeyData) -> Unit,
        onSuccess: (String) -> Unit,
        onFailure: (PasskeyException) -> Unit
    )

    /**
     * Callers only get the interface and never see the implementation.
     */
    companion object {
        // Each call creates a new CredentialManager from context. The same logger, which may be
        // null, is passed to both inner components.
        fun create(
            context: Context,
            executorScope: JoExecutorScope,
            joHttp: JoHttp,
            logger: JoeLogger?,
        ): PasskeyClient {
            // The name is package-qualified because a plain PasskeyClient here would resolve to
            // this interface.
            return PasskeyClientImpl(
                executorScope,
                client = client.PasskeyClient(
                    joHttp = joHttp,
                    logger = logger
                ),
                credentialManagerAdapter = CredentialManagerAdapter(CredentialManager.create(context)),
                logger = logger
            )
        }
    }
}

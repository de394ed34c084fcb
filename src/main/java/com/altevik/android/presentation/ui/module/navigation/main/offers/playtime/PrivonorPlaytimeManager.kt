package com.altevik.android.presentation.ui.module.navigation.main.offers.playtime

import android.app.Activity
import android.content.Context
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeCatalogListener
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeNotInitializedException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeOptionsListener
import io.privonor.sdk.PlaytimeParams
import timber.log.Timber

/**
 * Manages Privonor Playtime SDK initialization and catalog launching.
 *
 * Usage in a Fragment / Activity:
 * ```
 * PrivonorPlaytimeManager.launchCatalog(activity, cardNumber, placement)
 * ```
 */
object PrivonorPlaytimeManager {

    /**
     * Passed to initialize by ensureInitialized, which skips setup if this is blank.
     */
    private const val SDK_HASH = "YOUR_PRIVONOR_SDK_HASH"

    /**
     * Set only after setPlaytimeOptions returns without throwing. It is cleared when the listener
     * reports an error, so the next launch initializes again.
     */
    private var cachedOptions: PlaytimeOptions? = null

    /**
     * User id that [cachedOptions] was initialized with.
     */
    private var cachedUserId: String? = null

    /**
     * Ensures Playtime is initialized. Safe to call multiple times — subsequent
     * calls for the same card number are no-ops once options have been cached.
     */
    private fun ensureInitialized(context: Context, cardNumber: String, placement: String) {
        // Once options are cached, later placements don't re-initialize. A different card number
        // initializes again with the new user id.
        if (cachedOptions != null && cachedUserId == cardNumber) return
        initialize(SDK_HASH, cardNumber, placement)
    }

    /**
     * Explicitly initializes the Playtime SDK with given parameters.
     */
    fun initialize(sdkHash: String, userId: String, placement: String) {
        // A blank hash or user id returns without caching, so the next launchCatalog tries again.
        if (sdkHash.isBlank()) {
            Timber.w("Privonor SDK hash is empty, skipping Playtime init")
            return
        }
        if (userId.isBlank()) {
            Timber.w("Privonor userId is empty, skipping Playtime init")
            return
        }
        try {
            val params = PlaytimeParams.Builder()
                .setPlacement(placement)
                .build()

            val options = PlaytimeOptions()
                .setUserId(userId)
                .setSDKHash(sdkHash)
                .setParams(params)

            Playtime.setPlaytimeOptions(options, object : PlaytimeOptionsListener {
                override fun onSuccess() {
                    Timber.d("Playtime SDK initialized")
                }

                override fun onError(error: String) {
                    Timber.w("Playtime SDK initialization error: %s", error)
                    if (cachedOptions === options) cachedOptions = null
                }
            })

            // Cached before the listener reports success. If setPlaytimeOptions throws, this is
            // skipped and the cache stays null.
            cachedOptions = options
            cachedUserId = userId
        } catch (e: PlaytimeException) {
            Timber.e(e, "Failed to initialize Playtime SDK")
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error during Playtime init")
        }
    }

    /**
     * Opens the Privonor Playtime offer catalog.
     *
     * @param activity    current Activity context
     * @param cardNumber  user identifier used for initialization
     * @param placement   Playtime placement
     */
    fun launchCatalog(activity: Activity, cardNumber: String, placement: String) {
        val context = activity.applicationContext
        ensureInitialized(context, cardNumber, placement)

        // Null here means initialize was skipped or threw. The catalog is not shown.
        val options = cachedOptions ?: run {
            Timber.w("Playtime SDK is not initialized, catalog won't be shown")
            return
        }

        try {
            val params = PlaytimeParams.Builder()
                .setPlacement(placement)
                .build()
            // Each launch applies its own placement to the cached options, while the user id stays
            // from initialization.
            options.setParams(params)

            // Replaces any earlier listener on every launch; it only logs.
            Playtime.setCatalogListener(object : PlaytimeCatalogListener {
                override fun onCatalogOpened(type: String?) {
                    Timber.d("Playtime catalog opened: %s", type)
                }

                override fun onCatalogClosed(type: String?) {
                    Timber.d("Playtime catalog closed: %s", type)
                }
            })

            Playtime.showCatalog(activity, options)
        } catch (e: PlaytimeNotInitializedException) {
            Timber.w(e, "Playtime SDK not initialized")
        } catch (e: PlaytimeException) {
            Timber.e(e, "Failed to open Playtime catalog")
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error while opening Playtime catalog")
        }
    }
}

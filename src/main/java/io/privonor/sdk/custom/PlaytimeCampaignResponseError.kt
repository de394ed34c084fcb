package io.privonor.sdk.custom

/**
 * Holds the information about a failed partner app request
 *
 * @property exception the exception that caused the failure
 */
class PlaytimeCampaignResponseError(@JvmField val exception: Exception)

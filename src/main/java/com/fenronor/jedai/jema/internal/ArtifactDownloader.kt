/*
 * Downloads a campaign's artifact over HTTP and stores it, with its etag, in a key-value store
 * under the campaign identifier, answering ERROR, NOT_CHANGED or CHANGED. download checks the URL
 * and the stored etag, then runs a blocking binary GET and hands a success to processResponse and
 * a failure to handleFailure. The store is shared state: its etag decides whether a request is
 * sent and what If-None-Match it carries, and processResponse rewrites it after each stored
 * payload.
 */
package com.fenronor.jedai.jema.internal

import android.util.Patterns

import com.fenronor.jedai.core.debug_report.DebugEventCollector
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory
import com.fenronor.jedai.core.network.GetRequest
import com.fenronor.jedai.core.network.NetworkFailure
import com.fenronor.jedai.core.network.NetworkResult
import com.fenronor.jedai.core.network.Response
import com.fenronor.jedai.jema.campaign.models.ManifestCampaign

internal class ArtifactDownloader(
  val artifactStore: KeyValueStore,
  val networkCallFactory: FenronorNetworkCallFactory,
  val debugEventCollector: DebugEventCollector
) {

  val logger = JedAILogger.getLogger("com.fenronor.jedai.jema.campaign.artifact.ArtifactDownloader")
  val integrationLogger: JedAILogger = JedAILogger.getLogger("Integration")

  fun download(campaign: ManifestCampaign): ArtifactDownloadResult {
    val path = campaign.url
    if (path.isEmpty() || !Patterns.WEB_URL.matcher(path).matches() &&
      !path.startsWith("http://localhost:")
    ) {
      logMessage("Invalid url: $path for campaign ${campaign.identifier} artifact")

      return ArtifactDownloadResult(ArtifactDownloadStatus.ERROR, campaign)
    }

    val culturyKey = campaign.identifier
    val exists = artifactStore.exists(culturyKey)
    val etagExistingOrManifestOrNull = artifactStore.readValue(culturyKey)

    // A stored value equal to the manifest etag means the local copy is current, so no request is
    // sent.
    if (exists && etagExistingOrManifestOrNull == campaign.etag) {
      logMessage("Campaign artifact not modified [${culturyKey}]. Do nothing")
      return ArtifactDownloadResult(ArtifactDownloadStatus.NOT_CHANGED, campaign)
    }

    val otaGetRequest = GetRequest(path)

    // The stored etag lets the server reply not modified; handleFailure turns NoChange into
    // NOT_CHANGED.
    if (exists && !etagExistingOrManifestOrNull.isNullOrEmpty()) {
      otaGetRequest.addHeader("If-None-Match", etagExistingOrManifestOrNull)
    }
    otaGetRequest.addHeader("Cache-Control", "No-Cache")

    val result = networkCallFactory.createCall(otaGetRequest).syncExecuteBinary()
    logger.fine { "NetworkResult: $result" }
    return when (result) {
      is NetworkResult.Failure -> handleFailure(result.failure, campaign)
      is NetworkResult.Success -> processResponse(result.response, campaign)
    }
  }

  fun processResponse(
    response: Response,
    campaign: ManifestCampaign
  ): ArtifactDownloadResult {
    val culturyKey = campaign.identifier
    val message = "Campaign artifact received $culturyKey."
    logger.fine { message }
    integrationLogger.fine { message }
    val payload = response.binaryByteArray
    // A null or zero-length body, or a failed write, ends in ERROR below.
    if (payload != null && payload.size != 0) {
      if (artifactStore.writeBytes(culturyKey, payload)) {
        // Without a response etag the bytes stay written but the result is still ERROR.
        response.etag?.let { etag ->
          artifactStore.writeValue(culturyKey, etag)

          if (campaign.etag != response.etag) {
            logMessage("$culturyKey has difference in eTags: manifest = ${campaign.etag} | server = ${response.etag}")
          }

          // A failing debug collector is only logged, so it cannot turn a stored artifact into
          // ERROR.
          runCatching {
            debugEventCollector.onCountableEvent("campaignsDownloadCount")
          }.onFailure { throwable ->
            logMessage("Failed to send debug event: ${throwable.message}")
          }

          return ArtifactDownloadResult(ArtifactDownloadStatus.CHANGED, campaign)
        }
      } else {
        logger.fine { "no zipStoreResult" }
      }
    }
    logMessage("Campaign artifact download failed [${culturyKey}]. (No Payload)")
    return ArtifactDownloadResult(ArtifactDownloadStatus.ERROR, campaign)
  }

  fun handleFailure(
    failure: NetworkFailure,
    campaign: ManifestCampaign
  ): ArtifactDownloadResult = when (failure) {
        is NetworkFailure.NoChange -> {
          logMessage(
            "Campaign artifact not modified [${campaign.identifier}], but eTag differs: server = ${failure.etag} | manifest = ${campaign.etag}."
          )
          ArtifactDownloadResult(ArtifactDownloadStatus.NOT_CHANGED, campaign)
        }
        else -> {
          logMessage("Unable to download artifacts for campaign [${campaign.identifier}], null ")
          ArtifactDownloadResult(ArtifactDownloadStatus.ERROR, campaign)
        }
      }

  /**
   * Sends each message to the class logger and the Integration logger at fine level.
   */
  fun logMessage(message: String) {
    logger.fine { message }
    integrationLogger.fine { message }
  }
}

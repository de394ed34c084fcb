package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.appendSegmentToPath
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory
import com.fenronor.jedai.core.network.GetRequest
import com.fenronor.jedai.core.network.NetworkFailure
import com.fenronor.jedai.core.network.NetworkResult

/**
 * Fetches the campaign manifest of this client (the manifest URL that setup gave, followed by the
 * client name). The stored etag is sent as If-None-Match, so an unchanged manifest comes back as
 * NOT_CHANGED without a body; a 404 means the server holds no manifest for the client.
 */
internal class ApiClient(
    private val networkCallFactory: FenronorNetworkCallFactory,
    private val urlFactory: AppIdentity
) {
    private val logger = JedAILogger.getLogger(ApiClient::class.java)

    fun downloadManifest(currentEtag: String?): ManifestDownloadResult {
        val request = GetRequest(urlFactory.installId.appendSegmentToPath(urlFactory.appId))
        if (!currentEtag.isNullOrEmpty()) {
            request.addHeader("If-None-Match", currentEtag)
        }
        request.addHeader("Cache-Control", "No-Cache")
        val result = networkCallFactory.createCall(request).syncExecute()
        logger.fine(NetworkResultMessage(result))
        return when (result) {
            is NetworkResult.Success ->
                ManifestDownloadResult(ArtifactDownloadStatus.CHANGED, result.response.data, result.response.etag)
            is NetworkResult.Failure -> {
                logger.fine(NetworkFailureMessage(result.failure))
                when {
                    result.failure is NetworkFailure.NoChange ->
                        ManifestDownloadResult(ArtifactDownloadStatus.NOT_CHANGED, null, currentEtag)
                    result.failure.errorCode == 404 ->
                        ManifestDownloadResult(ArtifactDownloadStatus.NOT_AVAILABLE, null, null)
                    else -> ManifestDownloadResult(ArtifactDownloadStatus.ERROR, null, null)
                }
            }
        }
    }
}

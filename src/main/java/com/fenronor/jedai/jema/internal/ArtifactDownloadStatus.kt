package com.fenronor.jedai.jema.internal

/**
 * The outcome of a manifest or artifact download: new content, the stored copy still current,
 * nothing to download (the server has no manifest), or a failure.
 */
internal enum class ArtifactDownloadStatus {
    CHANGED,
    NOT_CHANGED,
    NOT_AVAILABLE,
    ERROR
}

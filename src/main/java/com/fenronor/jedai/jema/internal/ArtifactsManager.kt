/*
 * Declares syncing of campaign artifacts against a manifest, reporting the set of updated entries
 * and a map of failed ones.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.Manifest

internal interface ArtifactsManager {

	data class ArtifactsManagerResult(val updated: Set<String>, val failed: Map<String, String>)

 	fun syncArtifacts(manifest: Manifest, force: Boolean): ArtifactsManagerResult
}

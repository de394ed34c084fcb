/*
 * Supplies a log message naming a campaign and its asset directory, built through
 * MiscUtils.concatFour.
 */
package com.fenronor.jedai.jema.internal

import unnamed.MiscUtils

class AssetDirDebugMessage(
    private val campaignId: String,
    private val assetDir: String
) : (() -> String) {

    override fun invoke(): String {
        return MiscUtils.concatFour("Asset directory for campaign ", campaignId, ": ", assetDir)
    }
}

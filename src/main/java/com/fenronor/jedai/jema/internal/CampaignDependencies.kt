/*
 * Groups the campaign repository, IJedAILambda instance and asset file store for passing together.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.lambda.IJedAILambda

internal class CampaignDependencies(
    val campaignStore: CampaignRepository,
    val jedaiLambda: IJedAILambda,
    val assetStore: FileStore,
)

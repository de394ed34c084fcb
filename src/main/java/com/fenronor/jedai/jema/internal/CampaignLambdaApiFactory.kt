/*
 * Supplies the campaign lambda API by taking what the implementation provider returns, casting it
 * to CampaignLambdaApiImpl, and failing through the provides check on null.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.lambda.CampaignLambdaApi
import dagger.internal.Factory
import dagger.internal.Preconditions

internal class CampaignLambdaApiFactory(
    module: NoOpModule,
    private val campaignLambdaApiProvider: CampaignLambdaApiImplFactory
) : Factory<CampaignLambdaApi> {
    override fun `get`(): CampaignLambdaApi {
        val campaignLambdaApiImpl = campaignLambdaApiProvider.get() as CampaignLambdaApiImpl
        return Preconditions.checkNotNullFromProvides(campaignLambdaApiImpl)
    }
}

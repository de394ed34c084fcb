package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.lambda.api.LambdaEvent;

/**
 * Receives each lambda event together with the current CampaignState.
 */
public interface LambdaEventHandler {
    void onLambdaEvent(LambdaEvent event, CampaignState campaignState);
}

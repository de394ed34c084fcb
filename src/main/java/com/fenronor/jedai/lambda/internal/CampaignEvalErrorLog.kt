/*
 * Builds the log text for a campaign script that threw during evaluation.
 */
package com.fenronor.jedai.lambda.internal

internal class CampaignEvalErrorLog(val exception: Exception) : () -> String {
    override fun invoke() =
            "error during evaluating campaign script: [" + exception.localizedMessage + "]"
}

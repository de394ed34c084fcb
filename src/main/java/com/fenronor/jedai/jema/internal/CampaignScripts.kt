/*
 * Builds and parses the string keys that tie campaigns, rules, variables and activity events to
 * names the IJedAILambda instance understands, and resolves `${...}` placeholders in campaign text
 * through it. Campaign keys strip dashes from the identifier, so lookups compare stored names with
 * dashes removed as well. interpolate builds its lookups from getCampaignKey and getVariableKey,
 * so those formats must stay in step with what the lambda side stores.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.jema.campaign.models.Campaign
import com.fenronor.jedai.jema.internal.ActivityRecord.JemaActivityType
import com.fenronor.jedai.lambda.IJedAILambda

internal object CampaignScripts {
    private val logger = JedAILogger.getLogger(CampaignScripts::class.java)

    /**
     * Only the first two dot-separated parts are kept, so "a.b.c" gives ("a", "b"); a string
     * without a dot throws.
     */
    fun splitScript(script: String): Pair<String, String> {
        val scriptParts = script.split(".")

        if (scriptParts.size >= 2) {
            return Pair(scriptParts[0], scriptParts[1])
        }

        throw Exception("not valid script")
    }

    fun findCampaignByKey(key: String, campaignStore: CampaignRepository): Campaign? {
        // For "campaign_ab12.on_Trigger" the slice between the first '_' and the first '.' is
        // "ab12"; a key with no '.' makes subSequence throw.
        val sequence = key.subSequence(key.indexOf('_') + 1, key.indexOf('.'))

        // Stored names are compared with dashes removed, so "ab-12" matches "ab12"; the first
        // match is parsed and none gives null.
        return campaignStore.storedNames().firstOrNull { it.replace("-", "") == sequence }?.let {
            campaignStore.parseCampaign(it)
        }
    }

    /**
     * Joins the three identifiers with '+' as separators.
     */
    fun buildIdentifier(
        campaignIdentifier: String,
        ruleIdentifier: String,
        providerIdentifier: String
    ): String =
        "$campaignIdentifier+${ruleIdentifier}+$providerIdentifier"

    fun buildFunctionName(instanceFunctionName: String, ruleFunctionName: String): String =
        "$instanceFunctionName.$ruleFunctionName"

    /**
     * For Triggered and "ab-12" this returns ("campaign_ab12", "on_Trigger"); the first part
     * equals getCampaignKey for the same identifier.
     */
    fun getActivityNames(
        jemaActivityType: JemaActivityType,
        campaignIdentifier: String,
    ): Pair<String, String> {
        val campaignEventName = "campaign_${campaignIdentifier.replace("-", "")}"

        val ruleEventName = when (jemaActivityType) {
            JemaActivityType.Unknown -> "Unknown"
            JemaActivityType.Detected -> "Detect"
            JemaActivityType.Triggered -> "Trigger"
            JemaActivityType.Accepted -> "Accept"
            JemaActivityType.Clicked -> "Click"
            JemaActivityType.Timeout -> "Timeout"
            JemaActivityType.Conversion -> "Conversion"
            JemaActivityType.Canceled -> "Canceled"
            JemaActivityType.Dismissed -> "Dismissed"
            JemaActivityType.InfluencedOpen -> "InfluencedOpen"
        }
        return Pair(campaignEventName, "on_$ruleEventName")
    }

    fun getCampaignKey(campaignIdentifier: String): String {
        return "campaign_${campaignIdentifier.replace("-", "")}"
    }

    fun getRuleKey(ruleIdentifier: String): String {
        return "rule_$ruleIdentifier"
    }

    fun getVariableKey(variableName: String): String {
        return "var_$variableName"
    }

    fun interpolate(
        campaignIdentifier: String,
        eventInput: String?,
        jedaiLambda: IJedAILambda,
    ): String? {
        // Null or empty input gives an empty string rather than null; null is kept for an
        // unresolved variable.
        if (eventInput.isNullOrEmpty()) return ""

        val eventName = getCampaignKey(campaignIdentifier)

        // A plain name such as "name" is read as property "var_name" of the campaign key;
        // "user.age" becomes the expression "campaign_ab12.var_user().age".
        fun resolveVariable(variableName: String): String? {
            if (!variableName.contains(".")) {

                return jedaiLambda.evaluateStringProperty(
                    eventName,
                    getVariableKey(variableName)
                )
            } else {

                // Only the first dot splits, so "a.b.c" reads property "b.c" of variable "a".
                val separatorIndex = variableName.indexOf(".")
                val variable = variableName.substring(0, separatorIndex)
                val property = variableName.substring(separatorIndex + 1)

                return jedaiLambda.evaluateStringInterpolation(
                    "$eventName.${getVariableKey(variable)}().$property"
                )
            }
        }

        // Replaces placeholders one by one; on failure the partly replaced text is returned.
        var resultString: String = eventInput
        try {
            // Group 0 spans the whole `${...}` placeholder and group 1 the name inside the braces.
            val regex = """\$\{([_0-9A-z.]+)}""".toRegex(
                setOf(
                    RegexOption.DOT_MATCHES_ALL,
                )
            )
            var regexResult = regex.find(resultString, 0)
            while (regexResult != null) {
                if (regexResult.groups.size == 2) {
                    val range = regexResult.groups[0]?.range
                    val variableRange = regexResult.groups[1]?.range
                    if (range != null && variableRange != null) {
                        val variableName = resultString.substring(variableRange)

                        val replacement = resolveVariable(variableName)

                        // One unresolved variable makes the whole result null, discarding any
                        // replacements already made.
                        if (replacement == null) return null

                        // replace swaps every occurrence of that exact placeholder text, so a
                        // repeated `${name}` is resolved once.
                        resultString = resultString.replace(
                            resultString.substring(range),
                            replacement,
                        )
                    }
                }
                // The search restarts at index 0 because each replacement shifts the offsets of
                // later placeholders.
                regexResult = regex.find(resultString, 0)
            }
        } catch (e: Exception) {
            // The logged message is built lazily from the original input, not the partly replaced
            // text.
            logger.error(InterpolationFailureMessage(eventInput, e))
        }
        return resultString
    }

}

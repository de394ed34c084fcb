/*
 * Immutable rule record; prerequisites and extra info default to null when omitted.
 */
package com.fenronor.jedai.jema

data class RulesModel(
    val identifier: String,
    val trigger: String,
    val prerequisites: RulePrerequisitesModel? = null,
    val extraInfo: RuleExtraInfoModel? = null,
)

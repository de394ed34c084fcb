/*
 * Holds an optional identifier and an optional string-to-string parameter map.
 */
package com.fenronor.jedai.jema

data class RuleExtraInfoModel(
    val identifier: String? = null,
    val parameters: HashMap<String, String>? = null
)

/*
 * Wraps a nullable rule list, so a null list and an empty one stay distinct.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.rules

data class RulesModel(
    val rules: List<RuleItemModel>?
)

/*
 * Holds one rule entry; every field is nullable, so readers must handle gaps.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.rules

data class RuleItemModel(

    val id: String?,
    val title: String?,
    val description: String?,
    val priority: Int?
)

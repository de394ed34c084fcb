/*
 * Maps a rule item onto the shared expandable-section model so rules can use the same list UI.
 * Fields pass through in order.
 */
package com.altevik.android.eyeforaneye.ui.models.mapper

import com.altevik.android.domain.model_kt.eye_for_an_eye.rules.RuleItemModel
import com.altevik.android.eyeforaneye.ui.models.ExpListSectionUIModel

fun RuleItemModel.toExpListSectionUIModel(): ExpListSectionUIModel {
    return ExpListSectionUIModel(
        this.id,
        this.title,
        this.description,
        this.priority
    )
}

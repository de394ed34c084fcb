/*
 * Declares FAQ access as a drill-down: top-level themes, sub-themes by parent id, answers by
 * sub-theme id, and then one answer by its id.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.faq.FaqAnswerModel
import com.altevik.android.domain.model.faq.FaqModel

import io.reactivex.Single

interface FaqRepository {

    fun getFaq(): Single<List<FaqModel>>

    /**
     * Has the same return type as getFaq, so callers cannot tell the two apart from the signature.
     */
    fun syncFaq(): Single<List<FaqModel>>

    fun geFaqSubThemesById(parentId: String?): Single<List<FaqModel>>

    fun geFaqAnswersBySubThemesId(subThemeId: String?): Single<List<FaqAnswerModel>>

    fun getFaqAnswerById(id: String?): Single<FaqAnswerModel>
}

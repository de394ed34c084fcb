/*
 * Backs a view pager of survey pages with a list of SurveyViewModel entries, and each position
 * builds a new fragment from its entry. setQuestions replaces the whole list and removeQuestion
 * drops one entry, and both then call notifyDataSetChanged. Fragments already shown are matched
 * back to positions through their QuestionInterface uniqueQuestionId, and unmatched ones are
 * reported as gone.
 */
package com.altevik.android.presentation.ui.adapters.pager

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import com.altevik.android.presentation.ui.adapters.pager.base.UpdatableFragmentPagerAdapter
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoFragment
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyFragment
import com.altevik.android.presentation.view_model.SurveyViewModel

class QuestionPagerAdapter(fragmentManager: FragmentManager) :
    UpdatableFragmentPagerAdapter<BaseFragment<*, *>>(fragmentManager) {
    private var fragments: MutableList<SurveyViewModel> = mutableListOf()

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Linear scan by uniqueId that returns the first match, or -1 when nothing matches, which
     * includes a null id when no entry has a null uniqueId.
     */
    fun getFragmentPosition(uniqueId: String?): Int {
        fragments.forEachIndexed { index, it ->
            if (it.uniqueId == uniqueId) {
                return index
            }
        }
        return -1
    }

    fun getFragmentPositionBySurveyId(surveyId: String): Int {
        fragments.forEachIndexed { index, it ->
            if (it.id == surveyId) {
                return index
            }
        }
        return -1
    }

    override fun getItem(position: Int): BaseFragment<*, *> {
        val fr = fragments[position]
        // The reserved id FillUserInfo selects the user info form instead of a survey page.
        return if (fr.id == "FillUserInfo") FillUserInfoFragment() else SurveyFragment.newInstance(fr)
    }

    override fun getItemId(position: Int): String? {
        return fragments.getOrNull(position)?.uniqueId
    }

    /**
     * A fragment whose question was removed, or that does not implement QuestionInterface, gets
     * POSITION_NONE so the pager drops it. For example, after b is removed from [a, b, c], the
     * fragment for c reports 1.
     */
    override fun getItemPosition(obj: Any): Int {
        val result = getFragmentPosition(((obj as? QuestionInterface)?.uniqueQuestionId))
        return if (result == -1) PagerAdapter.POSITION_NONE else result
    }

    fun setQuestions(questions: List<SurveyViewModel>?) {
        fragments = questions.orEmpty().toMutableList()
        notifyDataSetChanged()
    }

    fun removeQuestion(uniqueQuestionId: String?) {
        getFragmentPosition(uniqueQuestionId)
            .takeIf { it != -1 }
            ?.let {
                fragments.removeAt(it)
                notifyDataSetChanged()
            }
    }

    interface QuestionInterface {
        val uniqueQuestionId: String?
    }

    companion object
}

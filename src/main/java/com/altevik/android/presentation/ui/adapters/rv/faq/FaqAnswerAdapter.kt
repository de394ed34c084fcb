/*
 * Shows FAQ answer entries by question text in item_faq rows and forwards row taps to FaqFragment.
 * It uses the same tag chain as the FAQ list: the wrapper view's tag holds the row's holder, and
 * the holder holds the item. Unlike that list, it dispatches whenever a listener is present, with
 * no type check.
 */
package com.altevik.android.presentation.ui.adapters.rv.faq

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.faq.FaqFragment
import com.altevik.android.presentation.view_model.faq.FaqAnswerViewModel

import unnamed.FaqClickListener

class FaqAnswerAdapter internal constructor(private val answerFaqClickListener: OnAnswerFaqClickListener?) :
        BaseQuickAdapter<FaqAnswerViewModel, BaseViewHolder>(R.layout.item_faq, null), View.OnClickListener {

    override fun convert(helper: BaseViewHolder, item: FaqAnswerViewModel) {
        // onClick reads this tag to find the holder of the tapped row.
        helper.setTag(R.id.wrp_item_faq, helper)
        helper.setOnClickListener(R.id.wrp_item_faq, this)
        helper.setText(R.id.txt_item_faq_name, item.question)
        // The item is kept on the holder so the click handler can pass it on without a position
        // lookup.
        helper.associatedObject = item
    }

    override fun onClick(v: View) {
        val helper: BaseViewHolder? = v.tag as? BaseViewHolder

        when {
            answerFaqClickListener == null -> return

            v.id != R.id.wrp_item_faq -> return

            else -> {
                // vm is null when the tag is not a BaseViewHolder or the associated object is not
                // a FaqAnswerViewModel, and it is passed on as null.
                val vm: FaqAnswerViewModel? = helper?.associatedObject as? FaqAnswerViewModel
                // The cast throws if the listener is not a FaqClickListener.
                FaqFragment.dispatchFaqAnswerItemClick((answerFaqClickListener as FaqClickListener).fragment, vm)
            }
        }
    }

    /**
     * Has no members and only types the constructor's listener argument.
     */
    interface OnAnswerFaqClickListener
}

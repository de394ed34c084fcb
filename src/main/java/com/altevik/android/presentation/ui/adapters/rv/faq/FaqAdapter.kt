/*
 * Shows FAQ items by name in item_faq rows and forwards row taps to FaqFragment. convert stores
 * the holder as the wrapper view's tag and the item as the holder's associated object. onClick
 * follows that chain back to the tapped item. Taps are dispatched only when a listener is present
 * and type is 1 or 2.
 */
package com.altevik.android.presentation.ui.adapters.rv.faq

import android.annotation.SuppressLint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.faq.FaqFragment
import com.altevik.android.presentation.view_model.faq.FaqViewModel

import unnamed.FaqClickListener

class FaqAdapter internal constructor(private val faqClickListener: OnFaqClickListener?,
                                      private val type: Int) :
        BaseQuickAdapter<FaqViewModel, BaseViewHolder>(R.layout.item_faq, null), View.OnClickListener {

    override fun convert(helper: BaseViewHolder, item: FaqViewModel) {
        helper.setTag(R.id.wrp_item_faq, helper)
        // The adapter itself handles the click for every row, so onClick must recover which row
        // was tapped from the view's tag.
        helper.setOnClickListener(R.id.wrp_item_faq, this)
        helper.setText(R.id.txt_item_faq_name, item.name)
        helper.associatedObject = item
    }

    @SuppressLint("SwitchIntDef")
    override fun onClick(v: View) {
        // Both lookups are safe casts, so vm can be null if the tag or the associated object is
        // missing or of another type.
        val helper: BaseViewHolder? = v.tag as? BaseViewHolder
        val vm: FaqViewModel? = helper?.associatedObject as? FaqViewModel

        when {
            faqClickListener == null -> return

            v.id != R.id.wrp_item_faq -> return

            else -> when (type) {
                1,
                2 -> {
                    // The listener must also be a FaqClickListener; otherwise this cast throws.
                    FaqFragment.dispatchFaqItemClick((faqClickListener as FaqClickListener).fragment, vm)
                }
            }
        }
    }

    /**
     * Declares no members and only marks which objects may be passed as the click listener.
     */
    interface OnFaqClickListener
}

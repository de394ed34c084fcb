/*
 * Lists text answer variants with check boxes when multi is set and radio buttons otherwise, the
 * choice being fixed once through the row layout. Taps arrive as child clicks on each row's mask
 * button, registered in convert. They update the selected id set or the single id, and the whole
 * selection then goes to onVariantsChanged. convert sets each control from that state, setNewData
 * clears it, and setClickEnabled gates taps.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.view_model.QuestionViewModel
import com.rey.material.widget.CheckBox
import com.rey.material.widget.RadioButton

class ChooseVariantsAdapter(private val multi: Boolean, private val onVariantsChanged: (List<String>) -> Unit) :
        BaseQuickAdapter<QuestionViewModel.AnswerVariant, BaseViewHolder>(
                if (multi) R.layout.item_choose_variants else R.layout.item_choose_variant
        ) {
    private var checkedVariantId: String? = null
    private val selectedVariantIds = mutableSetOf<String>()
    private var isClickEnabled: Boolean = true

    init {
        // In multi mode the check box is looked up among the clicked mask's siblings so it can be
        // flipped without a rebind. A missing parent gives null, and then only the stored state
        // changes.
        setOnItemChildClickListener { _, view, i ->
            if (isClickEnabled) {
                val answerVariant = data[i]
                if (multi) {
                    handleMultiSelection(
                            answerVariant,
                            view?.parent?.let { it as? ViewGroup }?.findViewById(R.id.cb_choose_variants)
                    )
                } else {
                    handleSingleSelection(answerVariant)
                }
            }
        }
    }

    fun setClickEnabled(isClickEnabled: Boolean) {
        this.isClickEnabled = isClickEnabled
    }

    override fun setNewData(data: MutableList<QuestionViewModel.AnswerVariant>?) {
        selectedVariantIds.clear()
        checkedVariantId = null
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: QuestionViewModel.AnswerVariant) {
        if (multi) {
            helper.getView<CheckBox>(R.id.cb_choose_variants).apply {
                helper.setText(R.id.txt_choose_variants, item.variant)
                // Applies the stored state on every bind, so a recycled row never keeps another
                // item's check.
                setCheckedImmediately(selectedVariantIds.contains(item.id))
            }
            helper.addOnClickListener(R.id.btn_choose_variants_mask)
        } else {
            helper.getView<RadioButton>(R.id.rb_choose_variant).apply {
                helper.setText(R.id.txt_choose_variant, item.variant)
                setCheckedImmediately(item.id == checkedVariantId)
            }
            helper.addOnClickListener(R.id.btn_choose_variant_mask)
        }
    }

    private fun handleMultiSelection(answerVariant: QuestionViewModel.AnswerVariant, checkBox: CheckBox?) {
        val checked = selectedVariantIds.contains(answerVariant.id)
        if (checked) selectedVariantIds.remove(answerVariant.id) else selectedVariantIds.add(answerVariant.id)
        checkBox?.isChecked = !checked
        onVariantsChanged(selectedVariantIds.toList())
    }

    private fun handleSingleSelection(answerVariant: QuestionViewModel.AnswerVariant) {
        // Example: with b checked at index 1, tapping d at index 3 stores d and refreshes rows 1
        // and 3. Tapping b again instead clears the id and refreshes only row 1.
        val oldCheckedItemIndex = data.indexOfFirst { it.id == checkedVariantId }
        val newCheckedItemIndex = data.indexOf(answerVariant)
        if (checkedVariantId == answerVariant.id) {
            checkedVariantId = null
            notifyItemChanged(newCheckedItemIndex)
        } else {
            checkedVariantId = answerVariant.id
            // There is no old row to refresh when nothing was checked, because indexOfFirst then
            // returns -1.
            if (oldCheckedItemIndex != -1) {
                notifyItemChanged(oldCheckedItemIndex)
            }
            notifyItemChanged(newCheckedItemIndex)
        }
        onVariantsChanged(listOfNotNull(checkedVariantId))
    }
}

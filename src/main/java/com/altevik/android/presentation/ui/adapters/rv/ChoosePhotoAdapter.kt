/*
 * Shows answer variants as rounded, center-cropped images and tracks which are picked: any number
 * in multi mode, or at most one otherwise. A click animates the clicked row's selection icon in
 * place and reports the whole selection through onVariantsChanged. convert redraws the icons from
 * the same state when rows rebind, and setNewData clears that state.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.toolbox.util.AnimUtils.performShowAnimation
import com.altevik.android.presentation.view_model.QuestionViewModel

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ChoosePhotoAdapter(private val multi: Boolean, private val onVariantsChanged: (List<String>) -> Unit) :
        BaseQuickAdapter<QuestionViewModel.AnswerVariant, BaseViewHolder>(R.layout.item_choose_photo)
{
    /**
     * Ids picked in multi mode; it is a set, so each id is held once.
     */
    private val selectedPictures = mutableSetOf<String>()
    /**
     * Icon view of the single picked row, kept so it can be hidden when another row is picked.
     */
    private var checkedView: View? = null
    private var checkedVariantId: String? = null
    /**
     * Built in bindToRecyclerView, which must run before any row is bound because convert reads
     * it.
     */
    private lateinit var squareRequestOptions: RequestOptions
    private var isClickEnabled: Boolean = true

    init {
        setOnItemClickListener { _, view, i ->
            if (isClickEnabled) {
                val answerVariant = data[i]
                val selectedIcon = view.findViewById<View>(R.id.choose_photo_selected_icon)
                if (multi) handleMultiSelection(answerVariant, selectedIcon)
                else handleSingleSelection(answerVariant, selectedIcon)
            }
        }
    }

    override fun bindToRecyclerView(recyclerView: RecyclerView) {
        super.bindToRecyclerView(recyclerView)
        squareRequestOptions = RequestOptions()
                .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(
                        recyclerView.resources.getDimensionPixelOffset(R.dimen.corner_radius), 0)))
                .placeholder(R.drawable.img_placeholder_poll)
    }

    fun setClickEnabled(isClickEnabled: Boolean) {
        this.isClickEnabled = isClickEnabled
    }

    override fun setNewData(data: MutableList<QuestionViewModel.AnswerVariant>?) {
        selectedPictures.clear()
        checkedVariantId = null
        checkedView = null
        // Selection is cleared before the base class rebinds, so new rows start with no icon
        // shown.
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: QuestionViewModel.AnswerVariant) {
        helper.getView<ImageView>(R.id.iv_choose_photo).also {
            Glide.with(mContext).load(item).apply(squareRequestOptions).into(it)
        }

        // Multi mode checks the id set and single mode compares with the one picked id, so
        // recycled rows show the state of their own item.
        helper.getView<View>(R.id.choose_photo_selected_icon).visibility =
                if (if (multi) selectedPictures.contains(item.id) else item.id == checkedVariantId) View.VISIBLE else View.INVISIBLE
    }

    private fun handleMultiSelection(answerVariant: QuestionViewModel.AnswerVariant, selectedIcon: View) {
        // Toggle: a picked id is removed and its icon animated out, while an unpicked id is added
        // and its icon animated in. The whole set is then reported.
        val checked = selectedPictures.contains(answerVariant.id)
        performShowAnimation(selectedIcon, !checked)
        if (checked) selectedPictures.remove(answerVariant.id) else selectedPictures.add(answerVariant.id)
        onVariantsChanged(selectedPictures.toList())
    }

    private fun handleSingleSelection(answerVariant: QuestionViewModel.AnswerVariant, selectedIcon: View) {
        // Tapping a new row shows its icon, hides the previous one and reports a one-element list.
        // Tapping the picked row again clears the choice and reports an empty list.
        if (answerVariant.id != checkedVariantId) {
            performShowAnimation(selectedIcon, true)
            checkedView?.let { performShowAnimation(it, false) }
            checkedVariantId = answerVariant.id
            checkedView = selectedIcon
            onVariantsChanged(listOfNotNull(answerVariant.id))
        } else {
            performShowAnimation(selectedIcon, false)
            checkedVariantId = null
            checkedView = null
            onVariantsChanged(listOf())
        }
    }
}

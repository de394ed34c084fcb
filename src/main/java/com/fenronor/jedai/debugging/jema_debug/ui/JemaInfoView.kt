/*
 * Shows a titled list of InfoModel rows in a vertical RecyclerView with dividers, plus an optional
 * clear button. The layout binding is inflated unattached, and its root is added in init. The list
 * is handed to StatusInfoAdapter: setModel fills the title and the rows, while update replaces
 * only the rows. Callers assign the click handlers after construction; the clear handler runs from
 * the button's listener, and the item handler is passed on to the adapter.
 */
package com.fenronor.jedai.debugging.jema_debug.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenronor.jedai.debugging.databinding.CampaignInfoViewLayoutBinding
import com.fenronor.jedai.debugging.jema_debug.model.CampaignInfoModel
import com.fenronor.jedai.debugging.jema_debug.model.InfoModel
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.StatusInfoAdapter

class JemaInfoView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding: CampaignInfoViewLayoutBinding = CampaignInfoViewLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    var onClearClicked: (() -> Unit)? = null
        set(value) {
            // A null handler hides the button and any handler shows it, so the button appears only
            // when a caller can react to it.
            binding.campaignDetailsClearBtn.visibility = value?.let{View.VISIBLE} ?: View.GONE
            field  = value
        }
    var onItemClicked: ((item: InfoModel) -> Unit)? = null
        set(value) {
            // A null value is not passed on, so the adapter keeps whichever handler it had before.
            if (value != null) {
                statusAdapter.onItemClicked = value
            }
            field = value
        }

    private val statusAdapter = StatusInfoAdapter()

    init {
        addView(binding.root)
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = statusAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL ))
        }
        binding.campaignDetailsClearBtn.setOnClickListener{
            onClearClicked?.invoke()
        }
        statusAdapter.onItemClicked = onItemClicked
    }

    fun setModel(model: CampaignInfoModel) {
        binding.campaignDetailsInfoTitle.text = model.title
        statusAdapter.update(model.data)
    }

    fun update(data: List<InfoModel>) {
        statusAdapter.update(data)
    }

}

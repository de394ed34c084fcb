/*
 * Shows campaign debug entries as cards and picks a holder for each item from its active flag.
 * Active items get a white card with version, modification time, optional service campaigns and a
 * click callback. Inactive ones get a light grey card that shows the error description instead.
 * Data arrives through the inherited update, which diffs and notifies. Both holders share one
 * layout and the title binding in DataRecyclerViewHolder, and each subclass only sets the colour
 * and which rows are visible.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenronor.jedai.debugging.databinding.JemaCampaignItemBinding
import com.fenronor.jedai.debugging.hide
import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiModel
import com.fenronor.jedai.debugging.show

internal class JemaCampaignsAdapter :
    DiffUtilsAdapter<CampaignsUiModel, JemaCampaignsAdapter.DataRecyclerViewHolder>() {

    /**
     * Read when a holder is created and stored in it, so it must be assigned before the list first
     * lays out; later assignments do not reach holders already created.
     */
    var onItemClicked: ((CampaignsUiModel) -> Unit)? = null

    override fun onBindViewHolder(holder: DataRecyclerViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataRecyclerViewHolder = when (viewType) {
        // Both branches inflate the same layout without attaching it; the view type only decides
        // which holder configures it.
        ACTIVE -> ActiveDataRecyclerViewHolder(
            binding = JemaCampaignItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClicked = onItemClicked
        )
        else -> UnsupportedDataRecyclerViewHolder(
            binding = JemaCampaignItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        // An inactive item maps to NOT_ACTIVE, which reaches UnsupportedDataRecyclerViewHolder
        // through the else branch.
        return if (!data[position].active) {
            NOT_ACTIVE
        } else {
            ACTIVE
        }
    }

    abstract class DataRecyclerViewHolder(private val binding: JemaCampaignItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun bindTitles(uiModel: CampaignsUiModel) = with(binding) {
            jemaDemoIdValue.text = uiModel.id
            jemaDemoCampaignValue.text = uiModel.title
            jemaDemoVersionValue.text = uiModel.version.toString()
            jemaDemoModificationTimeValue.text = uiModel.modificationTime
            jemaDemoErrorValue.text = uiModel.errorDescription
        }

        abstract fun setBackgroundColor(uiModel: CampaignsUiModel)

        /**
         * Subclasses must call this first: it fills every text field and the background, and they
         * then adjust visibility.
         */
        @CallSuper
        open fun bind(uiModel: CampaignsUiModel) {
            bindTitles(uiModel)
            setBackgroundColor(uiModel)
        }
    }

    class UnsupportedDataRecyclerViewHolder(private val binding: JemaCampaignItemBinding) :
        DataRecyclerViewHolder(binding) {

        override fun bind(uiModel: CampaignsUiModel) {
            super.bind(uiModel)

            // Visibility is set on every bind because a recycled view keeps whatever its previous
            // bind left.
            with(binding) {
                jemaDemoErrorValue.show()
                jemaDemoVersionTitle.hide()
                jemaDemoVersionValue.hide()
                jemaDemoModificationTimeTitle.hide()
                jemaDemoModificationTimeValue.hide()
            }
        }

        override fun setBackgroundColor(uiModel: CampaignsUiModel) {
            binding.jemaDemoCampaignCard.setBackgroundColor(Color.LTGRAY)
        }
    }

    class ActiveDataRecyclerViewHolder(
        private val binding: JemaCampaignItemBinding,
        private val onItemClicked: ((CampaignsUiModel) -> Unit)?
    ) :
        DataRecyclerViewHolder(binding) {

        private fun dispatchItemClick(
            holder: ActiveDataRecyclerViewHolder,
            model: CampaignsUiModel,
            view: View
        ) {
            holder.onItemClicked?.invoke(model)
        }

        override fun setBackgroundColor(uiModel: CampaignsUiModel) {
            binding.jemaDemoCampaignCard.setBackgroundColor(Color.WHITE)
        }

        override fun bind(uiModel: CampaignsUiModel) {
            super.bind(uiModel)

            with(binding) {
                // Replaced on every bind so the click reports the model now bound to this holder,
                // not one from an earlier position.
                root.setOnClickListener { dispatchItemClick(this@ActiveDataRecyclerViewHolder, uiModel, it) }
                jemaDemoErrorValue.hide()
                jemaDemoVersionTitle.show()
                jemaDemoVersionValue.show()
                jemaDemoModificationTimeTitle.show()
                jemaDemoModificationTimeValue.show()

                // For example, serviceCampaigns holding "a" and "b" shows as two lines, and an
                // empty list hides the whole container.
                if (uiModel.serviceCampaigns.isNotEmpty()) {
                    serviceCampaignsContainer.isVisible = true
                    serviceCampaignsList.text = uiModel.serviceCampaigns.joinToString("\n")
                } else {
                    serviceCampaignsContainer.isVisible = false
                }
            }
        }
    }
}

/**
 * These are the view types returned by getItemViewType; onCreateViewHolder treats any value other
 * than ACTIVE as unsupported.
 */
internal const val ACTIVE = 0
internal const val NOT_ACTIVE = 1

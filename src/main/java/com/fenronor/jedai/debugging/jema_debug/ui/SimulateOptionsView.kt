/*
 * A rounded panel for picking simulation options, with a title, a type label, a vertical list of
 * SimulateOptionsState rows, and cancel, OK and location buttons. update fills the labels and the
 * list from a CampaignDetailsUiStateModel.Options, and appEventParameters reads the
 * application-event entries back from the adapter. Callers wire the callbacks after construction.
 * The OK and location buttons are visible only while their handler is non-null, and both cancel
 * and OK end by emptying the list.
 */
package com.fenronor.jedai.debugging.jema_debug.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenronor.jedai.debugging.databinding.SimulateRuleOptLayoutBinding
import com.fenronor.jedai.debugging.jema_debug.model.CampaignDetailsUiStateModel
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsState
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.SimulateOptionsAdapter

class SimulateOptionsView(context: Context, attrs: AttributeSet? = null) : RoundedConstrainLayout(context, attrs) {
    val binding: SimulateRuleOptLayoutBinding = SimulateRuleOptLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    var onCancelClicked: (() -> Unit)? = null
    var onOKClick: (() -> Unit)? = null
        set(value) {
            binding.simulateOkButton.visibility = value?.let{ View.VISIBLE } ?: View.GONE
            field  = value
        }
    var onSimulateLocation: (() -> Unit)? = null
        set(value) {
           value?.let{ binding.simulateLocationButton.visibility = View.VISIBLE } ?: run{ binding.simulateLocationButton.visibility = View.GONE }
            field  = value
        }
    var onItemClick: ((item: SimulateOptionsState?) -> Unit)? = null
        set(value) {
            // A null handler is not passed on, so the adapter keeps its previous one.
            if (value != null) {
                recyclerAdapter.onItemClicked = value
            }
            field = value
        }

    private val recyclerAdapter = SimulateOptionsAdapter()


    init {
        addView(binding.root)
        initRecycler(binding)
        binding.simulateCancelButton.setOnClickListener {
            // The list is emptied before the cancel callback runs.
            recyclerAdapter.update(listOf())
            onCancelClicked?.invoke()
        }
        binding.simulateOkButton.setOnClickListener {
            // OK runs its callback first, while the adapter still holds the current options, and
            // only then clears them.
            onOKClick?.invoke()
            recyclerAdapter.update(listOf())
         }
        binding.simulateLocationButton.setOnClickListener{
            onSimulateLocation?.invoke()
        }
    }

    private fun initRecycler(binding: SimulateRuleOptLayoutBinding) {
        binding.simulateOptions.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recyclerAdapter
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL ))
        }
    }

    fun update(model: CampaignDetailsUiStateModel.Options) {
        binding.apply {
            simulateViewOptTitle.text = model.data.title
            simulateViewOptType.text = model.data.simulateType
        }

        recyclerAdapter.update(model.data.simulateOptions)
    }

    val appEventParameters: List<SimulateOptionsState.ApplicationEvent>
        get() = recyclerAdapter.appEventParameters
}

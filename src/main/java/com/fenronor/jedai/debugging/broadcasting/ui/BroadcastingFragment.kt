/*
 * Shows and edits the broadcasting settings. When its view is created, it injects its view model
 * factory and fills the controls from two SharedPreferences stores. It then attaches listeners
 * that pass each change to BroadcastingViewModel along with a Context. Injection depends on
 * BroadcastingInjector having been built by the host activity. State is loaded before the handlers
 * are attached, so setting the switch and radio buttons at startup does not reach the ViewModel.
 */
package com.fenronor.jedai.debugging.broadcasting.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.broadcasting.di.BroadcastingInjector
import com.fenronor.jedai.debugging.databinding.FragmentBroadcastingBinding
import javax.inject.Inject

class BroadcastingFragment : Fragment(R.layout.fragment_broadcasting) {

    private lateinit var binding: FragmentBroadcastingBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so viewModelFactory only has to be injected before a handler
     * first fires.
     */
    private val viewModel: BroadcastingViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBroadcastingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before init, because the handlers reach viewModel, whose factory
        // lambda reads viewModelFactory.
        BroadcastingInjector.buildComponent.inject(this)
        init()
    }

    private fun init() {
        updateCurrentState()
        assignHandlers()
    }

    private fun assignHandlers(): FragmentBroadcastingBinding {
        binding.isBroadcasting.setOnCheckedChangeListener { btn, bool ->
            viewModel.toggle(btn.context, bool)
        }

        binding.applyRate.setOnClickListener { view ->
            val number = binding.rate.text.toString().toLongOrNull()
            // toLongOrNull gives null for empty or non-numeric text, so the click is ignored; for
            // example, "abc" sends nothing and "300" sends 300.
            number?.let {
                viewModel.applyRate(view.context, it)
            }
        }

        // Priority values: 100 high, 102 balanced, 104 low power, 105 no power
        binding.priorityGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.changePriority(
                group.context,
                when (checkedId) {
                    // Any id not matched here, including priorityNoPower, maps to 105.
                    R.id.priorityHigh -> 100
                    R.id.priorityBalanced -> 102
                    R.id.priorityLowPower -> 104
                    else -> 105
                }
            )
        }

        binding.applyInDriveRate.setOnClickListener { view ->
            val number = binding.inDriveRate.text.toString().toLongOrNull()
            // Same parsing rule as the rate field: text that cannot be parsed is silently ignored.
            number?.let {
                viewModel.applyInDriveRate(view.context, it)
            }
        }
        return binding
    }

    private fun updateCurrentState() {
        this.context?.let { context ->
            context.getSharedPreferences("broadcastingStore", Context.MODE_PRIVATE)?.let {
                // These defaults apply when nothing has been stored: rate 240, priority 105,
                // broadcasting on.
                val rate = it.getLong("broadcastingRate", 240L)
                val priority = it.getInt("broadcastingPriority", 105)
                val isBroadcasting = it.getBoolean("isBroadcasting", true)
                binding.isBroadcasting.isChecked = isBroadcasting
                binding.rate.setText(rate.toString())

                // Any stored priority other than 100, 102 or 104 selects the no-power button,
                // matching the else branch in the listener.
                when (priority) {
                    100 -> binding.priorityHigh.isChecked = true
                    102 -> binding.priorityBalanced.isChecked = true
                    104 -> binding.priorityLowPower.isChecked = true
                    else -> binding.priorityNoPower.isChecked = true
                }
            }
        }
        this.context?.let { context ->
            context.getSharedPreferences("inDriveBroadcastingStore", Context.MODE_PRIVATE)?.let {
                // If no inDriveRate has been saved, the field shows the current
                // inVehicleLocationRate from the shared API wrapper instance.
                val inDriveRate = it.getLong("inDriveRate", JedAIApiWrapperThreadSafe.getInstance().inVehicleLocationRate)
                binding.inDriveRate.setText(inDriveRate.toString())
            }
        }
    }
}

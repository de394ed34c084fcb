/*
 * Shows the time ranges of the microsegment group named by the navigation argument, and lets the
 * user select one through the view model. Injection happens first in onViewCreated because the
 * view model delegate reads the injected factory. Toolbar setup, list wiring, then observing and
 * initialising the view model follow. The back button always navigates to the global microsegments
 * destination.
 */
package com.fenronor.jedai.debugging.microsegments.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.debugging.MicrosegmentsNavGraphDirections
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.FragmentTimerangesLayoutBinding
import com.fenronor.jedai.debugging.microsegments.adapter.TimeRangesAdapter
import com.fenronor.jedai.debugging.microsegments.di.MicrosegmentsInjector
import com.fenronor.jedai.debugging.microsegments.viewmodel.TimerangesViewModel
import com.fenronor.jedai.debugging.viewLifecycleLazy
import javax.inject.Inject

class TimeRangesFragment : Fragment(R.layout.fragment_timeranges_layout) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only on first access, which happens after injection in onViewCreated.
     */
    private val viewModel: TimerangesViewModel by viewModels { viewModelFactory }
    private val args: TimeRangesFragmentArgs by navArgs()
    private val microsegmentGroup: MicrosegmentGroup by lazy { args.statsName.group }
    /**
     * Binds the view already inflated from the constructor's layout id, so it is usable only while
     * a view exists.
     */
    private val binding: FragmentTimerangesLayoutBinding by viewLifecycleLazy { FragmentTimerangesLayoutBinding.bind(requireView()) }

    private fun initTimerangesList() {
        with(binding.timerangesList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recyclerAdapter
        }

        // Only the tapped row at pos is redrawn after the selection is passed to the view model.
        recyclerAdapter.onItemClicked = { statsDate, pos ->
            viewModel.selectTimerange(microsegmentGroup, statsDate)
            recyclerAdapter.notifyItemChanged(pos)
        }
    }

    private fun initToolbarActions() =
        with(binding.topMenu.timerangesTitle) {
            text = microsegmentGroup.name
        }.also {
            binding.topMenu.back.setOnClickListener(navigateBack())
        }

    /**
     * One adapter lives with the fragment instance and is attached to each new list view.
     */
    private val recyclerAdapter: TimeRangesAdapter = TimeRangesAdapter()

    private fun initViewModels() {
        // Observing through viewLifecycleOwner stops updates once the view is destroyed; a null
        // value throws here.
        viewModel.timeranges.observe(viewLifecycleOwner) { recyclerAdapter.update(it!!) }
        // Runs after the observer is registered, so the observer receives the ranges this call
        // leads to.
        viewModel.init(microsegmentGroup)
    }

    private fun navigateBack(): (View) -> Unit = {
        findNavController().navigate(MicrosegmentsNavGraphDirections.actionGlobalMicrosegmentsFragment())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any use of viewModel, whose delegate needs viewModelFactory.
        MicrosegmentsInjector.buildComponent.inject(this)
        initToolbarActions()
        initTimerangesList()
        initViewModels()
    }
}

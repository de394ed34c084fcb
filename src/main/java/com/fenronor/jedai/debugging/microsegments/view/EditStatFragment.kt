/*
 * Shows one stat's values for a single microsegment range as an editable list and saves the edits.
 * Navigation arguments supply the stat name, the range and a cutoff time. The view model loads the
 * items and the adapter renders them. The adapter reports each text change back to the view model,
 * and both save and back return to the microsegments screen.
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
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.debugging.MicrosegmentsNavGraphDirections
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.FragmentEditStatLayoutBinding
import com.fenronor.jedai.debugging.microsegments.adapter.EditStatAdapter
import com.fenronor.jedai.debugging.microsegments.di.MicrosegmentsInjector
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel
import com.fenronor.jedai.debugging.microsegments.viewmodel.EditStatViewModel
import com.fenronor.jedai.debugging.viewLifecycleLazy
import javax.inject.Inject

class EditStatFragment : Fragment(R.layout.fragment_edit_stat_layout) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is lateinit and only set by the inject call in onViewCreated, so nothing may
     * read viewModel before that call runs.
     */
    private val viewModel: EditStatViewModel by viewModels { viewModelFactory }
    private val binding: FragmentEditStatLayoutBinding by viewLifecycleLazy {
        FragmentEditStatLayoutBinding.bind(requireView())
    }
    private val args: EditStatFragmentArgs by navArgs()
    private val name: String by lazy { args.statName }
    /**
     * This is null when the name matches no Stats.Type, and the title and the init path then fall
     * back to the raw name.
     */
    private val type: Stats.Type? by lazy { Stats.Type.getByName(name) }
    private val range: MicrosegmentRangeUiModel by lazy { args.range }
    private val upToDate: Long by lazy { args.upToDate }
    private val recyclerAdapter = EditStatAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initViewModels, which is the first code to read viewModel and so to
        // use the injected factory.
        MicrosegmentsInjector.buildComponent.inject(this)
        initToolbar()
        initStatIndexesList()
        initViewModels()
    }

    private fun initStatIndexesList() {
        binding.rangeName.text = range.name
        with(binding.indexList) {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerAdapter
        }
        // Each edit goes to the view model as it happens, and only the toolbar save button calls
        // save.
        recyclerAdapter.afterTextChanged = { uiModel, editable ->
            viewModel.storeInput(uiModel, editable)
        }
    }

    private fun initToolbar() {
        binding.topMenu.editStatTitle.text = type?.value ?: name
        binding.topMenu.back.setOnClickListener { navigateBack() }
        binding.topMenu.editStatSave.setOnClickListener {
            // save is called before leaving, so inputs already passed through storeInput are
            // handled first.
            viewModel.save()
            navigateBack()
        }
    }

    private fun initViewModels() {
        with(viewModel) {
            // Observing with the view lifecycle owner stops updates once the view is destroyed,
            // and each item is unwrapped to its uiModel for the adapter.
            items.observe(viewLifecycleOwner) { list ->
                recyclerAdapter.update(list.map { model -> model.uiModel })
            }
            // Falls back to name-based init when the type is unknown or typed init yields nothing
            type?.let { statType ->
                init(statType, listOf(TimeRange.fromString(range.name)), upToDate)?.let { return }
            }
            init(name, upToDate)
        }
    }

    /**
     * This navigates with a global action to the microsegments screen rather than popping the back
     * stack.
     */
    private fun navigateBack() = findNavController().navigate(
        MicrosegmentsNavGraphDirections.actionGlobalMicrosegmentsFragment()
    )
}

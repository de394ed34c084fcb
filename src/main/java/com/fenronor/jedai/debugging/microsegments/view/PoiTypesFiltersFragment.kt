package com.fenronor.jedai.debugging.microsegments.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.FragmentPoiTypesFilterLayoutBinding
import com.fenronor.jedai.debugging.microsegments.adapter.PoiTypesAdapter
import com.fenronor.jedai.debugging.microsegments.di.MicrosegmentsInjector
import com.fenronor.jedai.debugging.microsegments.viewmodel.PoiTypesFiltersViewModel
import com.fenronor.jedai.debugging.viewLifecycleLazy
import javax.inject.Inject

/**
 * Lists the POI types found in the stats and lets the user pick the ones the "more" screen keeps.
 */
class PoiTypesFiltersFragment : Fragment(R.layout.fragment_poi_types_filter_layout) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PoiTypesFiltersViewModel by viewModels { viewModelFactory }

    private val binding: FragmentPoiTypesFilterLayoutBinding by viewLifecycleLazy {
        FragmentPoiTypesFilterLayoutBinding.bind(requireView())
    }

    private val recyclerAdapter = PoiTypesAdapter()

    private fun initFiltersList() {
        with(binding.filtersList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recyclerAdapter
        }
        recyclerAdapter.onItemClicked = { poiType, pos ->
            viewModel.selectType(poiType)
            recyclerAdapter.notifyItemChanged(pos)
        }
    }

    private fun initToolbarActions() {
        binding.topMenu.back.setOnClickListener {
            findNavController().navigate(PoiTypesFiltersFragmentDirections.actionGlobalMoreFragment())
        }
        binding.topMenu.filtersDrop.setOnClickListener { viewModel.dropFilters() }
    }

    private fun initViewModels() {
        viewModel.indexes.observe(viewLifecycleOwner) { recyclerAdapter.update(it) }
        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory is injected before viewModel is first read.
        MicrosegmentsInjector.buildComponent.inject(this)
        initToolbarActions()
        initFiltersList()
        initViewModels()
    }
}

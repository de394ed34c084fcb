/*
 * Shows the microsegments of one group, chosen by the navigation arguments, in a vertical list
 * under a toolbar with back, filter and progress controls. On view creation the fragment injects
 * its factory, wires the toolbar, attaches the adapter and then subscribes to the view model. Each
 * fetch shows the progress indicator, and each delivered microsegments list fills the adapter and
 * hides it again. An emission of indexes starts a new fetch. The filter button works only for
 * POI_VISITS and is removed for other groups.
 */
package com.fenronor.jedai.debugging.microsegments.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.debugging.MicrosegmentsNavGraphDirections
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.FragmentMoreLayoutBinding
import com.fenronor.jedai.debugging.microsegments.adapter.MicrosegmentsAdapter
import com.fenronor.jedai.debugging.microsegments.di.MicrosegmentsInjector
import com.fenronor.jedai.debugging.microsegments.viewmodel.MoreViewModel
import com.fenronor.jedai.debugging.viewLifecycleLazy
import javax.inject.Inject

class MoreFragment : Fragment(R.layout.fragment_more_layout) {

    /**
     * Must be set before viewModel is first read, because the viewModels delegate builds the view
     * model from this factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MoreViewModel by viewModels { viewModelFactory }
    private val args: MoreFragmentArgs by navArgs()
    /**
     * Both argument values are read lazily, so navArgs is only resolved once the fragment has its
     * arguments.
     */
    private val upToDate by lazy { args.upToDate }
    private val microsegmentGroup by lazy { args.statsName.group }
    private val binding by viewLifecycleLazy { FragmentMoreLayoutBinding.bind(requireView()) }
    private val recyclerAdapter = MicrosegmentsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before initViewModels, which is the first code here to read
        // viewModel and so the factory.
        MicrosegmentsInjector.buildComponent.inject(this)

        initToolbarActions()
        initPoiTypesList()
        initViewModels()
    }

    private fun initToolbarActions() {
        binding.topMenu.back.setOnClickListener(navigateBack())

        binding.topMenu.moreTitle.setText(if (microsegmentGroup == MicrosegmentGroup.POI_VISITS)
            R.string.microsegments_poi_list else R.string.microsegments_brand_list)

        // progress
        val progressDrawable = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_loop_white)
        // Restarting the drawable when it ends makes the animation loop for as long as the view is
        // shown.
        progressDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                progressDrawable.start()
            }
        })
        progressDrawable?.start()
        binding.topMenu.progress.setImageDrawable(progressDrawable)

        // Only POI_VISITS gets a working filter button; every other group hides it with GONE so it
        // takes no space.
        if (microsegmentGroup == MicrosegmentGroup.POI_VISITS) {
            binding.topMenu.poisFilter.setOnClickListener(editFilters())
        } else {
            binding.topMenu.poisFilter.visibility = View.GONE
        }
    }

    private fun initPoiTypesList() {
        binding.moreList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recyclerAdapter
        }
    }

    private fun initViewModels() {
        // The emitted value is ignored; any change to indexes reloads the list with the same group
        // and date.
        viewModel.indexes.observe(viewLifecycleOwner, {
            fetchTypes()
        })

        viewModel.microsegments.observe(viewLifecycleOwner, {
            // A null list throws here, so the view model must only post non-null lists.
            recyclerAdapter.update(it!!)
            binding.topMenu.progress.visibility = View.GONE
        })

        fetchTypes()
    }

    private fun fetchTypes() {
        binding.topMenu.progress.visibility = View.VISIBLE
        viewModel.fetch(microsegmentGroup, upToDate)
    }

    /**
     * Returns to the microsegments screen through a global navigation action rather than popping
     * the back stack.
     */
    private fun navigateBack(): (View) -> Unit = {
        findNavController().navigate(
            MicrosegmentsNavGraphDirections.actionGlobalMicrosegmentsFragment()
        )
    }

    private fun editFilters(): (View) -> Unit = {
        findNavController().navigate(
            MoreFragmentDirections.actionMoreFragmentToPoiTypesFiltersFragment()
        )
    }

}

/*
 * Shows a searchable list of campaigns from CampaignsViewModel and opens a details screen when one
 * is tapped. onViewCreated injects the factory, sets up the toolbar drawables, search box and
 * list, and adds a source spinner only in two demo packages; then it observes the view model's
 * LiveData and calls fetch. A Progress state puts a looping animation on the refresh button. A
 * Campaigns state stops that loop, updates the adapter, scrolls to the top and makes refresh
 * clickable, and a refresh click stays disabled until the next Campaigns state arrives.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.FragmentCampaignsLayoutBinding
import com.fenronor.jedai.debugging.jema_debug.di.JemaDebugInjector
import com.fenronor.jedai.debugging.jema_debug.model.ArgsCampaignId
import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiModel
import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiState
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.JemaCampaignsAdapter
import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.CampaignsViewModel
import com.fenronor.jedai.debugging.viewLifecycleLazy
import javax.inject.Inject

class CampaignsFragment : Fragment(R.layout.fragment_campaigns_layout) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily through the injected viewModelFactory, so it must not be read before inject
     * runs in onViewCreated.
     */
    private val campaignsViewModel: CampaignsViewModel by viewModels { viewModelFactory }

    /**
     * Binds to requireView(), so it can only be read once the fragment's view exists.
     */
    private val binding by viewLifecycleLazy {
        FragmentCampaignsLayoutBinding.bind(
            requireView()
        )
    }

    private val recyclerAdapter = JemaCampaignsAdapter()

    private var refreshVector: AnimatedVectorDrawableCompat? = null
    private var loadingVector: AnimatedVectorDrawableCompat? = null
    /**
     * Lets the spinner listener skip the selection callback that the initial setup fires, so that
     * callback does not start a sync.
     */
    private var isFirstCall = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViewModels, because the first read of campaignsViewModel uses the
        // injected factory.
        JemaDebugInjector.buildComponent.inject(this)
        initViews()
        initViewModels()
    }

    private fun animateBtn() {
        refreshVector?.start()
    }

    private fun animateLoading() {
        binding.topMenu.refreshBtn.setImageDrawable(loadingVector)
        // Restart the loading animation each time it ends, so it loops until stopped
        loadingVector?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                loadingVector?.start()
            }
        })
        loadingVector?.start()
    }

    private fun initCampaignsList(){
        binding.fragmentCampaignsList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@CampaignsFragment.recyclerAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            val self = this@CampaignsFragment
            // Routes adapter taps to the navigation in onItemClicked.
            self.recyclerAdapter.onItemClicked = { campaign ->
                self.onItemClicked(campaign)
            }

        }
    }

    private fun initDebuggingSources(){
        ArrayAdapter.createFromResource(requireContext(),R.array.source_array,R.layout.simulate_option_item).also { adapter ->
            binding.sources.adapter = adapter
        }
        // Reset on each view setup because attaching the adapter triggers a fresh initial
        // selection.
        isFirstCall = true
        binding.sources.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                parent?.run {
                    // The first selection comes from the initial setup, not from the user
                    if(isFirstCall) {
                        isFirstCall = false
                        return
                    }
                    // Items come from a string-array resource, hence the String cast; the new
                    // source is applied first and then synced.
                    campaignsViewModel.setSource(getItemAtPosition(position) as String)
                    campaignsViewModel.syncAndFetch()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    private fun initSearchView() {
        binding.searchView.apply {
            setOnCloseListener {
                // The empty query makes the view model filter with no text again; returning true
                // tells SearchView the close was handled here.
                campaignsViewModel.onSearchTextChanged("")
                true
            }
            setOnQueryTextListener(onTextChanged {
                campaignsViewModel.onSearchTextChanged(it)
            })
        }
    }

    private fun initToolbarActions() {
        // create can return null, which is why both fields are nullable and are only used through
        // ?. calls.
        refreshVector = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_refresh)
        loadingVector = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_loop)
            binding.topMenu.refreshBtn.setImageDrawable(refreshVector)
    }

    private fun initViewModels() {
        // The !! assumes the LiveData never emits null; a null value would throw here.
        campaignsViewModel.campaigns.observe(viewLifecycleOwner) { state -> onCampaignsStateReceived(state!!) }
        // Keeps the spinner on the position the view model holds for the current source.
        campaignsViewModel.sourceLiveData.observe(viewLifecycleOwner) { pos -> binding.sources.setSelection(pos!!) }
        campaignsViewModel.fetch()
    }

    private fun initViews() {
        initToolbarActions()
        initSearchView()
        initCampaignsList()
        // Source selection is only available in the demo applications
        if(requireContext().packageName != "com.fenronor.jedai.jedaidemo" &&  requireContext().packageName != "com.fenronor.jedai.demoplayback" ){
            return
        }
        initDebuggingSources()
    }

    private fun onButtonRefreshClicked() {
        animateBtn()
        // Replaces the click listener with one that does nothing, which prevents repeated
        // refreshes until stopAnimateLoading re-enables it.
        setClickOnRefreshBtn(false)
        onRefreshData()
    }


    private fun onCampaignsReceived(data: CampaignsUiState.Campaigns){
        setLoading(false)
        recyclerAdapter.update(data.data)
        // Puts the user back at the top after a refresh or a search, since the list contents were
        // replaced.
        binding.fragmentCampaignsList.scrollToPosition(0)
    }

    /**
     * Only Progress and Campaigns change the UI; any other state is ignored.
     */
    private fun onCampaignsStateReceived(it: CampaignsUiState) {
        if (it is CampaignsUiState.Progress) {
            setLoading(true)
            return
        }
        if (it is CampaignsUiState.Campaigns) {
            onCampaignsReceived(it)
        }
    }

    private fun onItemClicked(campaign: CampaignsUiModel) {
        // Passes only the campaign id, wrapped in ArgsCampaignId, to the details destination.
        findNavController().navigate(
            CampaignsFragmentDirections
                .actionCampaignsFragmentToCampaignDetailsFragment(
                    ArgsCampaignId(
                        campaign.id
                    )
                )
        )
    }

    private fun onRefreshData() {
        campaignsViewModel.syncAndFetch()
    }

    private fun onTextChanged(onChange: (String) -> Unit): SearchView.OnQueryTextListener =
        object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView, because filtering already
            // happens on each text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // A null text is skipped, but the event is still reported as handled.
            override fun onQueryTextChange(s: String?): Boolean {
                s?.let {
                    onChange(it)
                }
                return true
            }
        }


    /**
     * A listener is always installed and the flag is captured in it, so passing false gives a
     * button whose clicks do nothing.
     */
    private fun setClickOnRefreshBtn(click: Boolean){
        binding.topMenu.refreshBtn.setOnClickListener {
            if (click) {
                onButtonRefreshClicked()
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
            if (isLoading) {
                    animateLoading()
            } else {
                    stopAnimateLoading()
            }
        }

    /**
     * Stop running loading animation
     */
    private fun stopAnimateLoading() {
        // Removing the callbacks stops the restart loop, and putting refreshVector back takes the
        // looping drawable off the button.
        loadingVector?.clearAnimationCallbacks()
        binding.topMenu.refreshBtn.setImageDrawable(refreshVector)
        setClickOnRefreshBtn(true)
    }

}

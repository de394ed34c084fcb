/*
 * Shows the SDK state as a list that refreshes on start and on swipe. After injection, the
 * fragment observes the view model's LiveData of BaseUiState. It shows the progress bar on
 * Loading, hands SdkStateReady models to the adapter on Next and logs on Error. Each refresh
 * request goes through viewModel.refresh(), and its result arrives through that observer.
 */
package com.fenronor.jedai.debugging.sdk_state.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.FragmentSdkStateBinding
import com.fenronor.jedai.debugging.mvvm.BaseUiState
import com.fenronor.jedai.debugging.sdk_state.di.SdkStateInjector
import com.fenronor.jedai.debugging.viewLifecycleLazy
import javax.inject.Inject

class SdkStateFragment : Fragment(R.layout.fragment_sdk_state) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily on first access, which needs viewModelFactory to be
     * injected already.
     */
    private val viewModel: SdkStateViewModel by viewModels { viewModelFactory }
    /**
     * The binding is tied to the current view and can be used only between view creation and
     * destruction.
     */
    private val binding by viewLifecycleLazy { FragmentSdkStateBinding.bind(requireView()) }

    private val stateListAdapter: SdkStateListAdapter = SdkStateListAdapter()

    private val loggerFactory: JedAILogger = JedAILogger.getLogger(SdkStateFragment::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before observerViewModel, whose viewModel access reads
        // viewModelFactory; reversing the two throws on the uninitialized lateinit.
        SdkStateInjector.buildComponent.inject(this)

        observerViewModel()
        setViews()

        viewModel.refresh()
    }

    private fun updateUi(state: SdkStateUiState) {
        // Any Next state stops both the swipe spinner and the progress bar.
        binding.swiperefresh.isRefreshing = false
        binding.progress.visibility = View.GONE
        when (state) {
            is SdkStateUiState.SdkStateReady -> {
                stateListAdapter.update(state.uiModel)
            }
        }
    }

    private fun observerViewModel() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // binding access stays valid.
        viewModel.currentStateUiModel.observe(viewLifecycleOwner, ::handleMyStateChange)
    }

    private fun handleMyStateChange(baseState: BaseUiState<SdkStateUiState>) {
        when (baseState) {
            is BaseUiState.Error -> {
                handleError()
            }
            is BaseUiState.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }
            is BaseUiState.Next -> {
                updateUi(baseState.data)
            }
        }
    }

    private fun handleError() {
        loggerFactory.error("Something went wrong")
    }

    private fun setViews() {
        setList()
        setSwipeRefresh()
    }

    private fun setList() {
        binding.currentStateList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = stateListAdapter
        }
    }

    private fun setSwipeRefresh() {
        binding.swiperefresh.setOnRefreshListener { viewModel.refresh() }
    }
}
